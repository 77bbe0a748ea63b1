/*
 * Runs the app's main screen. On creation it clears three cache folders on a background coroutine
 * and passes the launching intent, and any later one, to the view model. initData loads an
 * interstitial, asks the application to show its open-app ad, starts a Play in-app update check
 * and checks notification permission. Other screens register ChangeFileListener objects and are
 * told through notificationFileChange when a media type changes. The update flow runs in order:
 * checkUpdate creates the AppUpdateManager and picks a mode, each onResume resumes or finishes
 * that mode, and onDestroy unregisters the install listener.
 */
package app.vellatec.ringtone.maker

import android.content.Intent
import android.content.IntentSender
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.vellatec.ringtone.maker.ads.interstitialAd.AdInterstitial
import app.vellatec.ringtone.maker.base.BaseActivity
import app.vellatec.ringtone.maker.databinding.ActivityMainBinding
import app.vellatec.ringtone.maker.listener.ChangeFileListener
import app.vellatec.ringtone.maker.model.BaseMedia
import app.vellatec.ringtone.maker.service.BaseServiceMessageFCM
import app.vellatec.ringtone.maker.utils.deleteAll
import app.vellatec.ringtone.maker.utils.folderCacheMedia
import app.vellatec.ringtone.maker.utils.folderCacheRecorder
import app.vellatec.ringtone.maker.utils.folderCacheSelectFile
import app.vellatec.ringtone.maker.utils.onClick
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>() {


    /**
     * Subscribers told about media changes by notificationFileChange; subscribeFileObserve keeps
     * each listener in it only once.
     */
    private val fileObserver = ArrayList<ChangeFileListener>()
    private val GOOGLE_PLAY_UPDATE_REQUEST_CODE = 101
    private var appUpdateManager: AppUpdateManager? = null
    /**
     * Keeps its initial value until checkUpdate finds an available update, then holds FLEXIBLE or
     * IMMEDIATE for checkUpdateOnResume to branch on.
     */
    private var appUpdateType = 0
    /**
     * Holds the exact listener instance registered in checkUpdate, so onDestroy can unregister
     * that same object.
     */
    private var registeredInstallListener: InstallStateUpdatedListener? = null

    override val layoutRes: Int get() = R.layout.activity_main
    override fun viewModelClass(): Class<MainViewModel> = MainViewModel::class.java

    override fun initData() {
        try {
            // Both ad calls share one try, so a failing load also skips the open-app ad. If the
            // application is not a MainApplication, the return leaves initData, so the update
            // check and permission check below are skipped too.
            AdInterstitial.INSTANCE.load(this, AdInterstitial.PlacementLoad.Home2)
            (application as? MainApplication ?: return).showAdIfAvailable(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        checkUpdate()
        BaseServiceMessageFCM.checkNotifyPermission(this)
    }

    /**
     * Calls onFileChange on every subscriber except callFrom, so the listener that caused the
     * change is not told about it again; with callFrom null, all subscribers are notified.
     */
    fun notificationFileChange(typeFile: BaseMedia.Type, callFrom: ChangeFileListener? = null) {
        fileObserver.forEach {
            if (callFrom != it) {
                it.onFileChange(typeFile)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Deletion runs on the IO dispatcher so file work stays off the main thread; a helper that
        // returns null just skips that folder.
        lifecycleScope.launch(Dispatchers.IO) {
            // Clear the cached media, selected-file and recorder folders
            this@MainActivity.folderCacheMedia()?.deleteAll()
            this@MainActivity.folderCacheSelectFile()?.deleteAll()
            this@MainActivity.folderCacheRecorder()?.deleteAll()
        }

        binding.viewClick.onClick { }
        // A null intent returns early and skips getIntentResult.
        mainViewModel.getIntentResult(intent ?: return)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Each intent delivered to the running activity goes through the same getIntentResult path
        // as the one from onCreate.
        mainViewModel.getIntentResult(intent ?: return)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so a flexible download that finished in the
        // background still gets its restart prompt. It dereferences appUpdateManager, which
        // checkUpdate must already have set.
        checkUpdateOnResume()
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy so the update manager no longer calls back into this
        // activity.
        registeredInstallListener?.let { appUpdateManager?.unregisterListener(it) }
        registeredInstallListener = null
        super.onDestroy()
    }

    /**
     * Duplicate subscriptions are ignored, so a listener gets one onFileChange per change.
     */
    fun subscribeFileObserve(fileListener: ChangeFileListener) {
        if (fileObserver.contains(fileListener)) {
            return
        }
        fileObserver.add(fileListener)
    }

    fun unsubscribeFileObservation(fileListener: ChangeFileListener) {
        // The loop breaks right after removing, because going on with a for-each loop over an
        // ArrayList after a removal throws ConcurrentModificationException.
        for (listener in fileObserver) {
            if (listener == fileListener) {
                fileObserver.remove(listener)
                break
            }
        }
    }

    private fun checkUpdate() {
        try {
            appUpdateManager = AppUpdateManagerFactory.create(this)
            val installStateUpdatedListener: InstallStateUpdatedListener =
                InstallStateUpdatedListener { state -> onInstallStateChanged(state) }
            // The info request is asynchronous and the success listener runs later; any exception
            // while setting it up is swallowed by the outer catch.
            val appUpdateInfoTask = appUpdateManager!!.appUpdateInfo
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo: AppUpdateInfo? ->
                if (appUpdateInfo != null) { // Request an update.
                    if (appUpdateInfo.updateAvailability() ==
                        UpdateAvailability.UPDATE_AVAILABLE
                    ) {
                        // Defaults to flexible. A staleness of 12 days is at least 10 and switches
                        // to immediate, while 3 days or a null staleness stays flexible.
                        appUpdateType = AppUpdateType.FLEXIBLE
                        if (appUpdateInfo.clientVersionStalenessDays() != null) {
                            val staleDays: Int =
                                appUpdateInfo.clientVersionStalenessDays()!!
                            if (staleDays >= 10) {
                                appUpdateType = AppUpdateType.IMMEDIATE
                            }
                        }
                        try {
                            // The listener is registered before the flow starts, so a DOWNLOADED
                            // status from a flexible download reaches onInstallStateChanged.
                            appUpdateManager!!.registerListener(installStateUpdatedListener)
                            registeredInstallListener = installStateUpdatedListener
                            appUpdateManager!!.startUpdateFlowForResult(
                                appUpdateInfo,
                                appUpdateType,
                                this,
                                GOOGLE_PLAY_UPDATE_REQUEST_CODE
                            )
                        } catch (e: IntentSender.SendIntentException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        } catch (ignored: Exception) {
        }
    }

    fun onInstallStateChanged(state: InstallState) {
        // Only DOWNLOADED brings up the restart prompt; every other status is ignored.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            showSnackbarForCompleteUpdate()
        }
    }

    private fun checkUpdateOnResume() {
        val appUpdateInfoTask = appUpdateManager!!.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateType == AppUpdateType.FLEXIBLE) {
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    showSnackbarForCompleteUpdate()
                }
            } else if (appUpdateType == AppUpdateType.IMMEDIATE) {
                if (appUpdateInfo.updateAvailability() ==
                    UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                ) {
                    // Play reports an immediate update already in progress, so the same blocking
                    // flow is started again with the stored mode.
                    try { // Continue IMMEDIATE update if in progress
                        appUpdateManager!!.startUpdateFlowForResult(
                            appUpdateInfo,
                            appUpdateType,
                            this,
                            GOOGLE_PLAY_UPDATE_REQUEST_CODE
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * An indefinite snackbar stays on screen until dismissed or its action is tapped; a missing
     * string or color resource is caught and logged.
     */
    private fun showSnackbarForCompleteUpdate() {
        try {
            val snackbar =
                Snackbar.make(binding.containerView, R.string.app_update_message, Snackbar.LENGTH_INDEFINITE)
            snackbar.setAction(
                R.string.app_update_action,
                View.OnClickListener { view -> onCompleteUpdateClicked(view) }
            )
            snackbar.setActionTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.primary
                )
            )
            snackbar.setTextColor(ContextCompat.getColor(this, R.color.white))
            snackbar.setBackgroundTint(
                ContextCompat.getColor(
                    this,
                    R.color.dark_stroke
                )
            )
            snackbar.show()
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
    }

    private fun onCompleteUpdateClicked(view: View) {
        // Installs the downloaded flexible update through the Play update manager, which restarts
        // the app.
        appUpdateManager!!.completeUpdate()
    }

    val viewClick: View
        get() = binding.viewClick

    val viewLoadingAds: ConstraintLayout
        get() = binding.viewLoadingAds.viewLoading
}
