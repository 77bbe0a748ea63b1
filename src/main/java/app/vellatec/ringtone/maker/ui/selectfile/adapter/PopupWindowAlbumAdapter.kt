/*
 * Backs a RecyclerView list of albums. setData replaces the whole backing list and refreshes every
 * row. Each row binds one album's name, file count and, when available, its last-modified date.
 * Tapping a row hands that album to the constructor callback.
 */
package app.vellatec.ringtone.maker.ui.selectfile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.vellatec.ringtone.maker.base.BaseViewHolder
import app.vellatec.ringtone.maker.core.Cpc
import app.vellatec.ringtone.maker.core.MTCore
import app.vellatec.ringtone.maker.databinding.ItemMenuChooseMediaBinding
import app.vellatec.ringtone.maker.model.MediaAlbum
import app.vellatec.ringtone.maker.utils.onClick
import app.vellatec.ringtone.maker.utils.toDate
import java.io.File

class PopupWindowAlbumAdapter(val onClick: (MediaAlbum) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var itemSelectId: Long = -1L

    private val albums = ArrayList<MediaAlbum>()

    /**
     * Copies the given elements rather than keeping the caller's list, so later changes to that
     * list do not reach the rows until setData is called again.
     */
    fun setData(list: List<MediaAlbum>) {
        albums.clear()
        albums.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Returns the internal list itself, so callers see the contents of later setData calls.
     */
    fun getData(): List<MediaAlbum> = albums

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemMenuChooseMediaBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AlbumViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? AlbumViewHolder)?.populateData(position, albums[position])
    }

    override fun getItemCount(): Int {
        return albums.size
    }

    inner class AlbumViewHolder(override val binding: ItemMenuChooseMediaBinding)
        : BaseViewHolder<ItemMenuChooseMediaBinding, MediaAlbum>(binding) {
        override fun populateData(adapterPosition: Int, data: MediaAlbum) {
            super.populateData(adapterPosition, data)
            with(binding) {
                tvName.text = data.name
                val file = File(data.path)
                // The date is written only when the album's path exists and both checks pass;
                // otherwise tvDate keeps whatever text it held from an earlier binding of this
                // recycled row.
                if (file.exists() &&
                    MTCore.isn() &&
                    Cpc.kp()
                ) tvDate.text = file.lastModified().toDate()
                tvFileCount.text = data.quantity.toString()

                root.onClick { onClick(data) }
            }
        }
    }
}
