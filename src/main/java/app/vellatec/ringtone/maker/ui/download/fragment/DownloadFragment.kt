/*
 * Lets the user paste or receive a TikTok or Instagram link, resolves it to a playable video URL,
 * previews the video in a VideoView, and downloads it once storage permission is granted. TikTok
 * links are resolved by the view model and arrive through expandedUrl. Instagram links are loaded
 * into an off-screen WebView that runs an injected script, and a video URL comes back through the
 * "Android" JavaScript bridge. Every entry path (clipboard, intent, parent argument, keyboard
 * Done) goes through checkLinkDownload and then loadLinkVideo, which records the link in
 * viewModel.mLinkDownload for the later download. The hidden WebView is created in initView and
 * destroyed in onDestroy.
 */
package app.vellatec.ringtone.maker.ui.download.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Build
import android.view.inputmethod.EditorInfo
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.MediaController
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.os.bundleOf
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.ads.AdsUtils
import app.vellatec.ringtone.maker.base.BaseFragment
import app.vellatec.ringtone.maker.core.MTCore
import app.vellatec.ringtone.maker.databinding.FragmentDownloadBinding
import app.vellatec.ringtone.maker.ui.download.viewmodel.DownloadViewModel
import app.vellatec.ringtone.maker.utils.gone
import app.vellatec.ringtone.maker.utils.inVisible
import app.vellatec.ringtone.maker.utils.onClick
import app.vellatec.ringtone.maker.utils.scanner
import app.vellatec.ringtone.maker.utils.show
import app.vellatec.ringtone.maker.utils.visible
import app.vellatec.ringtone.maker.utils.getTextOnChange
import app.vellatec.ringtone.maker.utils.UrlUtils
import app.vellatec.ringtone.maker.view.download.CustomWebView

class DownloadFragment : BaseFragment<FragmentDownloadBinding, DownloadViewModel>() {
    /**
     * Chooses the resolver in loadLinkVideo and fills the hint and toasts; initView replaces the
     * default with the parent's type before any link is loaded.
     */
    private var mType = "Tiktok"

    /**
     * Off-screen WebView used only to resolve Instagram links; it is null before initView and
     * after onDestroy, so the calls on it are silently skipped then.
     */
    private var mHiddenWeb: CustomWebView? = null

    private fun checkLinkDownload(link: String): Boolean {
        return link.contains("Tiktok", true) || link.contains("Instagram", true)
    }

