/*
 * Shows a copied URL underlined inside an alert dialog, with one button that runs the caller's
 * openDownload action and one that only closes the dialog. onDismissDialog overwrites the
 * clipboard with an empty plain-text clip.
 */
package app.vellatec.ringtone.maker.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.base.BaseAlertDialog
import app.vellatec.ringtone.maker.databinding.DialogUrlCopiedBinding

class UrlCopiedDialog(context: Context, url: String, openDownload: () -> Unit) :
    BaseAlertDialog<DialogUrlCopiedBinding>(context, R.layout.dialog_url_copied) {
    /**
     * Kept from the constructor so that onDismissDialog can reach the clipboard service.
     */
    val dialogContext: Context

    override fun onShowDialog() {

    }

    // Clear the copied link from the clipboard
    override fun onDismissDialog() {
        val clipboard = dialogContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("", "")
        clipboard.setPrimaryClip(clip)
    }

    init {
        val spanText = SpannableString(url)
        // The underline covers every character, from index 0 up to url.length.
        spanText.setSpan(UnderlineSpan(), 0, url.length, 0)
        dialogContext = context
        binding.tvLinkCopied.text = spanText
        // Opening calls openDownload, then closes the dialog, whose dismissal clears the clipboard.
        binding.tvOpenLinkCopied.setOnClickListener(View.OnClickListener { openDownload(); this.dismiss() })
        binding.tvCancelOpenLinkCopied.setOnClickListener(View.OnClickListener { this.dismiss() })
    }
}
