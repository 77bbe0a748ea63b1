/*
 * Kotlin extension helpers for Android views, bundles, numbers and text fields: visibility
 * toggles, colors and tints from color resources, sized compound drawables, lambda wrappers for
 * listeners, and small number formatters. The color and drawable helpers resolve resource ids
 * through the view's own context, and the drawable helpers size their images with dpToPx. JvmName
 * fixes the Java facade class name as CommonExtensionKt.
 */
@file:JvmName("CommonExtensionKt")

package app.vellatec.ringtone.maker.utils

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.viewpager2.widget.ViewPager2
import java.io.Serializable

// View
fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

fun View.show(isShow: Boolean) {
    if (isShow) {
        visible()
    } else {
        gone()
    }
}

fun View.inVisible(){
    this.visibility = View.INVISIBLE
}

fun View.setBgTint(@ColorRes colorRes: Int) {
    this.backgroundTintList = ContextCompat.getColorStateList(this.context, colorRes)
}

fun View.setBgColor(@ColorRes colorRes: Int) {
    this.setBackgroundColor(ContextCompat.getColor(this.context, colorRes))
}

/**
 * From API 33 this uses the typed getSerializable. Older releases use the deprecated untyped call
 * with a safe cast, so a stored value of another type yields null rather than throwing.
 */
inline fun <reified T : Serializable> Bundle.serializable(key: String) : T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getSerializable(key, T::class.java)
    else -> @Suppress("DEPRECATION") getSerializable(key) as? T
}

// Int
fun Int.dpToPx(ctx: Context): Int {
    // Scales by the display density and truncates toward zero: 24 dp at density 2.75 gives 66.0,
    // so 66, and 3 dp at 1.5 gives 4.5, so 4.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), ctx.resources.displayMetrics
    ).toInt()
}

/**
 * The receiver is a count of minutes. Under 60 the whole value is returned with a space, e.g. 45
 * gives "45 m"; 135 gives hour 2 and minute 15, so "2h 15m".
 */
fun Int.toTimeMinute(): String {
    val hour = this / 60
    val minute = this - hour * 60
    if (hour == 0) {
        return "$this m"
    }
    return "${hour}h ${minute}m"
}

/**
 * Pads one-character results with a leading zero, e.g. 7 gives "07", while 12 stays "12".
 */
fun Int.toDoubleDigitString():String{
    var string = this.toString()

    if(string.length < 2){
        string = "0${string}"
    }

    return string
}

// TextView
fun TextView.textColor(@ColorRes colorRes: Int) {
    this.setTextColor(ContextCompat.getColor(this.context, colorRes))
}

fun TextView.setHtml(text: String?) {

    if (text == null) {
        this.text = ""
        return
    }

    this.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
}

fun EditText.getTextOnChange(onTextChange: (String) -> Unit) : Unit {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(text: Editable?): Unit {}
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int): Unit {}
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int): Unit {
            // Reports the whole current text, trimmed, on every edit. Each call to this function
            // adds another watcher, because none is ever removed.
            onTextChange(text.toString().trim())
        }
    })
}

/**
 * Bounds must be set because setCompoundDrawables draws with them. Both sides come from the same
 * dp size, so the image is square.
 */
fun TextView.topDrawable(@DrawableRes id: Int = 0, size: Int = 24) {
    val drawable = ContextCompat.getDrawable(this.context, id)
    drawable?.setBounds(0, 0, size.dpToPx(this.context), size.dpToPx(this.context))
    this.setCompoundDrawables(null, drawable, null, null)
}

fun TextView.rightDrawable(@DrawableRes id: Int = 0, size: Int = 24) {
    val drawable = ContextCompat.getDrawable(this.context, id)
    drawable?.setBounds(0, 0, size.dpToPx(this.context), size.dpToPx(this.context))
    this.setCompoundDrawables(null, null, drawable, null)
}

fun TextView.leftDrawable(@DrawableRes id: Int? = null, size: Int = 24, @ColorRes colorTint: Int? = null) {

    // A null id clears all four compound drawables, not only the left one.
    if (id == null) {
        this.setCompoundDrawables(null, null, null, null)
        return
    }

    val drawable = ContextCompat.getDrawable(this.context, id)
    drawable?.setBounds(0, 0, size.dpToPx(this.context), size.dpToPx(this.context))
    if (colorTint != null) drawable?.setTint(ContextCompat.getColor(this.context, colorTint))
    this.setCompoundDrawables(drawable, null, null, null)
}

fun TextView.bottomDrawable(@DrawableRes id: Int = 0, size: Int = 24) {
    val drawable = ContextCompat.getDrawable(this.context, id)
    drawable?.setBounds(0, 0, size.dpToPx(this.context), size.dpToPx(this.context))
    this.setCompoundDrawables(null, null, null, drawable)
}

// ImageView
fun ImageView.setTint(@ColorRes colorRes: Int? = null) {
    if (colorRes == null) {
        this.imageTintList = null
    } else {
        ImageViewCompat.setImageTintList(
            this, ColorStateList.valueOf(ContextCompat.getColor(this.context, colorRes))
        )
    }
}

// ViewPager2
fun ViewPager2.onPageChange(action: (Int) -> Unit) {
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            action(position)
        }
    })
}

// View
fun View.onClick(debounceTime: Long = 500L, action: (view : View) -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            // The action runs only if more than debounceTime ms have passed since the previous
            // tap, and the first tap always passes because the timer starts at 0. lastClickTime is
            // updated on every tap, even an ignored one, so taps 300 ms apart with the default 500
            // ms fire only the first.
            if (now - lastClickTime > debounceTime) {
                action(v)
            }
            lastClickTime = now
        }
    })
}
