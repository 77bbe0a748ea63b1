/*
 * Shows media items as center-cropped thumbnails, loaded by Glide from each item's path, and
 * passes a tapped item to the constructor's callback. The adapter keeps its own list. setData
 * replaces that list in full. onBindViewHolder hands the item at each position to PhotoViewHolder,
 * which loads the image and attaches the click handler.
 */
package app.vellatec.ringtone.maker.ui.selectphoto.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.base.BaseViewHolder
import app.vellatec.ringtone.maker.databinding.ItemSelectPhotoBinding
import app.vellatec.ringtone.maker.model.BaseMedia
import app.vellatec.ringtone.maker.utils.onClick
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class SelectPhotoAdapter(val onClick: (BaseMedia) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val data = arrayListOf<BaseMedia>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding =
            ItemSelectPhotoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return PhotoViewHolder(binding)
    }


    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list show
     * only after another setData call. notifyDataSetChanged rebinds every row because no diff is
     * computed.
     */
    fun setData(list: List<BaseMedia>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own backing list, not a copy.
     */
    fun getData(): List<BaseMedia> = data

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        when (holder) {
            is PhotoViewHolder -> {
                holder.populateData(position, data[position])
            }
        }
    }

    inner class PhotoViewHolder(override val binding: ItemSelectPhotoBinding) :
        BaseViewHolder<ItemSelectPhotoBinding, BaseMedia>(binding) {

        override fun populateData(
            position: Int,
            data: BaseMedia,
        ) {
            super.populateData(position, data)
            val options =
                RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.ic_audio_default)
                    .error(R.drawable.ic_audio_default)
            // The same drawable is shown while loading and when loading fails.
            Glide.with(binding.ivPhoto).load(data.path).apply(options).into(binding.ivPhoto)
            // The handler is set again on every bind, so a recycled row reports the item it now
            // shows.
            binding.root.onClick {
                onClick(data)
            }
        }
    }
}
