/*
 * Runs the splash screen: it fetches remote config, shows the policy link and waits for the
 * consent form, then starts the ad SDKs, preloads ads and, after a delay, shows an ad or moves on.
 * Control passes through the consent callback onInitAds, which calls initAds, loadAds and
 * startSplashAnim. The delayed runnableShowViewBottom then reaches checkShowAdSplash, or first
 * shows a get-started button whose click goes through handleShowAds. Each branch of
 * checkShowAdSplash reaches startActivity: directly, from an ad callback, or from onResume after
 * an app-open ad. The main-thread Handler and the two flags carry state between these steps and
 * the lifecycle callbacks.
 */
package app.vellatec.ringtone.maker

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.vellatec.ringtone.maker.ads.AdUtil
import app.vellatec.ringtone.maker.ads.ConsentSDK
import app.vellatec.ringtone.maker.ads.config.AdsConfigPreferences
import app.vellatec.ringtone.maker.ads.config.AdsInventoryManager
import app.vellatec.ringtone.maker.ads.config.SourceHelper
import app.vellatec.ringtone.maker.ads.interstitialAd.AdInterstitial
import app.vellatec.ringtone.maker.ads.interstitialAd.AdInterstitial.PlacementLoad
import app.vellatec.ringtone.maker.ads.location.LocationHelper
import app.vellatec.ringtone.maker.ads.openapp.OpenAdHelper
import app.vellatec.ringtone.maker.ads.pangleads.PInterstitial
import app.vellatec.ringtone.maker.ads.pangleads.POpenAd
import app.vellatec.ringtone.maker.ads.pangleads.Pangle
import app.vellatec.ringtone.maker.base.AppPreference
import app.vellatec.ringtone.maker.base.BaseActivityNoneVM
import app.vellatec.ringtone.maker.databinding.ActivitySplashBinding
import app.vellatec.ringtone.maker.language.SetupLanguage
import app.vellatec.ringtone.maker.ui.policy.PolicyActivity
import app.vellatec.ringtone.maker.utils.DeviceUtil
import app.vellatec.ringtone.maker.utils.LogUtil
import app.vellatec.ringtone.maker.utils.gone
import app.vellatec.ringtone.maker.utils.inVisible
import app.vellatec.ringtone.maker.utils.onClick
import app.vellatec.ringtone.maker.utils.visible
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.applovin.sdk.AppLovinSdkSettings
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.FormError
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.well.channelmanager.AdWell
import com.well.channelmanager.AdWellOptions
import com.ralveza.intro.intro.IntroActivity

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivityNoneVM<ActivitySplashBinding>() {
    /**
     * Set on a first launch or by the get-started click. It makes startActivity open language
     * setup instead of MainActivity.
     */
    private var isOpenIntro = false
    /**
     * Set once OpenAdHelper reports its ad shown. onResume then treats coming back to this
     * activity as the ad closing and continues.
     */
    private var isSplashAdShowed = false
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Runs after the splash delay. With the remote flag music_cutter_style_splash_with_button true
     * (default false) and a first launch, it swaps the loading views for viewAfter and waits for
     * tvLetGetStarted, leaving isFirstTime set until that click. Otherwise a first launch is
     * recorded here and the flow goes straight to the ad check.
     */
    private val runnableShowViewBottom = Runnable {
        if (AdsConfigPreferences.getInstance(MainApplication.instance)
                .getBoolean("music_cutter_style_splash_with_button", false)
        ) {
            if (appPreference.isFirstTime) {
                binding.viewBottomFirst.inVisible()
                binding.pbLoadingSplash.inVisible()
                binding.viewAfter.visible()
            } else {
                checkShowAdSplash()
            }
        } else {
            if (appPreference.isFirstTime) {
                appPreference.isFirstTime = false
                isOpenIntro = true
            }

            checkShowAdSplash()
        }
    }

    override val layoutRes get() = R.layout.activity_splash

    override fun initData() {

    }

    override fun initView() {
        initConfig()
        inflateAgreementString(this, binding.tvPolicy)

        // The intro route is marked before the ad flow, so whichever path reaches startActivity
        // opens language setup. isFirstTime is cleared even when handleShowAds has already started
        // the next screen.
        binding.tvLetGetStarted.onClick {
            isOpenIntro = true
            handleShowAds()
            appPreference.isFirstTime = false
        }

        // Ad setup and the splash timer start only from onInitAds, so the screen stays here until
        // the consent SDK calls it.
        val consentHelper = ConsentSDK.getInstance()
        consentHelper.loadForm(this, object : ConsentSDK.OnConsentDismissListener {
            override fun onInitAds() {
                LogUtil.m("NewConsentHelper Splash init Ads")
                initAds()
                loadAds()
                startSplashAnim()
            }

            override fun onDialogConsentDismiss(consentForm: FormError?) {
                LogUtil.m("NewConsentHelper Splash consentDialogDismiss")
                syncConsentForAdnetMediation()
            }
        })
    }

    private fun syncConsentForAdnetMediation() {
        // The consent form keeps the user's choice in the IAB TCF keys of the default preferences;
        // purpose 1 (storing data on the device) decides. Where GDPR does not apply, consent stands.
        val tcf = PreferenceManager.getDefaultSharedPreferences(this)
        // For example, gdprApplies 1 with a purpose string starting "0" gives false, so AppLovin
        // gets no consent and do-not-sell true. gdprApplies 0 gives true whatever the string
        // holds.
        val consent = tcf.getInt("IABTCF_gdprApplies", 0) != 1
                || tcf.getString("IABTCF_PurposeConsents", "")!!.startsWith("1")
        AppLovinPrivacySettings.setHasUserConsent(consent, this)
        AppLovinPrivacySettings.setDoNotSell(!consent, this)
    }

    /**
     * Remote values are fetched at most every 5 * 60 = 300 seconds. fetchConfig and checkSource
     * run on completion without checking task success, so after a failed fetch they read cached or
     * default values.
     */
    private fun initConfig() {
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(5 * 60)
            .build()
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)

        mFirebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                AdsInventoryManager.get().fetchConfig()
                checkSource(mFirebaseRemoteConfig)
            }
    }

    /**
     * Nothing is stored for an empty value, and any exception is printed and dropped.
     */
    private fun checkSource(mFirebaseRemoteConfig: FirebaseRemoteConfig) {
        try {
            val source = mFirebaseRemoteConfig.getString("music_cutter_config_source")
            if (!TextUtils.isEmpty(source)) {
                SourceHelper.getInstance().putSourceOnline(source)
            }
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }

    /**
     * Purchased users skip all SDK setup. Otherwise AdMob, AdWell, Pangle and AppLovin are started
     * in that order; the empty callbacks mean nothing here waits for any of them to finish.
     */
    private fun initAds() {
        if (appPreference.isPurchased) {
            return
        }

        MobileAds.initialize(this) {}

        val adWellOptions: AdWellOptions = AdWellOptions.Builder()
            .withAdMob(getString(R.string.admob_id), AdUtil.getTestDevices())
            .enableLogger(false)
            .build()
        AdWell.initialize(MainApplication.instance, adWellOptions)

        Pangle.get().init(MainApplication.instance)

        val appLovinSdkSettings = AppLovinSdkSettings(this)
        appLovinSdkSettings.testDeviceAdvertisingIds = AdUtil.getTestDevices()
        AppLovinSdk.getInstance(this).mediationProvider = "max"
        AppLovinSdk.getInstance(appLovinSdkSettings, this)
            .initializeSdk { configuration: AppLovinSdkConfiguration? -> }
    }

    /**
     * The location and source checks run even for purchased users; the ad preloads after them do
     * not. The native full-screen intro ad is requested only on a first launch.
     */
    private fun loadAds() {
        LocationHelper.INSTANCE.request()
        SourceHelper.getInstance().check()
        if (AppPreference(this).isPurchased) {
            return
        }
        if (appPreference.isFirstTime) {
            IntroActivity.loadNativeFullScreen(this, "ca-app-pub-0000000000000000/0000000000")
        }

        AdInterstitial.INSTANCE.load(this, PlacementLoad.Splash)
        AdInterstitial.INSTANCE.load(this, PlacementLoad.Home)

        initPangle()

        OpenAdHelper.INSTANCE.load()
    }

    /**
     * Loads run at once if Pangle is already initialised, or are registered on its init listener,
     * so they wait for the init started in initAds.
     */
    private fun initPangle() {
        if (Pangle.issInit()) {
            PInterstitial.get().loadInterstitial()
            POpenAd.get().fetchAd()
        } else {
            Pangle.setInitListener {
                PInterstitial.get().loadInterstitial()
                POpenAd.get().fetchAd()
            }
        }
    }

    /**
     * Goes straight on when offline, when the app_open placement has AdMob disabled, for purchased
     * users, or when none of the three ad sources has an ad loaded. Otherwise the loading overlay
     * shows for 1000 ms before runnableShowAds hides it and calls checkShowAdSplash. Removing
     * callbacks first keeps a repeated click from queueing two runs.
     */
    private fun handleShowAds() {
        val configAdsBean = AdsInventoryManager.get().getAdsPlacement("app_open")
        if (!DeviceUtil.isConnected(this) || !configAdsBean.isEnableAdmob || appPreference.isPurchased) {
            startActivity()
            return
        }

        if (!AdInterstitial.INSTANCE.isLoaded(PlacementLoad.Splash)
            && !OpenAdHelper.INSTANCE.isLoaded()
            && !POpenAd.get().isLoaded
        ) {
            startActivity()
            return
        }

        val view = binding.viewLoadingAds.viewLoading
        view.visible()

        handler.removeCallbacks(runnableShowAds)
        handler.postDelayed(runnableShowAds, 1000)
    }

    private val runnableShowAds = Runnable {
        binding.viewLoadingAds.viewLoading.gone()
        checkShowAdSplash()
    }

    /**
     * Tries the ad sources in a fixed order: the AdMob app-open ad, then the Splash interstitial,
     * then the Pangle open ad when isEnableUnityAds is set. The placement check is repeated
     * because runnableShowViewBottom reaches here without passing through handleShowAds.
     */
    fun checkShowAdSplash() {
        val configAdsBean = AdsInventoryManager.get().getAdsPlacement("app_open")
        if (!DeviceUtil.isConnected(this) || !configAdsBean.isEnableAdmob || appPreference.isPurchased) {
            startActivity()
            return
        }
        // When the app-open ad shows, moving on is left to onResume through isSplashAdShowed.
        if (OpenAdHelper.INSTANCE.show(this)) {
            isSplashAdShowed = true
            return
        }
        val pl = PlacementLoad.Splash
        if (AdInterstitial.INSTANCE.isLoaded(pl)) {
            AdInterstitial.INSTANCE.show(
                this, pl
            ) {
                // Stores the current time as the it_home capping time before moving on.
                AdsConfigPreferences.getInstance(this)
                    .putTimeCapping("it_home", System.currentTimeMillis())
                startActivity()
            }
        } else {
            // If POpenAd.show returns false, the else branch starts the next screen. If it returns
            // true, its callback refetches an open ad and then does so.
            if (configAdsBean.isEnableUnityAds &&
                POpenAd.get().show(this) {
                    POpenAd.get().fetchAd()
                    startActivity()
                }
            ) {
            } else {
                startActivity()
            }

        }
    }

    override fun onDestroy() {
        // runnableShowAds is already removed in onStop, so only the splash timer needs cancelling
        // here.
        handler.removeCallbacks(runnableShowViewBottom)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (isSplashAdShowed) {
            isSplashAdShowed = false
            startActivity()
        }
        // Reposts the overlay runnable removed in onStop, so coming back while the overlay is
        // visible restarts the full second and still reaches the ad check.
        if (binding.viewLoadingAds.viewLoading.visibility == View.VISIBLE) {
            handler.removeCallbacks(runnableShowAds)
            handler.postDelayed(runnableShowAds, 1000)
        }
    }

    override fun onStop() {
        super.onStop()
        handler.removeCallbacks(runnableShowAds)
    }

    /**
     * Waits 2000 ms for purchased users and 5000 ms otherwise before runnableShowViewBottom.
     * Removing it first means a repeated onInitAds leaves only one pending run.
     */
    private fun startSplashAnim() {
        binding.apply {
            val animBottom = if (appPreference.isPurchased) {
                2000L
            } else {
                5000L
            }
            val firstTime = appPreference.isFirstTime
            handler.removeCallbacks(runnableShowViewBottom)
            handler.postDelayed(runnableShowViewBottom, animBottom)
        }
    }

    /**
     * The target extra is forwarded under the same "target" key that MainViewModel.getIntentResult
     * reads; the language route passes none. finish keeps the splash out of the back stack.
     */
    private fun startActivity() {
        if (isOpenIntro) {
            SetupLanguage.startLanguage(this, false)
        } else {
            startActivity(Intent(this, MainActivity::class.java).putExtra("target", intent.getStringExtra("target")))
        }
        finish()
    }

    /**
     * Joins the trimmed first part, a space and the trimmed privacy-policy text, then makes the
     * tail clickable to open PolicyActivity. The span length comes from the untrimmed resource, so
     * it covers exactly the appended text only when that resource has no surrounding whitespace.
     */
    private fun inflateAgreementString(context: Context?, tvPolicy: TextView?) {
        if (context == null || tvPolicy == null) {
            return
        }
        val strPart1 = context.resources.getString(R.string.policy_first_part).trim { it <= ' ' }
        val ssPart1 = SpannableStringBuilder(strPart1)
        ssPart1.append(" ")

        val strPart2 = context.resources.getString(R.string.privacy_policy).trim { it <= ' ' }
        ssPart1.append(strPart2)

        val clickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                val i = Intent(context, PolicyActivity::class.java)
                startActivity(i)
            }
        }
        ssPart1.setSpan(
            clickable,
            ssPart1.length - context.resources.getString(R.string.privacy_policy).length,
            ssPart1.length,
            0
        )
        tvPolicy.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight hides the colour LinkMovementMethod would draw while the link is
        // pressed.
        tvPolicy.highlightColor = Color.TRANSPARENT
        tvPolicy.setText(ssPart1, TextView.BufferType.SPANNABLE)
    }
}
