package app.vellatec.ringtone.maker.view.download

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The downloader's hidden WebView. customUserAgent(true) makes it present itself as the phone's
 * plain browser (the WebView marker dropped from the user agent), so pages serve their full
 * mobile markup; false restores the default agent.
 */
class CustomWebView : WebView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun customUserAgent(enable: Boolean) {
        val agent = settings.userAgentString ?: return
        settings.userAgentString = if (enable) agent.replace("; wv", "") else null
    }
}
