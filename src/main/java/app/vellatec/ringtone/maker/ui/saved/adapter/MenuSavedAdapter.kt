/*
 * Lists menu entries, with one row from ItemMenuSavedBinding per entry showing a label and an
 * icon, and passes a tapped entry to the onClick callback given at construction. setData replaces
 * the held list and asks RecyclerView to rebind positions from zero up to the new size.
 * onBindViewHolder then reads each row's entry from that list by position.
 */
package app.vellatec.ringtone.maker.ui.saved.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.vellatec.ringtone.maker.databinding.ItemMenuSavedBinding
import app.vellatec.ringtone.maker.model.ItemMenu
import app.vellatec.ringtone.maker.utils.onClick

class MenuSavedAdapter(
    private val onClick: (ItemMenu) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val data = arrayListOf<ItemMenu>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<ItemMenu>) {
        this.data.clear()
        this.data.addAll(data)
        notifyItemRangeChanged(0, data.size)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemMenuSavedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MenuViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = data[position]
        // The cast holds because onCreateViewHolder only ever creates MenuViewHolder.
        val menuHolder = holder as MenuViewHolder
        val binding = menuHolder.binding
        // The listener is set on every bind, so a recycled row reports the entry now bound to it.
        binding.root.onClick { onClick.invoke(item) }
        binding.tvNameMenu.setText(item.title)
        binding.ivIconMenu.setImageResource(item.icon)
    }

    inner class MenuViewHolder(val binding: ItemMenuSavedBinding) : RecyclerView.ViewHolder(binding.root)
}
