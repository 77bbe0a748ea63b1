/*
 * Turns incoming intents and clipboard text into link events for the UI, and holds the fixed home
 * navigation menu. getIntentResult and getLatestInClipboard each read one source and keep only a
 * non-empty string. They publish it through a SingleLiveEvent exposed as read-only LiveData, so
 * observers get each link as a one-shot event. clearClipboard sets the primary clip to empty plain
 * text, which a later getLatestInClipboard rejects at its isNotEmpty check, so nothing is
 * published.
 */
package app.vellatec.ringtone.maker

import android.app.Application
import android.app.SearchManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.webkit.URLUtil
import androidx.lifecycle.LiveData
import app.vellatec.ringtone.maker.base.BaseViewModel
import app.vellatec.ringtone.maker.base.SingleLiveEvent
import app.vellatec.ringtone.maker.core.Cpc
import app.vellatec.ringtone.maker.core.MTCore
import app.vellatec.ringtone.maker.model.ItemHomeNavigation
import app.vellatec.ringtone.maker.utils.UrlUtils

class MainViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Values are set with .value, which LiveData only allows on the main thread, so both event
     * methods must be called there.
     */
    private val _linkIntent = SingleLiveEvent<String?>()
    val linkIntent: LiveData<String?> = _linkIntent

    private val _linkCopied = SingleLiveEvent<String?>()
    val linkCopied: LiveData<String?> = _linkCopied

    /**
     * The last two entries carry 6 and then 5, so an entry's index in this list is not the same as
     * its first constructor value.
     */
    val itemsHomeNavigation: ArrayList<ItemHomeNavigation> = arrayListOf(
        ItemHomeNavigation(
            0,
            0,
            R.string.family_apps,
            R.drawable.ic_cross_exchange
        ),
        ItemHomeNavigation(
            1,
            0,
            R.string.introduction,
            R.drawable.ic_intro
        ),
        ItemHomeNavigation(
            2,
            0,
            R.string.share_app,
            R.drawable.ic_share
        ),
        ItemHomeNavigation(
            3,
            0,
            R.string.rate_us,
            R.drawable.ic_rate
        ),
        ItemHomeNavigation(
            4,
            0,
            R.string.feedback,
            R.drawable.ic_feedback
        ),
        ItemHomeNavigation(
            6,
            0,
            R.string.setting_language,
            R.drawable.ic_language
        ),
        ItemHomeNavigation(
            5,
            0,
            R.string.settings,
            R.drawable.ic_setting
        ),
    )

    fun clearClipboard(context: Context) {
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText("", ""))
    }

    /**
     * A non-empty "target" extra is published first. Then one more link is taken, checked in this
     * order: the text of a shared plain-text send, the intent's data URI, or a "new_search" query
     * passed through UrlUtils.smartUrlFilter. When both give text, the value is set twice, target
     * first.
     */
    fun getIntentResult(intent: Intent) {
        var data = ""
        val action: String? = intent.action
        val type: String? = intent.type
        val extras: Bundle? = intent.extras
        val intentUrl = intent.getStringExtra("target") ?: ""
        if (!TextUtils.isEmpty(intentUrl)) {
            _linkIntent.value = intentUrl
        }

        // A send intent takes this branch only when Cpc.kp() and MTCore.isn() both return true.
        // Otherwise it falls through to the data and search checks, and a send with a type other
        // than text/plain leaves data empty.
        if (Intent.ACTION_SEND == action && type != null && Cpc.kp() && MTCore.isn()) {
            if ("text/plain" == type) {
                data = intent.getStringExtra(Intent.EXTRA_TEXT) ?: ""
            }
        } else if (intent.data != null) {
            data = intent.data.toString()
        } else if (extras != null && extras.getBoolean("new_search", false)) {
            data = extras.getString(SearchManager.QUERY, "")
            // A null result from the filter becomes an empty string, so nothing is published for
            // it.
            data = UrlUtils.smartUrlFilter(data, true) ?: ""
        }

        if (!TextUtils.isEmpty(data)) {
            val urlPast: String = data
            _linkIntent.value = urlPast
            // Clearing the data URI means handling the same intent object again will not publish
            // the link from the data branch a second time.
            intent.data = null
        }
    }

    fun getLatestInClipboard(context: Context) {
        val mClipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        if (mClipboardManager.hasPrimaryClip()) {
            val clip = mClipboardManager.primaryClip
            if (clip != null && clip.itemCount > 0) {
                // Gets the first item from the clipboard data
                val item: ClipData.Item = clip.getItemAt(0)
                if (item != null) {
                    val charSequence = item.text
                    if (charSequence != null) {
                        if (charSequence.isNotEmpty()) {
                            val mimeTypeCanBe = URLUtil.isValidUrl(charSequence.toString())
                            if (mimeTypeCanBe) {
                                _linkCopied.value = charSequence.toString()
                            }
                        }
                    }
                }
            }
        }
    }
}
