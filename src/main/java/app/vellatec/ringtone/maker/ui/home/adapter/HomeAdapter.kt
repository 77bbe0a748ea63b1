/*
 * Feeds a RecyclerView home screen with three row kinds: titles, an ad slot and feature items. The
 * view type of each row is the ordinal of its HomeItem.Type; TITLE and ADS get their own holders
 * and every other type falls to the default holder. setData replaces the list wholesale, while
 * updateViewAds and updateViewAdsAndVip rebind selected rows after ad loading or purchase state
 * changes. isLoadedAds, isLoadAdsFail and setupAds are set by the owner and read by the ad holder
 * at bind time. setupAds should be assigned before the ad row first binds: with a null callback
 * the bind still marks setup as done.
 */
package app.vellatec.ringtone.maker.ui.home.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.base.AppPreference
import app.vellatec.ringtone.maker.base.BaseViewHolder
import app.vellatec.ringtone.maker.core.Cpc
import app.vellatec.ringtone.maker.core.MTCore
import app.vellatec.ringtone.maker.databinding.ItemHomeDefaultBinding
import app.vellatec.ringtone.maker.databinding.ItemHomeTitleBinding
import app.vellatec.ringtone.maker.databinding.LayoutAdsTrendingBinding
import app.vellatec.ringtone.maker.dialog.GoPremiumDialog
import app.vellatec.ringtone.maker.model.HomeItem
import app.vellatec.ringtone.maker.utils.gone
import app.vellatec.ringtone.maker.utils.onClick
import app.vellatec.ringtone.maker.utils.setTint
import app.vellatec.ringtone.maker.utils.show

class HomeAdapter(val onClick: ((HomeItem) -> Unit)) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val data = ArrayList<HomeItem>()
    var isLoadedAds = false
    var isLoadAdsFail = false
    var setupAds : ((LayoutAdsTrendingBinding) -> Unit)? = null
    /**
     * onCreateViewHolder compares against the same ordinals, so reordering the enum keeps both
     * sides in step.
     */
    override fun getItemViewType(position: Int): Int {
        return data[position].type.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == HomeItem.Type.TITLE.ordinal) {
            ViewHolderTitle(
                ItemHomeTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else if (viewType == HomeItem.Type.ADS.ordinal) {
            ViewHolderAds(
                LayoutAdsTrendingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else ViewHolderDefault(
            ItemHomeDefaultBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * ViewHolderAds extends RecyclerView.ViewHolder directly rather than BaseViewHolder, so each
     * holder class is matched separately.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderTitle) {
            holder.populateData(position, data[position])
        } else if (holder is ViewHolderDefault) {
            holder.populateData(position, data[position])
        } else if (holder is ViewHolderAds) {
            holder.populateData(position, data[position])
        }
    }

    /**
     * Copies the entries into the adapter's own list, so later edits to the caller's list stay
     * hidden until setData runs again. notifyDataSetChanged then rebinds every row.
     */
    fun setData(list: List<HomeItem>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * The return exits updateViewAds itself, because forEachIndexed is inline. Only the first ADS
     * row is refreshed, and any later ones are skipped.
     */
    fun updateViewAds() {
        data.forEachIndexed { index, homeItem ->
            if (homeItem.type == HomeItem.Type.ADS) {
                notifyItemChanged(index)
                return
            }
        }
    }

    /**
     * Refreshes every ADS row and every VIP row, so both the ad views and the VIP badges rebind
     * against the current purchase state.
     */
    fun updateViewAdsAndVip() {
        data.forEachIndexed { index, homeItem ->
            if (homeItem.type == HomeItem.Type.ADS || homeItem.isVip) {
                notifyItemChanged(index)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ViewHolderTitle(override val binding: ItemHomeTitleBinding) :
        BaseViewHolder<ItemHomeTitleBinding, HomeItem>(binding) {
        override fun populateData(position: Int, data: HomeItem) {
            super.populateData(position, data)
            with(binding) {
                tvTitle.text = context.getString(data.title)
            }
        }
    }

    inner class ViewHolderAds(private val adsBinding: LayoutAdsTrendingBinding) :
        RecyclerView.ViewHolder(adsBinding.root) {
        /**
         * The flag belongs to each holder, so a newly created ad holder runs setupAds on its first
         * bind even when isLoadedAds is already true.
         */
        private var isSetup = false
        fun populateData(position: Int, data: HomeItem) {
            // Once purchased, both ad views are hidden and setupAds is never called.
            if (AppPreference(adsBinding.root.context).isPurchased){
                adsBinding.nativeAdView.gone()
                adsBinding.nativeCpViewTrending.gone()
            } else {
                // The two views receive opposite flags derived from isLoadAdsFail, so which one
                // gets the true flag flips when loading fails.
                adsBinding.nativeAdView.show(!isLoadAdsFail)
                adsBinding.nativeCpViewTrending.show(isLoadAdsFail)
                // setupAds runs once for each new ads holder, or again when isLoadedAds is reset.
                // Rebinding the same holder will not invoke it again.
                if (!isLoadedAds || !isSetup) {
                    setupAds?.invoke(adsBinding)
                    isLoadedAds = true
                    isSetup = true
                }
            }

        }
    }

    inner class ViewHolderDefault(override val binding: ItemHomeDefaultBinding) :
        BaseViewHolder<ItemHomeDefaultBinding, HomeItem>(binding) {
        override fun populateData(position: Int, data: HomeItem) {
            super.populateData(position, data)
            with(binding) {
                tvTitle.text = context.getString(data.title)
                ivIcon.setImageResource(data.icon)
                // Recycled holders may come from a COMING_SOON row, which lowers alpha to 0.5, so
                // alpha is restored on each bind.
                ivIcon.alpha = 1f
                // Items with id 0 or 1 get 16sp titles and all others get 12sp.
                if (data.id == 0 || data.id == 1) {
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                } else tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                // The VIP badge appears only for VIP items while the user has not purchased.
                ivVip.show(data.isVip && !AppPreference(context).isPurchased)
                when (data.type) {
                    HomeItem.Type.FOCUS_MERGE2, HomeItem.Type.FOCUS -> {
                        root.background =
                            ContextCompat.getDrawable(context, R.drawable.bg_item_home_select)
                    }

                    HomeItem.Type.COMING_SOON -> {
                        root.background =
                            ContextCompat.getDrawable(context, R.drawable.bg_item_home_comming_soon)
                        ivIcon.setTint(R.color.pr01)
                        ivIcon.alpha = 0.5f
                    }

                    else -> {
                        root.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.bg_item_home_un_select
                        )
                    }
                }
                root.onClick {
                    // A COMING_SOON item shows the toast only when both MTCore.isn() and Cpc.kp()
                    // return true. Otherwise it falls through to the VIP check and can reach
                    // onClick.
                    if (data.type == HomeItem.Type.COMING_SOON && MTCore.isn() && Cpc.kp()) {
                        Toast.makeText(context, context.getString(R.string.coming_soon), Toast.LENGTH_SHORT).show()
                    } else if (data.isVip && !AppPreference(context).isPurchased) {
                        GoPremiumDialog(context).show()
                    } else {
                        onClick.invoke(data)
                    }
                }
            }
        }
    }
}
