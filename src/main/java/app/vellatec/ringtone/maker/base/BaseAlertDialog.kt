package app.vellatec.ringtone.maker.base

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

/**
 * The app's dialogs share the design-system dialog base: the bound layout, onShowDialog and
 * onDismissDialog come from there.
 */
abstract class BaseAlertDialog<B : ViewDataBinding>(context: Context, @LayoutRes layoutRes: Int) :
    com.well.designsystem.view.dialog.BaseAlertDialog<B>(context, layoutRes) {

    /**
     * Neither back nor a touch outside closes the dialog when false.
     */
    fun setCancelAble(cancelable: Boolean) = setCancelAbleAll(cancelable)
}
