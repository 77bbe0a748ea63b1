/*
 * Wraps a home-item tap so that an "it_home" interstitial is shown first. The item opens by its id
 * only in the ad callback, and viewClick stays visible until then.
 */
package app.vellatec.ringtone.maker.ui.home.fragment

import app.vellatec.ringtone.maker.ads.AdsUtils
import app.vellatec.ringtone.maker.model.HomeItem
import app.vellatec.ringtone.maker.utils.gone
import app.vellatec.ringtone.maker.utils.visible

class HomeItemAdClickAction(
    private val fragment: HomeCreateFragment
) : (HomeItem) -> Unit {
    override fun invoke(item: HomeItem) {
        // If mainActivity is null, the tap is dropped and no ad or navigation happens.
        fragment.mainActivity?.apply {
            fragment.mainActivity?.viewClick?.visible()
            AdsUtils.showAdsInter(
                "it_home",
                this,
                viewLoadingAds,
                {
                    fragment.mainActivity?.viewClick?.gone()
                    fragment.handleClickItem(item.id)
                }
            )
        }
    }
}
