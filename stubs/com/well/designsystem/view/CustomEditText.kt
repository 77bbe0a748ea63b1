// Stand-in for com.well.designsystem.view.CustomEditText (design-system library, served by no registry):
// a plain edit text; the layouts and callers use only what EditText already honours.
package com.well.designsystem.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

open class CustomEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr)
