/*
 * A base fragment for data-bound screens that inflates its binding once and keeps it when the view
 * is rebuilt. It runs the setup hooks in a fixed order on each view creation. Back presses go
 * through one callback, added in onResume and removed in onPause. Permission requests go through
 * result launchers that call hooks subclasses can override. The rest are shared helpers for
 * navigation, sharing, opening files, setting ringtones through MediaStore (a different path per
 * Android version), dialogs and toasts.
 */
package app.vellatec.ringtone.maker.base

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import app.vellatec.ringtone.maker.MainActivity
import app.vellatec.ringtone.maker.MainViewModel
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.ads.AdsUtils
import app.vellatec.ringtone.maker.dialog.BasicDialog
import app.vellatec.ringtone.maker.dialog.DeniedPermissionDialog
import app.vellatec.ringtone.maker.dialog.SetRingtonePermissionDialog
import app.vellatec.ringtone.maker.model.BaseMedia
import app.vellatec.ringtone.maker.ui.homeoutput.dialog.WriteSettingDialog

import com.bottom.rating.RateBottomDialog

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.android.ext.android.getKoinScope
import org.koin.java.KoinJavaComponent

import unnamed.ContentResolverHelper

abstract class BaseFragmentNoneVM<V : ViewDataBinding> : Fragment() {

    /**
     * Injected lazily from the global Koin container; the rating flow writes isRated through it.
     */
    val appPreference: AppPreference by KoinJavaComponent.inject(AppPreference::class.java)
    /**
     * Kept in a field so onPause can dismiss it; requestFilesAccess assigns it each time it shows
     * the all-files dialog.
     */
    var deniedPermissionDialog: DeniedPermissionDialog? = null
    /**
     * Built on first access and reused for the fragment's lifetime, so showDialogRate can check
     * isAdded on the same instance to avoid showing it twice.
     */
    val rateBottomDialog: RateBottomDialog by lazy { RateBottomDialog() }
    /**
     * Reset to false when the open-with activity result comes back.
     */
    private var isShowDialogOpenWith = false
    /**
     * Set to true after shareFile launches the share intent and reset when shareLauncher returns,
     * so shareFile ignores new calls while a share screen is open.
     */
    internal var isShowDialogShare = false
    /**
     * Time in milliseconds of the last "press back again" toast; showMessageBackPress compares
     * against it.
     */
    private var exitTime = 0L
    /**
     * The last toast shown by toast(); it is cancelled before a new one so messages replace each
     * other instead of queueing.
     */
    private var toast: Toast? = null

    /**
     * Assigned in onCreateView only while uninitialized, so the same binding and root view are
     * reused when the view is rebuilt, for example after returning from another destination.
     */
    lateinit var binding: V

