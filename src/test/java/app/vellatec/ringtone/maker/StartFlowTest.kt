package app.vellatec.ringtone.maker

import org.junit.Rule
import app.vellatec.ringtone.maker.testing.AppProcess
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.preference.PreferenceManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.vellatec.ringtone.maker.ads.config.AdsConfigPreferences
import app.vellatec.ringtone.maker.ads.config.AdsInventoryManager
import app.vellatec.ringtone.maker.language.LanguageActivity
import app.vellatec.ringtone.maker.listener.ChangeFileListener
import app.vellatec.ringtone.maker.model.BaseMedia
import app.vellatec.ringtone.maker.model.HomeItem
import app.vellatec.ringtone.maker.purchase.BillingApplication
import app.vellatec.ringtone.maker.purchase.PurchaseActivity
import app.vellatec.ringtone.maker.ui.policy.PolicyActivity
import com.applovin.sdk.AppLovinPrivacySettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.well.billing.PurchaseListener
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.vellatec.ringtone.maker.base.AppPreference
import app.vellatec.ringtone.maker.ui.home.fragment.HomeCreateFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The start of the app, each job through the app's own screens: the splash routing, the home host,
 * shared and copied links, the tool grid and the tabs. Every ad stand-in fails to fill, so each step
 * takes the app's own no-ad path.
 */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    @get:Rule
    val process = AppProcess()

    private val app: MainApplication get() = ApplicationProvider.getApplicationContext()

    private fun idle(ms: Long) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    /** Waits for the remote config (which fails here) to reach the app, or for a value a test gave as its default. */
    private fun remote(defaults: Map<String, Any> = emptyMap()) {
        val config = FirebaseRemoteConfig.getInstance()
        config.setDefaultsAsync(defaults)
        repeat(100) { if (defaults.any { (k, v) -> config.getValue(k).asString() != v.toString() }) { Thread.sleep(50); idle(0) } }
    }

    /** The phone has a network, so the ad layer asks for ads (which don't fill) rather than skipping them. */
    private fun online() {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    private fun startMain(intent: Intent = Intent(app, MainActivity::class.java)): MainActivity {
        online()
        // The splash has copied the remote config and ad inventory (here the local iconfig.json) before home opens.
        AdsInventoryManager.get().fetchConfig()
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle(500)
        return activity
    }

    private fun navController(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.containerView) as NavHostFragment).navController

    private fun mainFragment(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.containerView) as NavHostFragment)
            .childFragmentManager.fragments.first { it is MainFragment } as MainFragment

    // The remote config's button style reaches the splash: a first run waits for "get started".
    @Test
    fun firstRunWithButtonStyleWaitsForGetStarted() {
        remote(mapOf("music_cutter_style_splash_with_button" to true))
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The fetch fails here; on completion the splash still copies the config and the local ad inventory.
        val stored = AdsConfigPreferences.getInstance(app)
        repeat(100) { if (stored.getString("it_home", "").isEmpty()) { Thread.sleep(50); idle(0) } }
        assertTrue(stored.getString("it_home", "").isNotEmpty())
        assertTrue(stored.getBoolean("music_cutter_style_splash_with_button", false))
        val getStarted = splash.findViewById<TextView>(R.id.tvLetGetStarted)!!
        assertFalse(getStarted.isShown)
        idle(6000)
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(getStarted.isShown)
        assertEquals(app.getString(R.string.let_s_get_started), getStarted.text.toString())
        getStarted.performClick()
        idle(1000)
        assertEquals(LanguageActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertFalse(AppPreference(app).isFirstTime)
    }

    // The agreement line's link opens the privacy policy.
    @Test
    fun splashPolicyLinkOpensPolicy() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val line = splash.findViewById<TextView>(R.id.tvPolicy)!!
        (line.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(line) }
        assertEquals(PolicyActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    // The choice on the consent form reaches AppLovin: declined where GDPR applies is no consent, and do-not-sell.
    @Test
    fun declinedConsentReachesAppLovin() {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putInt("IABTCF_gdprApplies", 1).putString("IABTCF_PurposeConsents", "0000000000").commit()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle(100)
        assertFalse(AppLovinPrivacySettings.hasUserConsent(app))
        assertTrue(AppLovinPrivacySettings.isDoNotSell(app))
    }

    @Test
    fun sharedTiktokLinkOpensDownloaderWithType() {
        val link = "https://www.tiktok.com/@someone/video/123"
        val activity = startMain(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, MainActivity::class.java))
        val nav = navController(activity)
        assertEquals(R.id.downloadParentFragment, nav.currentDestination!!.id)
        val args = nav.currentBackStackEntry!!.arguments!!
        assertEquals("Tiktok", args.getString("key_type"))
        assertEquals(link, args.getString("key_link_download"))
    }

    @Test
    fun copiedLinkIsOfferedAndOpensDownloader() {
        val link = "https://www.instagram.com/reel/abc/"
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("", link))
        val activity = startMain()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        dialog.findViewById<android.view.View>(R.id.tvOpenLinkCopied)!!.performClick()
        idle(500)
        val nav = navController(activity)
        assertEquals(R.id.downloadParentFragment, nav.currentDestination!!.id)
        assertEquals("Instagram", nav.currentBackStackEntry!!.arguments!!.getString("key_type"))
        // Open closes the dialog, whose dismissal clears the clipboard: back home, the link is not offered again.
        assertFalse(dialog.isShowing)
        assertEquals("", clipboard.primaryClip!!.getItemAt(0).text.toString())
        activity.findViewById<View>(R.id.imvBack)!!.performClick()
        idle(500)
        assertEquals(R.id.mainFragment, nav.currentDestination!!.id)
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    // The VIEW filter takes the links of the hosts the downloader reads, and leaves the store's page of their apps to the store.
    @Test
    fun viewFilterTakesTheDownloadersHostsOnly() {
        fun handlers(link: String) = app.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE), 0).map { it.activityInfo.name }
        listOf("https://vm.tiktok.com/ZSabc/", "https://www.tiktok.com/@someone/video/123", "https://www.instagram.com/reel/abc/", "http://instagram.com/reel/abc/")
            .forEach { assertEquals(it, listOf(MainActivity::class.java.name), handlers(it)) }
        assertTrue(handlers("https://play.google.com/store/apps/details?id=com.ss.android.ugc.trill").isEmpty())
    }

    private fun grid(activity: MainActivity): RecyclerView {
        val create = mainFragment(activity).childFragmentManager.fragments.first { it is HomeCreateFragment } as HomeCreateFragment
        return create.requireView().findViewById<RecyclerView>(R.id.rvHomeItem)!!.apply { measure(1080, 4000); layout(0, 0, 1080, 4000) }
    }

    @Test
    fun toolTapOpensPickerWithBundle() {
        val activity = startMain()
        val list = grid(activity)
        // The merge tool (id 1) opens the audio picker in select mode.
        val holder = (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it) }
            .first { (it.itemView.findViewById<android.widget.TextView>(R.id.tvTitle)?.text ?: "") == app.getString(R.string.merge) }
        holder.itemView.performClick()
        idle(500)
        val nav = navController(activity)
        assertEquals(R.id.audioSelectFileFragment, nav.currentDestination!!.id)
        val args = nav.currentBackStackEntry!!.arguments!!
        assertEquals(1, args.getInt("key_type_action_handle"))
        assertEquals(true, args.getBoolean("key_type_select"))
    }

    @Test
    fun tabSwitchWithoutAdChangesPage() {
        val activity = startMain()
        val main = mainFragment(activity)
        main.requireView().findViewById<BottomNavigationView>(R.id.bottomView)!!.selectedItemId = R.id.menuItemDownload
        idle(2000)
        assertEquals(1, main.requireView().findViewById<ViewPager2>(R.id.viewPager)!!.currentItem)
    }

    @Test
    fun proIconOpensPurchase() {
        val activity = startMain()
        mainFragment(activity).requireView().findViewById<android.view.View>(R.id.ivPro)!!.performClick()
        assertEquals("app.vellatec.ringtone.maker.purchase.PurchaseActivity", shadowOf(app).nextStartedActivity.component!!.className)
    }

    // The flash sale of the remote config's minutes counts down in the drawer and opens the premium screen.
    @Test
    fun flashSaleCountsDownAndOpensPremium() {
        remote(mapOf("music_cutter_config_sale_minute" to 15))
        val activity = startMain()
        val countdown = activity.findViewById<TextView>(R.id.tvCountDownFlashSale)!!
        val shown = countdown.text.toString()
        idle(1000)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layoutFlashSale)!!.visibility)
        assertTrue("$shown then ${countdown.text}", shown != countdown.text.toString())
        activity.findViewById<View>(R.id.viewBannerNavigationView)!!.performClick()
        assertEquals(PurchaseActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    // Back on the Create tab shows the exit dialog (its ad fails, so the campaign card); Quit leaves.
    @Test
    fun backOnCreateShowsExitDialogAndQuitLeaves() {
        val activity = startMain()
        activity.onBackPressedDispatcher.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()!!
        assertTrue(dialog.isShowing)
        assertFalse(activity.isFinishing)
        dialog.findViewById<View>(R.id.tv_quit)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    // No native ad fills, so the home ad row shows the campaign card; a completed purchase (test only) hides it.
    @Test
    fun homeAdRowShowsCampaignCardUntilPurchaseHidesIt() {
        val list = grid(startMain())
        val row = (0 until list.adapter!!.itemCount).first { list.adapter!!.getItemViewType(it) == HomeItem.Type.ADS.ordinal }
        fun card() = list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.nativeCpViewTrending)!!
        assertEquals(View.VISIBLE, card().visibility)
        (BillingApplication.get(app) as PurchaseListener).onPurchaseSuccess(null)
        idle(600)
        list.measure(1080, 4000); list.layout(0, 0, 1080, 4000)
        assertEquals(View.GONE, card().visibility)
    }

    // A file change reaches each subscribed screen once, but not the one that made it.
    @Test
    fun fileChangeReachesTheOtherScreens() {
        val activity = startMain()
        val heard = mutableListOf<String>()
        val saved = object : ChangeFileListener { override fun onFileChange(typeFile: BaseMedia.Type) { heard += "saved" } }
        val list = object : ChangeFileListener { override fun onFileChange(typeFile: BaseMedia.Type) { heard += "list $typeFile" } }
        listOf(saved, list, list).forEach(activity::subscribeFileObserve)
        activity.notificationFileChange(BaseMedia.Type.AUDIO, saved)
        assertEquals(listOf("list AUDIO"), heard)
    }
}
