// Stand-in for com.well.designsystem.view.dialog.BaseAlertDialog (design-system library, served by no
// registry): an AlertDialog showing the data-bound layout its subclass names; onShowDialog runs on every
// show and onDismissDialog on every dismissal.
package com.well.designsystem.view.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseAlertDialog<B : ViewDataBinding>(context: Context, @LayoutRes layoutRes: Int) :
    AlertDialog(context) {

    val binding: B = DataBindingUtil.inflate(LayoutInflater.from(context), layoutRes, null, false)

    init {
        setView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setOnShowListener { onShowDialog() }
        setOnDismissListener { onDismissDialog() }
    }

    abstract fun onShowDialog()

    abstract fun onDismissDialog()

    /** Neither back nor a touch outside closes the dialog when false. */
    fun setCancelAbleAll(cancelable: Boolean) {
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
    }
}
