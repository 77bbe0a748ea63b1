package app.vellatec.ringtone.maker.base

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A view holder over a data-bound item layout; adapters call populateData from onBindViewHolder.
 */
abstract class BaseViewHolder<B : ViewDataBinding, T>(open val binding: B) :
    RecyclerView.ViewHolder(binding.root) {

    val context: Context = itemView.context

    open fun populateData(position: Int, data: T) {}
}
