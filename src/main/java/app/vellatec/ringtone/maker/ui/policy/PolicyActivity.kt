/*
 * Shows a privacy policy or terms page inside a WebView, picking which one from a boolean intent
 * extra and showing an empty-state layout with a retry button when there is no connection or the
 * main page fails to load. getDataIntent sets the toolbar title and the link in linkData, then
 * loadPolicy configures the WebView and loads that link. A connectivity broadcast receiver calls
 * getDataIntent again when the connection returns and switches to the empty state when it drops.
 * The WebViewClient toggles the loading view, hides two page elements once loading finishes, and
 * sends tapped http/https links to an outside app.
 */
package app.vellatec.ringtone.maker.ui.policy

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.base.BaseActivityNoneVM
import app.vellatec.ringtone.maker.databinding.ActivityPolicyBinding
import app.vellatec.ringtone.maker.utils.DeviceUtil
import app.vellatec.ringtone.maker.utils.onClick
import java.io.UnsupportedEncodingException

class PolicyActivity : BaseActivityNoneVM<ActivityPolicyBinding>() {
    /**
     * Returns the asset manager from this activity's own Resources object.
     */
    override fun getAssets(): AssetManager = resources.assets
    /**
     * Taken from the KEY_OPEN_POLICY extra, true when the extra is missing; it chooses between the
     * policy link and the terms link.
     */
    private var isOpenPolicy: Boolean = false
    /**
     * Written by getDataIntent and read by loadPolicy, so it must be set before loadPolicy runs.
     */
    private var linkData: String? = null
    /**
     * Assigned in intConnectReceiver and unregistered in onDestroy, so onDestroy relies on
     * intConnectReceiver having assigned it during onCreate.
     */
    lateinit var connectReceiver: BroadcastReceiver

    companion object {
        const val TITLE = "title"
        /**
         * Intent extra key; a true value or no extra opens LINK_POLICY, and false opens LINK_TOS.
         */
        var KEY_OPEN_POLICY = "key_open_policy"
        var LINK_POLICY = "https://app.example/privacy-policy/"
        var LINK_TOS = "https://app.example/privacy-policy/"
    }

    override val layoutRes: Int
        get() = R.layout.activity_policy

    override fun initData() {
    }


