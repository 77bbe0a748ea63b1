/*
 * Base activity for data-binding screens. onCreate calls setUpBefore, inflates layoutRes into
 * binding, runs initView then initData, and posts a KeyboardState on the default EventBus each
 * time the soft keyboard opens or closes. Before creation, the base context is replaced by the
 * locale helper's context. Permission results are routed to three open hooks that subclasses
 * override. shareFile turns media paths into content URIs and starts a share intent off the main
 * thread, then reports success on the main thread.
 */
package app.vellatec.ringtone.maker.base

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.coroutineScope
import org.koin.android.ext.android.inject
import app.vellatec.ringtone.maker.MainViewModel
import app.vellatec.ringtone.maker.dialog.DeniedPermissionDialog
import app.vellatec.ringtone.maker.model.BaseMedia
import app.vellatec.ringtone.maker.model.KeyboardState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import org.greenrobot.eventbus.EventBus
import org.koin.java.KoinJavaComponent
import ralveza.training.localize.helper.core.LocaleHelperActivityDelegateImpl
import java.io.File

abstract class BaseActivityNoneVM<V : ViewDataBinding> : AppCompatActivity() {

    /**
     * Resolved lazily from Koin on first access, so Koin must already be started by the
     * application.
     */
    val appPreference: AppPreference by KoinJavaComponent.inject(AppPreference::class.java)
    private var deniedPermissionDialog: DeniedPermissionDialog? = null
    val mainViewModel: MainViewModel by inject()

    /**
     * Assigned in onCreate before initView, so reading it earlier throws.
     */
    lateinit var binding: V

    abstract val layoutRes: Int

    abstract fun initView()
    abstract fun initData()

    /**
     * Runs after super.onCreate but before the layout is inflated, so binding is not yet usable
     * here.
     */
    open fun setUpBefore(savedInstanceState: Bundle?) {

    }

    open fun permissionGranted(requestCode: Int) {

    }

    open fun permissionDenied(requestCode: Int) {

    }

    open fun permissionAlwaysDenied(permission: String) {

    }

    /**
     * Checks current grant state, not the grantResults array. An empty array counts as not
     * granted.
     */
    fun allPermissionGranted(requestPermissions: Array<out String>): Boolean {
        if (requestPermissions.isEmpty()) return false
        for (permission in requestPermissions) {
            if (ContextCompat.checkSelfPermission(
                    baseContext,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            )
                return false
        }
        return true
    }

    override fun attachBaseContext(newBase: Context?) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        try {
            // Falls back to newBase when the helper returns null. Exceptions are only printed.
            var context = LocaleHelperActivityDelegateImpl.getInstance().attachBaseContext(newBase)
            super.attachBaseContext(context ?: newBase)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun handleBackPress(action: () -> Unit) {
        // The callback is tied to this activity's lifecycle and is always enabled, so it takes
        // over every back press while the activity is started.
        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                action.invoke()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpBefore(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutRes)
        setContentView(binding.root)
        initView()
        initData()
        KeyboardVisibilityEvent.setEventListener(
            this
        ) { isOpen: Boolean ->
            EventBus.getDefault().post(
                KeyboardState(isOpen)
            )
        }
    }

    override fun onPause() {
        super.onPause()
        deniedPermissionDialog.let {
            if (it?.isShowing == true) {
                it.dismiss()
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A cancelled request arrives with empty permissions, goes to the denied branch, and only
        // calls permissionDenied.
        if (allPermissionGranted(permissions)) {
            permissionGranted(requestCode)
        } else {
            permissions.forEach {
                // No rationale to show while the permission is still denied is treated as
                // permanently denied. permissionAlwaysDenied fires once per such permission,
                // before permissionDenied.
                if (!shouldShowRequestPermissionRationale(it)
                    && ContextCompat.checkSelfPermission(
                        baseContext,
                        it
                    ) == PackageManager.PERMISSION_DENIED
                ) {
                    permissionAlwaysDenied(it)
                }
            }
            permissionDenied(requestCode)
        }
    }

    fun requestPermission(requestCode: Int, requestPermissions: Array<String>) {
        ActivityCompat.requestPermissions(
            this,
            requestPermissions,
            requestCode
        )
    }

    fun shareFile(medias: List<BaseMedia>, typeFile: String, result: ((Boolean) -> Unit)? = null) {
        val baseActivity = this@BaseActivityNoneVM
        // Runs on the IO dispatcher. The empty handler discards anything the inner catch does not
        // handle.
        lifecycle.coroutineScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }) {
            try {
                var intent = Intent(Intent.ACTION_SEND)
                intent.type = typeFile
                val shareUris: ArrayList<Uri> = arrayListOf()
                // Each media path becomes a FileProvider content URI. A path outside the
                // provider's configured roots throws and leads to result(false).
                medias.map {
                    val uri = FileProvider.getUriForFile(
                        baseActivity,
                        "app.vellatec.ringtones.musicmaker.mp3converter.ringtonemaker.mp3.musiceditor.audioeditor.provider",
                        File(it.path)
                    )
                    shareUris.add(uri)
                }
                if (shareUris.size == 1) {
                    intent.putExtra(Intent.EXTRA_STREAM, shareUris[0])
                } else if (shareUris.isNotEmpty()) {
                    intent = Intent(Intent.ACTION_SEND_MULTIPLE)
                    intent.type = "*/*"
                    intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, shareUris)
                }
                // Lets the receiving app read the content URIs.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                baseActivity.startActivity(intent)
                // The callback always runs on the main thread, whether it reports success or
                // failure.
                withContext(Dispatchers.Main) {
                    result?.invoke(true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    result?.invoke(false)
                }
            }
        }
    }

}