    // Global ViewModels
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    val mainViewModel: MainViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Resolved from this fragment's Koin scope on first access; the synchronized lazy makes
        // sure only one instance is resolved.
        getKoinScope().get<MainViewModel>()
    }

    /**
     * Called only on the first onViewCreated of this instance, while isCreate is still false.
     */
    abstract fun initView()
    /**
     * Called on every onViewCreated, after both initView overloads.
     */
    abstract fun initData()
    @LayoutRes
    abstract fun getLayoutRes(): Int

    /**
     * True between onViewCreated and onDestroyView; replaceFragment returns without navigating
     * while it is false.
     */
    private var isViewCreated = false
    // Screens read it both as the property and as isCreate().
    @get:JvmName("getIsCreate") var isCreate = false
    fun isCreate() = isCreate

    /**
     * One callback instance serves the whole lifecycle; onResume adds it and onPause removes it,
     * so only a resumed fragment receives back presses.
     */
    private val onBackPressedCallback: OnBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        }
    }

    /**
     * Subclasses set this to false to keep the default back behaviour; onResume then never adds
     * the callback.
     */
    open var registerOnBackPressed: Boolean = true


    /*------------------- Activity Result API ------------------------*/


    private val requestPermissions = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions())
    { permissions: Map<String, Boolean> ->
        permissions.entries.forEach {
            // Each entry is classified separately: granted goes to permissionGranted; denied with
            // no rationale to show (the user chose not to be asked again, or the system won't ask)
            // goes to permissionAlwaysDenied; any other denial goes to permissionDenied.
            when {
                it.value -> permissionGranted(it.key)
                !shouldShowRequestPermissionRationale(it.key) -> permissionAlwaysDenied(it.key)
                else -> permissionDenied(it.key)
            }
        }
    }

    /**
     * Runs whatever result code the share screen returns, so the share guard is always cleared.
     */
    internal val shareLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        isShowDialogShare = false
    }


    private val openWithLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        isShowDialogOpenWith = false
    }

    //  requestLauncher
    val requestLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    )
    { permissions: Map<String, Boolean> ->
        permissions.entries.forEach {
            // Hooks fire once per entry, so two granted permissions call onGranted twice; a denial
            // that still allows a rationale calls neither hook.
            if (it.value) {
                onGranted()
            } else {
                if (!shouldShowRequestPermissionRationale(it.key)) onDenied()
            }
        }
    }


    open fun permissionGranted(permission: String) {}

    open fun permissionAlwaysDenied(permission: String) {}

    open fun permissionDenied(permission: String) {}

    open fun onDenied() {}

    open fun onGranted() {}


    /**
     * Arguments are assigned before the isAdded check, so a dialog that is already showing gets
     * its arguments replaced but is not shown again; a null fragment does nothing. The tag
     * defaults to the dialog's class simple name.
     */
    fun <T : AppCompatDialogFragment> openDialogFragment(fragment: T?, bundle: Bundle? = null, tag: String? = fragment?.javaClass?.simpleName) {
        fragment?.arguments = bundle
        if (fragment != null && fragment.isAdded) return
        fragment?.show(childFragmentManager, tag)
    }

    /**
     * The callback runs only when the host is MainActivity; in any other host, or with no
     * activity, it is never invoked.
     */
    fun showAdsInter(placement: String = "it_save_file", callback: () -> Unit) {
        val activity = activity ?: return
        activity.runOnUiThread {
            if (activity is MainActivity) {
                AdsUtils.showAdsInter(placement, activity, activity.viewLoadingAds) {
                    callback.invoke()
                }
            }
        }
    }

    //check permission
    fun allPermissionGranted(requestPermissions: Array<String>): Boolean {
        // An empty array returns false on purpose, because all() on an empty array would return
        // true.
        if (requestPermissions.isEmpty()) return false
        val context = context ?: return false
        return requestPermissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * canWrite checks the special write-settings access, which is granted in system settings
     * rather than by a runtime prompt; when it is missing, a dialog is shown and false is
     * returned, so the caller must try again later.
     */
    fun checkPermissionSetRingTon(): Boolean {
        val context = context ?: return false
        if (!Settings.System.canWrite(context)) {
            SetRingtonePermissionDialog(context) {
            }.show()
            return false
        }
        return true
    }

    /**
     * Same check as checkPermissionSetRingTon, but with the write-settings dialog from the home
     * output screen.
     */
    fun checkPermissionWriteSetting(): Boolean {
        val context = context ?: return false
        if (!Settings.System.canWrite(context)) {
            WriteSettingDialog(context) {
            }.show()
            return false
        }
        return true
    }

    /**
     * Needs a focused view for its window token; with no focused view nothing happens.
     */
    fun hideSoftKeyboard() {
        val activity = activity ?: return
        val view: View = activity.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The listener sits on the activity's fragment manager, so it pairs with setFragmentResult
     * below. It is bound to viewLifecycleOwner, so it must be called after onCreateView, and it is
     * removed when the view is destroyed.
     */
    open fun listenFragmentResult(key: String, action: (Bundle) -> Unit) {
        activity?.supportFragmentManager?.setFragmentResultListener(key, viewLifecycleOwner) { _, bundle ->
            action(bundle)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupUI(view: View) {
        //Set up touch listener for non-text box views to hide keyboard.
        if (view !is EditText) {
            // Returning false lets the touch keep propagating, so clicks and scrolling still work
            // on the views that hide the keyboard.
            view.setOnTouchListener { _, _ ->
                hideSoftKeyboard()
                false
            }
        }

        //If a layout container, iterate over children and seed recursion.
        if (view is ViewGroup) {
            // Recurses through every descendant; EditTexts get no listener, so touching a text
            // field keeps the keyboard open.
            for (i in 0 until view.childCount) {
                val childAt = view.getChildAt(i)

                setupUI(childAt)
            }
        }
    }

    /**
     * Hook that runs on every onViewCreated, before the no-argument initView.
     */
    open fun initView(view: View) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        if (!::binding.isInitialized) binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing the flag stops replaceFragment from starting navigation once the view is gone.
        isViewCreated = false
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
        // Dialogs are dismissed on pause so they don't stay attached to a fragment that is
        // leaving.
        if (deniedPermissionDialog?.isShowing == true) deniedPermissionDialog?.dismiss()
        if (rateBottomDialog.isAdded) deniedPermissionDialog?.dismiss()
        // Disabling and removing the callback ensures a paused fragment never intercepts back;
        // onResume adds it again.
        onBackPressedCallback.isEnabled = false
        onBackPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        if (registerOnBackPressed) {
            onBackPressedCallback.isEnabled = true
            // Registering with the fragment as lifecycle owner also drops the callback
            // automatically when the fragment is destroyed.
            activity?.onBackPressedDispatcher?.addCallback(this@BaseFragmentNoneVM, onBackPressedCallback)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    open fun handleBackPress() {}

    private fun intConnectReceiver() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewCreated = true
        // Data-binding observers follow the view lifecycle, so they stop updating when the view is
        // destroyed even though the binding object is kept.
        binding.lifecycleOwner = viewLifecycleOwner
        setupUI(view)
        initView(view)
        // The order is setupUI, initView(view), then initView() on first creation only, then
        // initData, and finally isCreate is set so later recreations skip initView().
        if (!isCreate) {
            initView()
        }
        initData()
        isCreate = true
    }

    open fun hideAds() {}

    /**
     * Opens the store page for the package; if no app can handle the link, the error is only
     * logged.
     */
    private fun navigateToCHPlay(packageName: String) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=${packageName}")
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Opens the installed app through its launch intent. Otherwise it opens the store page if
     * something can resolve it, or shows a toast. Any other exception is logged.
     */
    fun openOtherApp(packageName: String) {
        try {
            //  more app
            val launchIntent = requireActivity().packageManager.getLaunchIntentForPackage(packageName)
            if (launchIntent != null) {
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(launchIntent)
            } //null pointer check in case package name was not found
            else {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.data = Uri.parse("https://play.google.com/store/apps/details?id=${packageName}")
                if (intent.resolveActivity(requireActivity().packageManager) != null) {
                    startActivity(intent)
                } else {
                    toast("No app found to open this")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The FileProvider authority is the package name plus ".provider", which must match the
     * provider declared in the manifest. The read grant lets the receiving app open the content
     * URI.
     */
    fun openWith(path: String, type: String) {
        val context = context ?: return
        val file = File(path)
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.setDataAndType(uri, type)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            toast(context.getString(R.string.error_open_with))
        }
    }

    /**
     * Example: with inclusive true on destination A, navigating to B pops A, so back from B skips
     * A. The navigation runs on the fragment's lifecycleScope and waits until the view is resumed.
     */
    fun replaceFragment(
        @IdRes
        destinationId: Int,
        bundle: Bundle? = null,
        inclusive: Boolean = false
    ) {
        val navOptions = NavOptions.Builder()
            .setEnterAnim(R.anim.slide_in_right)
            .setExitAnim(R.anim.slide_out_left)
            .setPopEnterAnim(R.anim.slide_in_left)
            .setPopExitAnim(R.anim.slide_out_right)

        if (inclusive) {
            val currentId = findNavController().currentDestination?.id ?: -1
            navOptions.setPopUpTo(currentId, true)
        }
        if (!isViewCreated) return

        lifecycleScope.launch(Dispatchers.Main) {
            // The block waits for the view lifecycle to reach RESUMED, navigates only once, and
            // stops when the view is destroyed, so navigation never fires while the fragment is paused.
            var navigated = false
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                if (!navigated) {
                    navigated = true
                    findNavController().navigate(destinationId, bundle, navOptions.build())
                }
            }
        }
    }

    /**
     * Pops the back stack down to the given destination; inclusive also removes that destination.
     */
    fun popFragment(@IdRes id: Int, inclusive: Boolean = false) {
        findNavController().popBackStack(id, inclusive)
    }

    /**
     * Posting delays navigateUp until after the current message, for example a click or dialog
     * callback; with no view, nothing is posted.
     */
    fun onBack() {
        try {
            view?.post {
                findNavController().navigateUp()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * On API 33 and above the given permission is checked; below that WRITE_EXTERNAL_STORAGE is
     * checked and the argument is ignored. It returns true only when access is already granted; a
     * request's outcome comes later through the permission hooks.
     */
    fun requestFiles(permission: String, isShowDialogDenied: Boolean = true): Boolean {
        val context = context ?: return false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (allPermissionGranted(arrayOf(permission))) {
                return true
            } else {
                if (isShowDialogDenied) {
                    requestPermission(arrayOf(permission))
                }
            }
        } else {
            if (allPermissionGranted(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                return true
            } else {
                if (isShowDialogDenied) {
                    requestPermission(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                }
            }
        }
        return false
    }

    /**
     * On API 30 and above all-files access can only be granted in system settings, so a dialog
     * carrying that settings intent is shown instead of a runtime prompt.
     */
    fun requestFilesAccess(isShowDialogDenied: Boolean = true): Boolean {
        val context = context ?: return false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                return true
            } else {
                if (isShowDialogDenied) {
                    val deniedPermissionDialog = DeniedPermissionDialog(context, context.getString(R.string.permission_all_file)).setIntent(Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION))
                    this.deniedPermissionDialog = deniedPermissionDialog
                    deniedPermissionDialog?.show()
                }
            }
        } else {
            if (allPermissionGranted(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                return true
            } else {
                if (isShowDialogDenied) {
                    requestPermission(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                }
            }
        }
        return false
    }

    fun requestPermission(requestPermissions: Array<String>) {
        // Launching needs a host activity, so a detached fragment skips the request.
        if (activity == null) return
        this.requestPermissions.launch(requestPermissions)
    }

    /**
     * ACTION_SENDTO with a mailto URI restricts handlers to email apps. If none exists, it retries
     * with ACTION_SEND and the message/rfc822 type through a chooser.
     */
    fun sendFeedbackToEmail() {
        val context = context ?: return
        val uri = Uri.parse("mailto:")
        val sendIntent = Intent(Intent.ACTION_SENDTO)
        sendIntent.data = uri
        sendIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback: MUSIC CUTTER")
        try {
            context.startActivity(sendIntent)
        } catch (e: Exception) {
            try {
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.type = "message/rfc822"
                context.startActivity(Intent.createChooser(sendIntent, context.getString(R.string.setting_choose_app)))
            } catch (e2: Exception) {
                e.printStackTrace()
            }
            e.printStackTrace()
        }
    }

    /**
     * Delivers the bundle to a listener registered on the activity's fragment manager with
     * listenFragmentResult under the same key.
     */
    fun setFragmentResult(key: String, bundle: Bundle = Bundle()) {
        activity?.supportFragmentManager?.setFragmentResult(key, bundle)
    }

    /**
     * Returns without calling result when write-settings access is missing. On API 30 and above,
     * result is called later from the scanner callback instead of before this method returns.
     */
    fun setRingTone(path: String, type: Int = RingtoneManager.TYPE_RINGTONE, result: ((isSuccess: Boolean) -> Unit)? = null) {
        if (!checkPermissionSetRingTon()) return
        var isFailed = true
        val file = File(path)

        val values = ContentValues()
        values.put(MediaStore.MediaColumns.TITLE, file.name)
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
        values.put(MediaStore.MediaColumns.SIZE, file.length())
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*")
        values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name))
        // These flags mark the file for exactly one of ringtone, notification or alarm when type
        // is one of those three constants; any other type sets none.
        values.put(MediaStore.Audio.Media.IS_RINGTONE, type == RingtoneManager.TYPE_RINGTONE)
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, type == RingtoneManager.TYPE_NOTIFICATION)
        values.put(MediaStore.Audio.Media.IS_ALARM, type == RingtoneManager.TYPE_ALARM)
        values.put(MediaStore.Audio.Media.IS_MUSIC, false)

        values.put(MediaStore.MediaColumns.TITLE, file.name)
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)

        // With no context, isFailed stays true and result(false) is reported at the end.
        context?.let { context ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // On API 30 and above the file is scanned to get its existing MediaStore URI, and
                // that row is then updated and set as the default. Clearing isFailed right away
                // hands reporting over to the callback.
                MediaScannerConnection.scanFile(
                    context,
                    arrayOf(file.absolutePath),
                    null
                ) { _, uri ->
                    try {
                        if (uri != null) {
                            ContentResolverHelper.updateValues(context.contentResolver, uri, values)
                            RingtoneManager.setActualDefaultRingtoneUri(context, type, uri)
                            result?.invoke(true)
                        } else {
                            result?.invoke(false)
                        }
                    } catch (e: Exception) {
                        result?.invoke(false)
                        e.printStackTrace()
                    }
                }
                isFailed = false
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                // On API 29 a new MediaStore row is inserted and the file's bytes are copied into
                // it.
                val uri = context.contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values)

                if (uri != null) {
                    try {
                        val out = context.contentResolver.openOutputStream(uri)
                        if (out != null) {
                            // The buffer holds the whole file at once, sized from file.length()
                            // converted to Int.
                            val buffer = ByteArray(file.length().toInt())
                            try {
                                val bis = BufferedInputStream(FileInputStream(file))
                                bis.read(buffer, 0, buffer.size)
                                bis.close()
                                out.write(buffer)
                                out.close()
                                out.flush()
                                out.close()

                                RingtoneManager.setActualDefaultRingtoneUri(context.applicationContext, type, uri)
                                isFailed = false
                                result?.invoke(true)
                            } catch (e: Exception) {
                                out.close()
                                e.printStackTrace()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                // Before API 29 the row points at the file path directly. Any earlier row for the
                // same path is deleted before inserting, so repeated calls don't leave duplicates.
                values.put(MediaStore.MediaColumns.DATA, file.absolutePath)

                val uri = MediaStore.Audio.Media.getContentUriForPath(file.absolutePath)

                if (uri != null) {
                    context.contentResolver?.delete(uri, MediaStore.MediaColumns.DATA + "=?", arrayOf(file.absolutePath))
                    val newUri = context.contentResolver.insert(uri, values)
                    try {
                        RingtoneManager.setActualDefaultRingtoneUri(context, type, newUri)
                        isFailed = false
                        result?.invoke(true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        // Catches every synchronous failure. Example: on API 29, if insert returns null, isFailed
        // is still true here and result(false) is called.
        if (isFailed) {
            result?.invoke(false)
        }
    }

    /**
     * Shares the app's store link as plain text through a chooser.
     */
    fun share() {
        context?.let { context ->
            val intentShare = Intent(Intent.ACTION_SEND)
            intentShare.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=${context.packageName}")
            intentShare.type = "text/plain"
            intentShare.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val chooser = Intent.createChooser(intentShare, context.getString(R.string.setting_choose_app))
            context.startActivity(chooser)
        }
    }

    fun shareFile(medias: List<BaseMedia>, typeFile: String, result: ((isSuccess: Boolean) -> Unit)? = null) {
        if (isShowDialogShare) return
        val activity = activity ?: return

        activity.lifecycle.coroutineScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ ->

        }) {
            try {
                var share = Intent(Intent.ACTION_SEND)
                share.type = typeFile

                val listUri = arrayListOf<Uri>()
                medias.map {
                    // URIs come from a fixed provider authority string, not the package-based one
                    // openWith builds.
                    val uri = FileProvider.getUriForFile(activity, "app.vellatec.ringtones.musicmaker.mp3converter.ringtonemaker.mp3.musiceditor.audioeditor.provider", File(it.path))
                    listUri.add(uri)
                }
                if (listUri.size == 1) {
                    share.putExtra(Intent.EXTRA_STREAM, listUri[0])
                } else if (listUri.isNotEmpty()) {
                    share = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
                        type = "*/*"
                        putParcelableArrayListExtra(Intent.EXTRA_STREAM, listUri)
                    }
                }
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                shareLauncher.launch(share)
                // The guard is set only after launch succeeds, so a failed share leaves the next
                // call free to try again.
                isShowDialogShare = true
                withContext(Dispatchers.Main) { result?.invoke(true) }
            } catch (e: Exception) {
                e.printStackTrace()
                isShowDialogShare = false
                withContext(Dispatchers.Main) { result?.invoke(false) }
            }
        }
    }

    /**
     * Subclasses return the view that the interstitial uses while it loads; returning null makes
     * the exit dialog go back directly.
     */
    open fun viewLoading(): View? {
        return null
    }


    /**
     * With no activity it goes back at once without a dialog. On confirm, if ads are on and a
     * loading view exists, the interstitial is shown and BackAction goes back afterwards;
     * otherwise it goes back directly.
     */
    fun showDialogExit(isAudio: Boolean = true, isShowAds: Boolean = true) {
        val activity = activity
        if (activity == null) {
            onBack()
            return
        }
        val dialog = BasicDialog(activity) {
            val loadingView = if (isShowAds) viewLoading() else null
            if (loadingView != null) {
                AdsUtils.showAdsInter("it_home", activity, loadingView, BackAction(this@BaseFragmentNoneVM))
            } else {
                onBack()
            }
        }
        if (isAudio) dialog.setupExitDialog()
        else dialog.setupExitDialogVideo()
        dialog.show()
    }

    /**
     * A named function object that calls onBack on the fragment, handed to AdsUtils as the
     * callback to run after the interstitial.
     */
    private class BackAction(private val fragment: BaseFragmentNoneVM<*>) : () -> Unit {
        override fun invoke() {
            fragment.onBack()
        }
    }

    fun showDialogRate() {
        val activity = activity ?: return
        rateBottomDialog.setClickListener(object : RateBottomDialog.OnActionClickListener {
            override fun onSubmit(numberStarRate: Float) {
                // Example: 3.5 stars opens the feedback email; 4.0 or more marks the app as rated
                // and opens the store page.
                if (numberStarRate < 4.0f) sendFeedbackToEmail()
                else {
                    appPreference.isRated = true
                    navigateToCHPlay(activity.packageName)
                }
            }

            override fun onNotNow() {

            }
        })
        if (!rateBottomDialog.isAdded) {
            // Shown on the activity's fragment manager, so the sheet is not tied to this
            // fragment's child manager.
            rateBottomDialog.enableCloseWhenClickOutside(true).show(activity.supportFragmentManager, "bottom_rating")
        }
    }

    fun showMessageBackPress(activity: Activity?) {
        activity?.let {
            // Example: the first press at time t shows the toast; a second press before t+2000 ms
            // finishes the activity; a press after that shows the toast again.
            if (System.currentTimeMillis() - exitTime > 2000) {
                Toast.makeText(requireContext(), getString(R.string.messge_back), Toast.LENGTH_SHORT).show()
                exitTime = System.currentTimeMillis()
            } else {
                activity.finish()
            }
        }
    }

    fun showSoftKeyboard(view: View) {
        try {
            // A null context makes the cast throw, which the catch block logs.
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun toast(message: Any?) {
        if (message == null) return

        // Accepts a String or a string resource Int; any other type, and an empty string, is
        // ignored.
        val messageString = when (message) {
            is String -> message
            is Int -> getString(message)
            else -> return
        }

        if (messageString.isNotEmpty()) {
            context?.let { context ->
                toast?.cancel()
                toast = Toast.makeText(context, messageString, Toast.LENGTH_SHORT)
                toast?.show()
            }
        }
    }
}
