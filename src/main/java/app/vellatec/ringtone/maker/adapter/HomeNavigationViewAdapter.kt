/*
 * Shows home navigation entries in a RecyclerView; the inner ViewHolder binds each item's title,
 * icon and count badge. setData replaces the whole list and rebinds every row, while
 * updateCountApp changes only the entry with id 0 and refreshes that row alone. A tap on a row
 * passes its bound item to the onClick callback given to the constructor.
 */
package app.vellatec.ringtone.maker.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.vellatec.ringtone.maker.base.BaseViewHolder
import app.vellatec.ringtone.maker.databinding.ItemHomeNavigationBinding
import app.vellatec.ringtone.maker.model.ItemHomeNavigation
import app.vellatec.ringtone.maker.utils.gone
import app.vellatec.ringtone.maker.utils.onClick
import app.vellatec.ringtone.maker.utils.visible

class HomeNavigationViewAdapter(val onClick: (ItemHomeNavigation) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds references to the caller's items, so updateCountApp changes those same objects.
     */
    private val data = mutableListOf<ItemHomeNavigation>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.populateData(position,data[position])
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val mLayoutApp = ItemHomeNavigationBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(mLayoutApp)
    }

    fun setData(list: List<ItemHomeNavigation>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * The return exits updateCountApp at the first item with id 0, because forEachIndexed is
     * inline; when no item has id 0, nothing changes and nothing is notified.
     */
    fun updateCountApp(count: Int) {
        data.forEachIndexed { i, item ->
            if (item.id == 0) {
                item.countApp = count
                notifyItemChanged(i)
                return
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ViewHolder(
        override val binding: ItemHomeNavigationBinding
    ) : BaseViewHolder<ItemHomeNavigationBinding, ItemHomeNavigation>(binding) {
        override fun populateData(position: Int, data: ItemHomeNavigation) {
            super.populateData(position, data)
            binding.tvName.text = context.getString(data.title)
            binding.ivIcon.setImageResource(data.icon)
            // The listener is set again on every bind, so a recycled row reports the item it shows
            // now.
            binding.root.onClick {
                onClick(data)
            }
            if (data.countApp > 0) {
                binding.tvNewApp.visible()
                binding.tvNewApp.text = data.countApp.toString()
            } else {
                binding.tvNewApp.gone()
            }
        }
    }
}