    override fun initView() {
        binding.ivBackToolbar.onClick {
            finish()
        }
        // Retry runs the full connectivity check again rather than just reloading the WebView.
        binding.viewEmptyLayout.btnRetry.onClick {
            getDataIntent()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first load is tried here, before the receiver is registered; later connection
        // changes start the load again through the receiver.
        getDataIntent()
        setupToolbar()
        intConnectReceiver()
    }
    fun intConnectReceiver() {
        try {
            connectReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    // Each connectivity broadcast checks the current state again; when connected,
                    // the page is loaded from scratch.
                    val isConnected = DeviceUtil.isConnected(context)
                    if (isConnected) {
                        binding.viewEmptyLayout.viewEmptyRoot.visibility = View.GONE
                        getDataIntent()
                    } else {
                        binding.viewEmptyLayout.viewEmptyRoot.visibility = View.VISIBLE
                        binding.webview.visibility = View.GONE
                    }
                }
            }

            val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            // On API 33 and above, the overload that takes a flag is used, passing
            // RECEIVER_EXPORTED; older versions only have the two-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(connectReceiver, intentFilter, Context.RECEIVER_EXPORTED)
            } else {
                registerReceiver(connectReceiver, intentFilter)
            }
        } catch (ex: Exception) {

        }
    }

    override fun onDestroy() {
        unregisterReceiver(connectReceiver)
        super.onDestroy()
    }


    /**
     * Loads only when the activity has an intent and the device is connected; otherwise it hides
     * the loading view and the WebView and shows the empty layout.
     */
    private fun getDataIntent() {
        val data = intent
        if (data != null && DeviceUtil.isConnected(this)) {
            // Example: an extra of false sets the title from privacy_tos and linkData to LINK_TOS;
            // no extra gives privacy_policy and LINK_POLICY.
            isOpenPolicy = data.getBooleanExtra(KEY_OPEN_POLICY, true)
            val title: String
            if (isOpenPolicy) {
                linkData = LINK_POLICY
                title = getString(R.string.privacy_policy)
            } else {
                title = getString(R.string.privacy_tos)
                linkData = LINK_TOS
            }

            binding.tvTitleToolbar.text = title
            loadPolicy()

        } else {
            try {
                binding.loadingView.visibility = View.GONE
                binding.webview.visibility = View.GONE
                binding.viewEmptyLayout.viewEmptyRoot.visibility = View.VISIBLE
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }

        }

    }

    private fun setupToolbar() {
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadPolicy() {

        try {
            val data: String? = linkData
            val algorithm = Base64.decode(data, Base64.DEFAULT)
            val d = String(algorithm, Charsets.UTF_8)
            // Shows the loading view and the WebView and hides the empty layout before loading,
            // undoing any earlier error state.
            binding.loadingView.visibility = View.VISIBLE
            binding.webview.visibility = View.VISIBLE
            binding.viewEmptyLayout.viewEmptyRoot.visibility = View.GONE
            binding.webview.setInitialScale(63);
            val webSettings: WebSettings = binding.webview.settings
            // Images from the network are blocked, so the page shows text only.
            webSettings.blockNetworkImage = true
            webSettings.setNeedInitialFocus(false)
            // Scales the page text with the user's font scale; for example, a fontScale of 1.25
            // gives 80 × 1.25 = 100 and 1.0 gives 80.
            webSettings.textZoom = (80 * resources.configuration.fontScale).toInt()
            webSettings.builtInZoomControls = false
            webSettings.defaultTextEncodingName = "UTF-8"
            // Makes the WebView honor the page's viewport meta tag instead of its own default
            // width.
            webSettings.useWideViewPort = true

            // Enable the JavaScript.
            webSettings.javaScriptEnabled = true
            linkData?.let { binding.webview.loadUrl(it) }

            binding.webview.webViewClient = object : WebViewClient() {
                val DEFAULT_CODE = 0

                @TargetApi(21)
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    return shouldOverrideUrlLoading(binding.webview, request.url.toString())
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    val uri: Uri = Uri.parse(url)
                    val scheme: String? = uri.scheme
                    // Returning true after starting an ACTION_VIEW intent stops the WebView from
                    // following http/https navigations itself; other schemes get the default
                    // handling.
                    return if (TextUtils.equals(scheme, "http") || TextUtils.equals(scheme, "https")) {
                        val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                        startActivity(intent)
                        true
                    } else {
                        super.shouldOverrideUrlLoading(view, url)
                    }
                }

                override fun onPageFinished(view: WebView, url: String) {
                    try {
                        binding.loadingView.visibility = View.GONE
                        view.visibility = View.VISIBLE
                        // Hides the elements with ids footer and banners after each finished load
                        // by running a JavaScript URL in the page.
                        val js = "javascript:(function() { " +
                                "document.getElementById('footer').style.display='none'; " +
                                "document.getElementById('banners').style.display  ='none';})()"
                        view.loadUrl(js)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    super.onPageFinished(view, url)
                }

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    // Each new navigation shows the loading view again; onPageFinished or an error
                    // hides it.
                    binding.loadingView.visibility = View.VISIBLE
                    super.onPageStarted(view, url, favicon)
                }

                override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                    // Only main-frame failures switch to the empty state, so failed images or
                    // scripts leave the page showing; the framework's super call also forwards
                    // main-frame errors to the four-argument overload below.
                    if (request.isForMainFrame) showEmptyState()
                    super.onReceivedError(view, request, error)
                }

                // Shared by both error callbacks and the SSL dialog to hide the WebView and the
                // loading view and show the retry layout.
                fun showEmptyState() {
                    try {
                        binding.viewEmptyLayout.viewEmptyRoot.visibility = View.VISIBLE
                        binding.webview.visibility = View.GONE
                        binding.loadingView.visibility = View.GONE
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                    }
                }

                override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                    // Replaces the WebView's error page with a blank page before the WebView is
                    // hidden.
                    view.loadUrl("about:blank")
                    showEmptyState()
                    super.onReceivedError(view, errorCode, description, failingUrl)
                }

                override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {

                    val activity: Activity = this@PolicyActivity
                    val builder = AlertDialog.Builder(activity)
                    builder.setTitle("SSL Certificate Error")
                    builder.setMessage("SSL Certificate error. The page cannot be loaded.")
                    // Both buttons cancel the request, so the page never loads over a failing
                    // certificate; only OK also switches to the empty layout.
                    builder.setPositiveButton("OK") { _, _ -> handler.cancel(); showEmptyState() }
                    builder.setNegativeButton("Cancel") { _, _ -> handler.cancel() }
                    val dialog: AlertDialog = builder.create()
                    // The dialog is shown only while the activity is not destroyed, because
                    // showing it after that would fail.
                    if (!activity.isDestroyed) {
                        dialog.show()
                    }
                }
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

    }


}
