/*
 * Sets up the whole app and decides when to show the open-app ad. onCreate starts Koin with two
 * modules, creates the open-ad manager, sets up cross-promotion config, stores itself in instance,
 * and registers as both the process lifecycle observer and the activity callback receiver before
 * connecting billing. The activity callbacks keep currentActivity pointing at the latest started
 * activity. onStart uses it when the whole process comes back to the foreground. It also owns one
 * ViewModelStore that lives as long as the process.
 */
package app.vellatec.ringtone.maker

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.multidex.MultiDexApplication
import app.vellatec.ringtone.maker.ads.interstitialAd.AdInterstitial
import app.vellatec.ringtone.maker.ads.openapp.AppOpenAdManager
import app.vellatec.ringtone.maker.ads.pangleads.PInterstitial
import app.vellatec.ringtone.maker.base.AppPreference
import app.vellatec.ringtone.maker.base.appPreferenceModule
import app.vellatec.ringtone.maker.base.mainViewModel
import app.vellatec.ringtone.maker.purchase.BillingApplication
import app.vellatec.ringtone.maker.purchase.utils.CountDownSaleEvent
import app.vellatec.ringtone.maker.utils.LogUtil
import com.android.billingclient.api.ProxyBillingActivity
import com.google.android.gms.ads.AdActivity
import com.lib.crossexchange.config.CPCrossExInventoryManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class MainApplication : MultiDexApplication(), Application.ActivityLifecycleCallbacks,
    DefaultLifecycleObserver,
    androidx.lifecycle.ViewModelStoreOwner {
    private var appOpenAdManager: AppOpenAdManager? = null
    /**
     * Set in onActivityStarted and cleared in onActivityDestroyed only while it still refers to
     * the destroyed activity.
     */
    var currentActivity: Activity? = null
    var countDownSaleEvent: CountDownSaleEvent? = null
    private var billing: BillingApplication? = null
    /**
     * Created on first access through viewModelStore and then reused for the process lifetime.
     */
    private val mAppViewModelStore: ViewModelStore by lazy {
        ViewModelStore()
    }

    override fun onCreate() {
        super<MultiDexApplication>.onCreate()
        codeCacheDir.setReadOnly()

        // Start Koin
        startKoin {
            androidContext(this@MainApplication)
            // Load modules
            modules(appPreferenceModule)
            modules(mainViewModel)
        }

        appOpenAdManager = AppOpenAdManager()
        CPCrossExInventoryManager.get().initConfig(applicationContext)

        instance = this
        // Registered on the process lifecycle, so onStart here fires when the app as a whole comes
        // to the foreground, not for each activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        registerActivityLifecycleCallbacks(this)
        billing = BillingApplication[applicationContext]
        billing?.startConnect(null)
    }

    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
        LogUtil.m("ad Core Application onStart")

        // No open-app ad while no activity is known or the splash screen is current. One is shown
        // only when no interstitial or Pangle ad is on screen and the user has not purchased.
        if (currentActivity == null || currentActivity is SplashActivity) {
            LogUtil.m("ad activity")
            return
        }
        // show ads appOpen
        if (!AdInterstitial.INSTANCE.isShowing() && !PInterstitial.get().isITPangleShowing() && !AppPreference(
                this
            ).isPurchased
        ) {
            if (currentActivity == null || appOpenAdManager == null) {
                startPurchaseActivityIfNeed()
                return
            } else {
                LogUtil.m("ad showAdIfAvailable")
                // When the manager reports it will not show an ad, doNotShow falls back to
                // startPurchaseActivityIfNeed; completion needs no further step.
                appOpenAdManager!!.showAdIfAvailable(currentActivity!!,
                    object : AppOpenAdManager.OnShowAdCompleteListener {
                        override fun doNotShow() {
                            startPurchaseActivityIfNeed()
                        }

                        override fun onShowAdComplete() {

                        }
                    })
            }
        }
    }

    /** ActivityLifecycleCallback methods.  */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {
        // Returning before currentActivity is set keeps the billing proxy from ever becoming the
        // current activity or starting a purchase refresh.
        if (activity is ProxyBillingActivity) {
            // If we just closed ProxyBillingActivity, nothing else to do.
            return
        }

        currentActivity = activity
        // An ad activity becomes current but does not start a purchase refresh.
        if (activity is AdActivity) {
            return
        }
        // Every start of any other activity clears isQueried and then calls fetchCurrentPurchase.
        billing?.isQueried = false
        billing?.fetchCurrentPurchase()
    }

    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        // The identity check stops an older activity destroyed after a newer one started from
        // clearing the newer reference.
        if (activity === currentActivity) {
            currentActivity = null
        }
    }

    private fun startPurchaseActivityIfNeed() {

    }

    fun showAdIfAvailable(currentActivity: Activity?) {
        // Called from MainActivity.initData; hands the activity to the ad manager's resetAdsOpen
        // and does nothing if onCreate has not created the manager.
        appOpenAdManager?.resetAdsOpen(currentActivity)
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        var instance: MainApplication? = null
        @JvmStatic
        fun getMyString(resId: Int): String? {
            return if (instance == null) {
                null
            } else instance!!.getString(resId)
        }
    }

    override val viewModelStore: ViewModelStore get() {
        return mAppViewModelStore
    }
}
