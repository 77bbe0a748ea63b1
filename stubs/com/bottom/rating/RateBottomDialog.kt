// Stand-in for com.bottom.rating.RateBottomDialog (rating library, served by no registry): a bottom sheet
// asking for a star rating. Submit reports the chosen stars to the caller's listener (nothing happens until a
// star is chosen); Not now reports that instead. Both close the sheet.
package com.bottom.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bottom.rating.view.RatingBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class RateBottomDialog : BottomSheetDialogFragment() {

    interface OnActionClickListener {
        fun onSubmit(numberStarRate: Float)
        fun onNotNow()
    }

    private var listener: OnActionClickListener? = null
    private var closeWhenClickOutside = false

    fun setClickListener(listener: OnActionClickListener) {
        this.listener = listener
    }

    fun enableCloseWhenClickOutside(enable: Boolean): RateBottomDialog {
        closeWhenClickOutside = enable
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.br_dialog_bottom_rate, container, false)
        val ratingBar = view.findViewById<RatingBarLayout>(R.id.rating_bar)!!
        view.findViewById<View>(R.id.tv_submit)!!.setOnClickListener {
            if (ratingBar.rating == 0f) return@setOnClickListener
            dismiss()
            listener?.onSubmit(ratingBar.rating)
        }
        view.findViewById<View>(R.id.tv_not_now)!!.setOnClickListener {
            dismiss()
            listener?.onNotNow()
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(closeWhenClickOutside)
    }
}