    /**
     * Case-sensitive filters: a link containing "ig_web_copy_link" or "/p/" is refused. A link
     * without a scheme, such as "instagram.com/reel/x", has a null scheme, fails both equals
     * checks and is also refused. The spinner is hidden on each refusal because no result will
     * arrive to hide it.
     */
    private fun checkUrlInstagram(link: String) {
        if (link.contains("ig_web_copy_link", false)
            || link.contains("/p/", false)
        ) {
            toast("Not support")
            binding.pbLoading.gone()
            return
        }
        val scheme = Uri.parse(link.trim()).scheme
        if (!scheme.equals("https", true) && !scheme.equals("http", true)) {
            toast("Not support")
            binding.pbLoading.gone()
            return
        }
        mHiddenWeb?.loadUrl(link.trim())
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun createHiddenWebView() {
        mHiddenWeb = CustomWebView(requireContext())

        mHiddenWeb?.settings?.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = false
            mixedContentMode = 0
        }

        mHiddenWeb?.customUserAgent(true)

        // Exposed to page script as window.Android. Bridge methods run on a WebView background
        // thread, which is why setupVideoView posts its work to the UI thread.
        mHiddenWeb?.addJavascriptInterface(object {

            @JavascriptInterface
            fun sendVideoUrl(videoUrl: String?) {
                // A null or empty value is ignored, so the spinner stays visible until another
                // result arrives.
                if (videoUrl == null || videoUrl.isEmpty()) return
                viewModel.mLinkDownloadInstagram = videoUrl
                setupVideoView(videoUrl)
            }
        }, "Android")

        mHiddenWeb?.webViewClient = object : WebViewClient() {
            // The script returned by MTCore.jains() is injected after every finished page load,
            // including redirects, so sendVideoUrl may fire more than once.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                mHiddenWeb?.evaluateJavascript(MTCore.jains(), null)
            }
        }
    }

    /**
     * The link is stored before dispatch because performDownload reads viewModel.mLinkDownload,
     * not the edit text. The spinner shown here is hidden by the expandedUrl observer or by
     * setupVideoView.
     */
    private fun loadLinkVideo(link: String) {
        viewModel.mLinkDownload = link
        binding.pbLoading.visible()
        if (mType == "Tiktok") {
            viewModel.expandUrlTiktok(link)
        } else {
            checkUrlInstagram(link)
        }
    }

    override fun handleBackPress() {
        super.handleBackPress()
        onBack()
    }

    override fun initData() {

        // An empty clipboard publishes the "key_open_guide_download" result instead of loading
        // anything.
        mainViewModel.linkCopied.observe(viewLifecycleOwner) { link ->
            if (!link.isNullOrEmpty()) {
                if (checkLinkDownload(link)) {
                    setTextLink(link)
                    loadLinkVideo(link)
                } else {
                    toast(getString(R.string.only_support_download_from, mType))
                }
            } else {
                setFragmentResult(
                    "key_open_guide_download",
                    bundleOf("key_open_guide_download" to true)
                )
            }
        }

        // Same handling as the clipboard, but an empty intent link is ignored.
        mainViewModel.linkIntent.observe(viewLifecycleOwner) { link ->
            if (!link.isNullOrEmpty()) {
                if (checkLinkDownload(link)) {
                    setTextLink(link)
                    loadLinkVideo(link)
                } else {
                    toast(getString(R.string.only_support_download_from, mType))
                }
            }
        }

        viewModel.expandedUrl.observe(viewLifecycleOwner) {
            binding.pbLoading.gone()
            // The view model reports failures as text starting with these prefixes, which is shown as a
            // toast. An empty result is dropped silently. The spinner is hidden in every case.
            if (!it.startsWith("Error:") && !it.startsWith("Timeout occurred:")) {
                if (!it.isNullOrEmpty()) {
                    setupVideoView(it)
                }
            } else {
                toast(it)
            }
        }

        // Only the spinner reacts here; playback of Instagram results is started by the bridge.
        viewModel.instagramUrl.observe(viewLifecycleOwner) {
            binding.pbLoading.gone()
        }

        listenFragmentResult(
            "key_show_banner_download"
        ) {
            // The banner is shown only when the sender asks for it and AdsUtils also allows the
            // "bn_tiktok_insta" placement.
            val canShow = it.getBoolean("key_show_banner_download") &&
                    AdsUtils.canShowAdsNative(
                        requireContext(),
                        "bn_tiktok_insta"
                    )
            binding.bannerDownload.show(canShow)
        }
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun initView() {
        // Must come before loading the parent's link: an Instagram link loaded without the WebView
        // would be dropped by the null-safe call.
        createHiddenWebView()

        // Requires the parent to be a DownloadParentFragment, otherwise the cast throws. mType is
        // set before loadLinkVideo, which branches on it.
        mType = (parentFragment as DownloadParentFragment).type
        viewModel.mLinkDownload = (parentFragment as DownloadParentFragment).linkDownload
        val link = viewModel.mLinkDownload
        if (link != null) {
            if (checkLinkDownload(link)) {
                setTextLink(link)
                loadLinkVideo(link)
            } else {
                toast(getString(R.string.only_support_download_from, mType))
            }
        }

        binding.edLinkVideo.hint = getString(R.string.paste_link_here, mType)

        binding.llPaste.onClick {
            mainViewModel.getLatestInClipboard(requireContext())
        }
        binding.llDownload.onClick {
            startReadExternalStoragePermission()
        }

        binding.imvGuideDownload.onClick {
            binding.bannerDownload.gone()
            // The guide opens only in the ad callback, through the activity's fragment manager
            // rather than this fragment's.
            showAdsInter("it_home") {
                val bundle = bundleOf(
                    "key_open_guide_download" to true
                )

                requireActivity().supportFragmentManager.setFragmentResult(
                    "key_open_guide_download",
                    bundle
                )
            }
        }

        binding.edLinkVideo.getTextOnChange {
            if (it.isNullOrEmpty()) {
                binding.imvGuideDownload.visible()
                binding.imvEmptyText.gone()
            } else {
                binding.imvGuideDownload.inVisible()
                binding.imvEmptyText.visible()
            }
        }

        binding.edLinkVideo.setOnEditorActionListener { _, actionId, _ ->

            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The text is already in the field, so setTextLink is skipped. A link failing
                // checkLinkDownload is ignored without a toast, but the keyboard is still hidden.
                val link = binding.edLinkVideo.text.toString()
                if (link.isEmpty()) return@setOnEditorActionListener true
                if (checkLinkDownload(link)) {
                    loadLinkVideo(link)
                }
                hideSoftKeyboard()
                return@setOnEditorActionListener true
            }
            false
        }

        binding.imvEmptyText.onClick {
            binding.edLinkVideo.setText("")
        }

    }

    override fun onResume() {
        super.onResume()
        // Resumes playback only when a TikTok or Instagram result has been obtained.
        if (!viewModel.expandedUrl.value.isNullOrEmpty() || !viewModel.mLinkDownloadInstagram.isNullOrEmpty()) {
            binding.vvInstagram.start()
        }
    }

    override fun onDestroy() {
        // Releases the WebView's resources; nulling the field turns any later bridge or load call
        // into a no-op.
        mHiddenWeb?.destroy()
        mHiddenWeb = null
        super.onDestroy()
    }

    private fun performDownload() {
        try {
            // The download uses the stored link, and the view model receives only the context and
            // mType. Any exception is caught and printed, so a failure here never reaches the
            // user.
            if (viewModel.mLinkDownload.isNullOrEmpty()) {
                toast("url is not valid!")
            } else {
                if (UrlUtils.isValidUrl(viewModel.mLinkDownload)) {
                    viewModel.downloadVideo(
                        requireContext(),
                        mType
                    ) {
                        // Each result passed to the callback is scanned so that it becomes visible
                        // to the media library.
                        it.scanner(requireContext()) {}
                    }
                } else {
                    toast("Invalid url, please check again that pasted url is of tiktok video.")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setTextLink(link: String) {
        binding.edLinkVideo.setText(link)
        binding.edLinkVideo.setSelection(link.length)
        binding.imvGuideDownload.inVisible()
        binding.imvEmptyText.visible()
    }

    /**
     * Android 13 and later ask for READ_MEDIA_VIDEO; earlier versions ask for
     * READ_EXTERNAL_STORAGE.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun startReadExternalStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestReadExternalPermissionLauncher.launch(Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            requestReadExternalPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    /**
     * Launchers are registered as property initializers because registerForActivityResult must be
     * called before the fragment reaches the started state.
     */
    private val requestReadExternalPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                // On Android 10 and older, a second write-permission request runs before
                // downloading. Newer versions download right after read access is granted.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    startWriteExternalStoragePermission()
                } else performDownload()
            } else {
                viewModel.showAlertDialog(
                    getString(R.string.media_permission),
                    getString(
                        R.string.please_allow_media_permission_to_continue
                    ),
                    requireContext()
                )
            }
        }

    /**
     * May be called from the bridge thread. Each call builds a new MediaController and restarts
     * the VideoView with the new URI, so a later result replaces the earlier one.
     */
    private fun setupVideoView(link: String) {
        requireActivity().runOnUiThread {
            binding.pbLoading.gone()
            val mediaController = MediaController(requireContext())
            binding.cvMedia.visible()
            binding.vvInstagram.visible()
            val videoView = binding.vvInstagram
            mediaController.setAnchorView(videoView)
            val videoUri = Uri.parse(link)
            videoView.setMediaController(mediaController)
            videoView.setVideoURI(videoUri)
            videoView.requestFocus()
            videoView.start()
        }
    }

    private fun startWriteExternalStoragePermission() {
        requestWriteExternalPermissionLauncher.launch(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /**
     * Second step on Android 10 and older: the download runs only after both read and write are
     * granted. A refusal shows the same alert as the read step.
     */
    private val requestWriteExternalPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                performDownload()
            } else {
                viewModel.showAlertDialog(
                    getString(R.string.media_permission),
                    getString(
                        R.string.please_allow_media_permission_to_continue
                    ),
                    requireContext()
                )
            }
        }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_download
    }

    override fun viewModelClass(): Class<DownloadViewModel> {
        return DownloadViewModel::class.java
    }
}
