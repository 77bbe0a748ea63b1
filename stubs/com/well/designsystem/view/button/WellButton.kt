// Stand-in for com.well.designsystem.view.button.WellButton (design-system library, served by no registry):
// a plain button; its caller only sets a click listener.
package com.well.designsystem.view.button

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

open class WellButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr)
