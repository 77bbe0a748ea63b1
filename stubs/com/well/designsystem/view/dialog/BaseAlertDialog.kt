// Stand-in for com.well.designsystem.view.dialog.BaseAlertDialog (design-system library, served by no
// registry): shows the data-bound layout its subclass names in an AlertDialog. onShowDialog runs on every show,
// before the dialog appears, and onDismissDialog on every dismissal. It holds the dialog rather than being one,
// since subclasses declare their own setTitle.
package com.well.designsystem.view.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseAlertDialog<B : ViewDataBinding>(val context: Context, @LayoutRes layoutRes: Int) {

    val binding: B = DataBindingUtil.inflate(LayoutInflater.from(context), layoutRes, null, false)

    private val dialog: AlertDialog = AlertDialog.Builder(context).setView(binding.root).create().apply {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setOnDismissListener { onDismissDialog() }
    }

    val isShowing: Boolean get() = dialog.isShowing

    fun show() {
        onShowDialog()
        dialog.show()
    }

    fun dismiss() = dialog.dismiss()

    /** Neither back nor a touch outside closes the dialog when false. */
    fun setCancelAbleAll(cancelable: Boolean) {
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(cancelable)
    }

    abstract fun onShowDialog()

    abstract fun onDismissDialog()
}
