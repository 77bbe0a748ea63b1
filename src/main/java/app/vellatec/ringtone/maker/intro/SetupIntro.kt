/*
 * Builds the five intro pages and the ad data the intro screen needs, then starts IntroActivity in
 * one call. It reads the native-ad style and two display settings from the saved ad config. It
 * turns the nt_intro placement into the intro library's inventory item and converts the app's
 * intro campaign into the library's campaign model. Ads show only when Utils.isVip() is false and
 * the placement has AdMob enabled.
 */
package app.vellatec.ringtone.maker.intro

import android.content.Context
import app.vellatec.ringtone.maker.MainActivity
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.ads.config.AdsConfigPreferences
import app.vellatec.ringtone.maker.ads.config.AdsInventoryManager
import app.vellatec.ringtone.maker.ads.cp.CPCampaignConfig
import app.vellatec.ringtone.maker.ads.cp.CPCampaignUtils
import app.vellatec.ringtone.maker.utils.Utils
import com.google.gson.Gson
import com.ralveza.intro.ads.config.IntroAdsInventoryItem
import com.ralveza.intro.ads.cp.IntroCPCampaignModel
import com.ralveza.intro.intro.IntroActivity
import com.ralveza.intro.intro.model.DataAds
import com.ralveza.intro.intro.model.Intro

/**
 * Opens the intro pages. Not from the settings, the last page, Skip and Back open MainActivity;
 * from the settings they only close the intro.
 */
object SetupIntro {
    private const val PLACEMENT_NATIVE_INTRO = "nt_intro"
    private const val NATIVE_INTRO_ID = "YOUR_ADMOB_NATIVE_INTRO_ID"

    @JvmStatic
    fun startIntro(context: Context, fromSetting: Boolean) {
        val config = AdsConfigPreferences.getInstance(context)
        // This is set on a static field before the activity starts; an empty stored style falls
        // back to medium.
        IntroActivity.styleNative =
            config.getString(AdsInventoryManager.KEY_STYLE_NATIVE_ADS_INTRO, "").ifEmpty { "medium" }
        val intros = listOf(
            Intro(R.string.intro_des1, R.string.intro_des1_2, R.drawable.img_guide1),
            Intro(R.string.intro_des2, R.string.intro_des2_2, R.drawable.img_guide2),
            Intro(R.string.intro_des3, R.string.intro_des3_2, R.drawable.img_guide3),
            Intro(R.string.intro_des4, R.string.intro_des4_2, R.drawable.img_guide4),
            Intro(R.string.intro_des5, R.string.intro_des5_2, R.drawable.img_guide5)
        )
        // No ads for premium users; otherwise the native ad, and the campaign card when it fails.
        val placement = AdsInventoryManager.get().getAdsPlacement(PLACEMENT_NATIVE_INTRO)
        // The same flag is passed to both the inventory item and DataAds.
        val showAds = !Utils.isVip() && placement.isEnableAdmob
        val inventoryItem = IntroAdsInventoryItem(
            PLACEMENT_NATIVE_INTRO, placement.an, showAds, placement.cap, placement.`when`,
            placement.isEnableUnityAds, placement.countrySpecial, placement.capCountry
        )
        // Both campaign models carry the same JSON keys.
        val campaign = CPCampaignConfig.get().getCamp(CPCampaignUtils.CampaignPlace.CAMPAIGN_INTRO)
            ?.let { Gson().fromJson(Gson().toJson(it), IntroCPCampaignModel::class.java) }
        // MainActivity is passed as the class the intro opens. campaign is null when getCamp
        // returns no intro campaign.
        val dataAds = DataAds(
            intros, MainActivity::class.java, NATIVE_INTRO_ID, showAds,
            CPCampaignUtils.CampaignPlace.CAMPAIGN_INTRO, "", "", inventoryItem, campaign
        )
        // Defaults are position 3 for the full-screen native ad and a shown Skip button when the
        // config has no value.
        IntroActivity.start(
            context, fromSetting,
            config.getInt(AdsInventoryManager.KEY_POSITION_NATIVE_AD_FULL_SCREEN_INTRO, 3),
            config.getBoolean(AdsInventoryManager.KEY_SHOW_BUTTON_SKIP_INTRO, true),
            dataAds
        )
    }
}
