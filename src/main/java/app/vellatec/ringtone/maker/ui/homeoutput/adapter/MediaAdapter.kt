/*
 * Shows audio and video media rows in a RecyclerView, with a selection mode that toggles each
 * item's isSelect flag and reports every tap to the click callback. setData replaces the whole
 * list, while updateDeleteItem, updateItemById and updateRename change single rows. Selection
 * changes are redrawn through one shared payload, which the payload overload of onBindViewHolder
 * turns into a full bind of the row. isSelectMode and isShowIconMoreOption are read when a row
 * binds, so a change shows only after rows are rebound.
 */
package app.vellatec.ringtone.maker.ui.homeoutput.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.core.Cpc
import app.vellatec.ringtone.maker.core.MTCore
import app.vellatec.ringtone.maker.databinding.ItemMediaAudioBinding
import app.vellatec.ringtone.maker.databinding.ItemMediaVideoBinding
import app.vellatec.ringtone.maker.model.BaseMedia
import app.vellatec.ringtone.maker.utils.Utils
import app.vellatec.ringtone.maker.utils.onClick
import app.vellatec.ringtone.maker.utils.show

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * The callback receives the media, the select mode at tap time, and the position captured when the
 * row was last bound.
 */
class MediaAdapter(private val click: (BaseMedia, Boolean, Int) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val medias = mutableListOf<BaseMedia>()
    var isShowIconMoreOption = true
    var isOnGridManager = false

    /**
     * The item's own type is used only in grid mode. Otherwise every row gets AUDIO's ordinal, so
     * videos also use the audio layout. Any ordinal other than VIDEO builds an AudioViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isOnGridManager) medias[position].type.ordinal else BaseMedia.Type.AUDIO.ordinal
    }

    var isSelectMode: Boolean = false

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AudioViewHolder) {
            holder.bind(position, medias[position])
        } else if (holder is VideoViewHolder) {
            holder.bind(position, medias[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == BaseMedia.Type.VIDEO.ordinal) {
            VideoViewHolder(
                ItemMediaVideoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            AudioViewHolder(
                ItemMediaAudioBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<BaseMedia>) {
        medias.clear()
        medias.addAll(list)
        notifyDataSetChanged()

    }

    fun updateDeleteItem(item: BaseMedia?) {
        // Nothing changes for null, for an item not found by equals (indexOf gives -1), or unless
        // MTCore.isn() and Cpc.kp() both return true.
        item ?: return
        val index = medias.indexOf(item)
        if (index < medias.size && index >= 0 && MTCore.isn() && Cpc.kp()) {
            medias.removeAt(index)
            notifyItemRemoved(index)
            // Rows after the removed one move up by one. Each holder captured its position at
            // bind, so these rows are rebound and their clicks report current positions.
            notifyItemRangeChanged(index, medias.size)
        }
    }

    /**
     * Flips isSelect on every item whose id matches, not only the first, and redraws each one
     * through the selection payload.
     */
    fun updateItemById(id: String) {
        medias.forEachIndexed { index, media ->
            if (media.id == id) {
                media.isSelect = !media.isSelect
                notifyItemChanged(index, ITEM_SELECTION_PAYLOAD)
            }
        }
    }

    /**
     * Matches the old item by equals and replaces it in place. The selection payload leads to a
     * full bind, so the new title and details show.
     */
    fun updateRename(newItem: BaseMedia?, oldItem: BaseMedia?) {
        if (oldItem == null || newItem == null) return
        val index = medias.indexOf(oldItem)
        if (index < medias.size && index >= 0) {
            medias[index] = newItem
            notifyItemChanged(index, ITEM_SELECTION_PAYLOAD)
        }
    }

    /**
     * Returns the live backing list, not a copy, and changes made through it send no
     * notifications.
     */
    fun data() = medias

    override fun getItemCount() = medias.size


    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, the base call reaches the full bind above. Unknown payloads are
        // ignored, and each copy of the selection payload binds the row once.
        if (payloads.isEmpty())
            super.onBindViewHolder(holder, position, payloads)
        else {
            for (data in payloads) {
                if (data == ITEM_SELECTION_PAYLOAD) {
                    if (holder is AudioViewHolder) {
                        holder.bind(position, medias[position])
                    }
                    if (holder is VideoViewHolder) {
                        holder.bind(position, medias[position])
                    }
                }
            }
        }
    }

    inner class VideoViewHolder(val binding: ItemMediaVideoBinding) :
        BaseViewHolder2<ItemMediaVideoBinding>(binding) {
        fun bind(position: Int, media: BaseMedia) {
            // Loads media.path into the thumbnail, with ic_audio_default shown while loading and
            // on failure.
            Glide.with(binding.ivThumb)
                .load(media.path)
                .apply(
                    RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.ic_audio_default)
                        .error(R.drawable.ic_audio_default)
                )
                .into(binding.ivThumb)

            // Duration is in milliseconds and is cut to whole seconds for formatElapsedTime. For
            // example, 125000 gives 125, shown as 02:05.
            binding.tvTime.text = DateUtils.formatElapsedTime(media.duration / 1000)
            binding.tvName.text = media.title

            // Listeners are set again on every bind, replacing the previous item's, so each lambda
            // holds this row's media and its bind-time position.
            binding.root.onClick {
                onItemClick(this, position, media)
            }
            binding.cbSelect.onClick {
                onItemClick(this, position, media)
            }
            // The checked state is written only in select mode; outside it, the checkbox is hidden
            // and keeps whatever state it had.
            binding.cbSelect.show(isSelectMode)
            if (isSelectMode) {
                binding.cbSelect.isChecked = media.isSelect
            }
        }

        /**
         * Unlike the audio row, this row applies no selection limit. In select mode it toggles and
         * redraws before calling back.
         */
        private fun onItemClick(holder: VideoViewHolder, position: Int, media: BaseMedia) {
            if (isSelectMode) {
                media.isSelect = !media.isSelect
                notifyItemChanged(position, ITEM_SELECTION_PAYLOAD)
            }
            click(media, isSelectMode, position)
        }
    }

    inner class AudioViewHolder(val binding: ItemMediaAudioBinding) :
        BaseViewHolder2<ItemMediaAudioBinding>(binding) {
        @SuppressLint("SetTextI18n")
        fun bind(position: Int, media: BaseMedia) {
            Glide.with(binding.ivThumb)
                .load(media.path)
                .apply(
                    RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.ic_audio_default)
                        .error(R.drawable.ic_audio_default)
                )
                .into(binding.ivThumb)

            // Formats the text as "time | size | extension", with the size text coming from
            // Utils.formatFileSize.
            binding.tvDes.text =
                "${DateUtils.formatElapsedTime(media.duration / 1000)} | ${Utils.formatFileSize(media.size)} | ${media.extension}"
            binding.tvName.text = media.title
            binding.cbSelect.show(isSelectMode)
            // The option icon is hidden in select mode, and also whenever isShowIconMoreOption is
            // false.
            binding.ivOption.show(!isSelectMode && isShowIconMoreOption)
            if (isSelectMode) {
                if (media.isSelect) {
                    binding.cbSelect.setImageResource(R.drawable.ic_checkbox_check)
                } else {
                    binding.cbSelect.setImageResource(R.drawable.ic_checkbox_non)
                }
            }
            binding.root.onClick {
                onItemClick(this, position, media)
            }
            binding.cbSelect.onClick {
                onItemClick(this, position, media)
            }

            binding.ivOption.onClick {
                // A tap does nothing while menuClick is null.
                menuClick?.invoke(media, position)
            }

        }

        private fun onItemClick(holder: AudioViewHolder, position: Int, media: BaseMedia) {
            if (isSelectMode) {
                // While the limit flag is set, only deselecting is allowed: selecting another item
                // shows a toast and returns before the callback.
                if (isMaxSizeSelect && !media.isSelect) {
                    Toast.makeText(
                        holder.context,
                        holder.context.getString(R.string.max_file_select_merge),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                // Deselecting frees one slot, so the flag is cleared. Nothing in this adapter sets
                // it to true, so the caller decides when the limit is reached.
                if (isMaxSizeSelect && media.isSelect) {
                    isMaxSizeSelect = false
                }
                media.isSelect = !media.isSelect
                notifyItemChanged(position, ITEM_SELECTION_PAYLOAD)
            }
            click(media, isSelectMode, position)

        }

    }

    /**
     * Gives row holders their Context, which the audio row uses for the max-selection toast.
     */
    open inner class BaseViewHolder2<V : ViewDataBinding>(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val context: Context = binding.root.context
    }

    /**
     * Set by callers once the selection is full; the audio click handler reads it and clears it on
     * a deselect.
     */
    var isMaxSizeSelect = false

    /**
     * Receives taps on the audio row's option icon, with the media and the bind-time position.
     */
    var menuClick: ((BaseMedia, Int) -> Unit)? = null

    companion object {
        /**
         * One shared marker for every partial redraw, compared by equality in the payload
         * overload.
         */
        private const val ITEM_SELECTION_PAYLOAD = "item_selection_payload_media"
    }
}
