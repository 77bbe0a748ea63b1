// Stand-in for com.well.designsystem.view.CustomTextView (design-system library, served by no registry):
// a plain text view; the layouts and callers use only what TextView already honours.
package com.well.designsystem.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class CustomTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr)
