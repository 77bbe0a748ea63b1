// Stand-in for com.bottom.rating.view.RatingBarLayout (rating library, served by no registry): a row of five
// stars; touching a star sets the rating to that star's number.
package com.bottom.rating.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

class RatingBarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var rating = 0f
        set(value) {
            field = value
            for (i in 0 until childCount) {
                (getChildAt(i) as ImageView).setImageResource(
                    if (i < value) android.R.drawable.btn_star_big_on else android.R.drawable.btn_star_big_off
                )
            }
        }

    init {
        orientation = HORIZONTAL
        for (star in 1..5) {
            addView(ImageView(context).apply { setOnClickListener { rating = star.toFloat() } })
        }
        rating = 0f
    }
}
