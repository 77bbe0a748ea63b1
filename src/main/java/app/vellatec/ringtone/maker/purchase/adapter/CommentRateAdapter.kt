/*
 * Binds a list of CommentRateInfo to pages inflated through the item comment binding. Each
 * position shows the entry at the same index in data, and the page count is data's size.
 */
package app.vellatec.ringtone.maker.purchase.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.vellatec.ringtone.maker.databinding.ItemCommentPurchaseBinding
import app.vellatec.ringtone.maker.purchase.model.CommentRateInfo

/**
 * The review pages of the purchase screen: one user name and comment a page.
 */
class CommentRateAdapter(private val data: List<CommentRateInfo>) :
    RecyclerView.Adapter<CommentRateAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemCommentPurchaseBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.itemCommentTvUser.text = data[position].user
        holder.binding.itemCommentTvComment.text = data[position].comment
    }

    override fun getItemCount(): Int = data.size

    /**
     * The holder keeps the binding, so onBindViewHolder sets both text views without looking them
     * up again.
     */
    class ViewHolder(val binding: ItemCommentPurchaseBinding) : RecyclerView.ViewHolder(binding.root)
}
