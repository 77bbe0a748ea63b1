/*
 * Shows a fixed row of volume-boost choices, from a mute icon through percentages to MAX, and
 * tracks which one is selected. currentPosition holds the selection and oldPosition the last
 * highlighted row, so each change refreshes only those two rows through a selection payload.
 * Selection comes from setUp, updateBoost or a tap, and a tap also passes the item and its
 * position to the click callback.
 */
package app.vellatec.ringtone.maker.ui.boostvolume.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.base.BaseViewHolder
import app.vellatec.ringtone.maker.core.Cpc
import app.vellatec.ringtone.maker.core.MTCore
import app.vellatec.ringtone.maker.databinding.ItemBoostVolumeValueBinding
import app.vellatec.ringtone.maker.model.ItemBoostVolume
import app.vellatec.ringtone.maker.utils.onClick
import app.vellatec.ringtone.maker.utils.setTint
import app.vellatec.ringtone.maker.utils.show
import app.vellatec.ringtone.maker.utils.textColor

class BoostVolumeValueAdapter(private val click: (ItemBoostVolume, Int) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each value is the boost percentage; id 7 is the MAX entry that maxLevelBoost looks up, and
     * id 0 shows only its icon.
     */
    private val data = mutableListOf<ItemBoostVolume>(
        ItemBoostVolume(0, "", 0, R.drawable.ic_volume_mute),
        ItemBoostVolume(1, "60%", 60, null),
        ItemBoostVolume(2, "80%", 80, null),
        ItemBoostVolume(3, "100%", 100, null),
        ItemBoostVolume(4, "120%", 120, null),
        ItemBoostVolume(5, "150%", 150, null),
        ItemBoostVolume(6, "170%", 170, null),
        ItemBoostVolume(7, "MAX", 200, null),
    )

    /**
     * Both are -1 when nothing is selected; oldPosition tells the next change which row to clear.
     */
    private var oldPosition = -1
    private var currentPosition = -1

    val currentBoost: Int
        get() {
            if (currentPosition in 0 until data.size) {
                return data[currentPosition].value
            }

            // With no valid selection, including after setData shrinks the list, the boost reads
            // as 100.
            return 100
        }

    companion object {
        const val BOOST_DEFAULT_VALUE = 60

        private const val ITEM_SELECTION_PAYLOAD = "item_selection_payload_media"
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ValueViewHolder) {
            holder.populateData(position, data[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ValueViewHolder(
            ItemBoostVolumeValueBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * An empty payload list falls back to the full bind; a selection payload rebinds the row only
     * while MTCore.isn() returns true.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads)
        } else {
            payloads.forEach {
                when (it) {
                    ITEM_SELECTION_PAYLOAD -> {
                        if (holder is ValueViewHolder && MTCore.isn()) {
                            holder.populateData(position, data[position])
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun data(): List<ItemBoostVolume> {
        return data
    }

    fun setData(newData: List<ItemBoostVolume>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    fun setUp(boost: Int){
        currentPosition = data.indexOfFirst {
            it.value == boost
        }
        // Example: setUp(120) selects position 4; the row is refreshed and stored in oldPosition
        // only when MTCore.isn() and Cpc.kp() both return true.
        if (currentPosition >= 0 && MTCore.isn() && Cpc.kp()) {
            notifyItemChanged(currentPosition, ITEM_SELECTION_PAYLOAD)
            oldPosition = currentPosition
        }
    }

    /**
     * Example: with oldPosition 3, updateBoost(150) sets currentPosition 5, refreshes rows 3 and
     * 5, then stores 5; an unknown level clears the old row and resets both positions to -1.
     */
    fun updateBoost(level: Int) {
        currentPosition = data.indexOfFirst {
            it.value == level
        }
        if (oldPosition >= 0) {
            notifyItemChanged(oldPosition, ITEM_SELECTION_PAYLOAD)
        }
        if (currentPosition >= 0) {
            notifyItemChanged(currentPosition, ITEM_SELECTION_PAYLOAD)
        }
        oldPosition = currentPosition
    }

    /**
     * Value of the last item with id 7, which is 200 in the default list; 7 is returned when no
     * such item exists.
     */
    val maxLevelBoost: Int
        get() {
            val textMax = data.findLast {
                it.id == 7
            }?.value ?: 7
            return textMax
        }

    inner class ValueViewHolder(private val itemBinding: ItemBoostVolumeValueBinding) :
        BaseViewHolder<ItemBoostVolumeValueBinding, ItemBoostVolume>(itemBinding) {

        @SuppressLint("SetTextI18n")
        override fun populateData(position: Int, data: ItemBoostVolume) {
            super.populateData(position, data)
            data.iconRes?.let { itemBinding.ivMute.setImageResource(it) }
            itemBinding.tvValue.text = data.title
            val hasIcon = data.iconRes != null
            itemBinding.tvValue.show(!hasIcon)
            itemBinding.ivMute.show(hasIcon)
            // The highlight reads currentPosition at bind time, so every selection change must
            // rebind the affected rows.
            if (currentPosition == position) {
                itemBinding.ivMute.setTint(R.color.dark_bg)
                itemBinding.tvValue.textColor(R.color.dark_bg)
                itemBinding.root.setBackgroundResource(R.drawable.bg_item_volume_booster_select)
            } else {
                itemBinding.tvValue.textColor(R.color.light03)
                itemBinding.ivMute.setTint(R.color.light03)
                itemBinding.root.setBackgroundResource(R.drawable.bg_item_volume_booster_non)
            }
            // Tapping the selected row does nothing; otherwise the position captured at bind time
            // becomes selected and is passed to the callback.
            itemBinding.root.onClick {
                if (currentPosition != position) {
                    currentPosition = position
                    if (this@BoostVolumeValueAdapter.oldPosition >= 0) {
                        notifyItemChanged(this@BoostVolumeValueAdapter.oldPosition, ITEM_SELECTION_PAYLOAD)
                    }
                    this@BoostVolumeValueAdapter.oldPosition = currentPosition
                    notifyItemChanged(currentPosition, ITEM_SELECTION_PAYLOAD)
                    click.invoke(data, position)
                }
            }
        }
    }
}
