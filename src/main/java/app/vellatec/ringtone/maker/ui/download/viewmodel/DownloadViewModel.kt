/*
 * Resolves a TikTok share link to a direct media URL and downloads videos through the system
 * DownloadManager into a folder for each platform. expandUrlTiktok follows the short link's
 * redirects on an IO coroutine, stores the numeric id in mVideoId and posts the play URL to
 * expandedUrl. For type "Tiktok", downloadVideo reads both mVideoId and expandedUrl.value, so it
 * must run only after that post. For any other type, callers must set mLinkDownload and
 * mLinkDownloadInstagram first. A receiver registered for each download reports the saved path
 * through onResult once that download finishes.
 */
package app.vellatec.ringtone.maker.ui.download.viewmodel

import android.app.AlertDialog
import android.app.Application
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.Toast

import androidx.lifecycle.LiveData

import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.base.BaseViewModel
import app.vellatec.ringtone.maker.base.SingleLiveEvent
import app.vellatec.ringtone.maker.utils.Const

import java.io.File
import java.net.SocketTimeoutException

import kotlinx.coroutines.Dispatchers

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import unnamed.ReceiverCompat

class DownloadViewModel(application: Application) : BaseViewModel(application) {
    /**
     * File name for TikTok downloads. It is overwritten by expandUrlTiktok and is null there when
     * no id is found.
     */
    internal var mVideoId: String? = ""
    /**
     * Instagram post link, used only to derive the file name.
     */
    var mLinkDownload: String? = null
    /**
     * Direct media URL fetched for every type other than "Tiktok"; null becomes "".
     */
    var mLinkDownloadInstagram: String? = null

    /**
     * Written with postValue from the IO coroutine. It carries a URL, "" for unsupported links, or
     * error text, and observers receive all three on the same channel.
     */
    private val _expandedUrl = SingleLiveEvent<String>()
    val expandedUrl: LiveData<String> = _expandedUrl
    private val _instagramUrl = SingleLiveEvent<String>()
    val instagramUrl: LiveData<String> = _instagramUrl


    /**
     * Creates only the folder that belongs to the given type, and only when it is missing. The
     * other platform's folder is left untouched.
     */
    private fun checkDir(type: String) {
        if (!File(Const.PATH_SAVE_VIDEO_TIKTOK).exists()) {
            if (type == "Tiktok") File(Const.PATH_SAVE_VIDEO_TIKTOK).mkdirs()
        }
        if (!File(Const.PATH_SAVE_VIDEO_INSTAGRAM).exists()) {
            if (type == "Instagram") File(Const.PATH_SAVE_VIDEO_INSTAGRAM).mkdirs()
        }
    }

    /**
     * Returns null for null or empty input, and "" (not null) when the link has no /p/, /reel/ or
     * /tv/ segment. The group stops at the next "/" or "?": "instagram.com/reel/Cabc12/?igsh=x"
     * yields "Cabc12".
     */
    private fun extractPostIdFromUrl(videoUrl: String?): String? {
        if (!videoUrl.isNullOrEmpty()) {
            val regex = Regex("instagram\\.com/(?:p|reel|tv)/([^/?]+)")
            val match = regex.find(videoUrl)
            return match?.groups?.get(1)?.value ?: ""
        }
        return null
    }

    // Extracts the numeric id from the "/video/<id>" part of a TikTok URL
    internal fun extractVideoIdFromUrl(url: String?): String? {
        if (!url.isNullOrEmpty()) {
            val regex = Regex("/video/(\\d+)")
            val match = regex.find(url)
                ?: return null
            return match.groupValues.getOrNull(1)
        }
        return null
    }


    /**
     * The check is case-sensitive: any type other than exactly "Tiktok" maps to the Instagram
     * folder.
     */
    private fun getDir(type: String): String {
        if (type == "Tiktok") {
            return Const.PATH_SAVE_VIDEO_TIKTOK
        } else {
            return Const.PATH_SAVE_VIDEO_INSTAGRAM
        }
    }

    /**
     * Enqueues one download to <dir>/<name>.mp4 and returns immediately; onResult fires later,
     * from the receiver. A file with that name already present stops the call before anything is
     * enqueued.
     */
    fun downloadVideo(context: Context, type: String, onResult: (String) -> Unit) {
        try {
            checkDir(type)
            val fileName = if (type == "Tiktok") mVideoId else extractPostIdFromUrl(mLinkDownload)
            // The timestamp name applies only when the id is null, for example when mLinkDownload
            // is null for Instagram.
            val name = fileName ?: "VellaTec_video_${System.currentTimeMillis()}"
            val file = File(getDir(type), "$name.mp4")
            // Returns without calling onResult, so callers get no path for an already saved file.
            if (file.exists()) {
                Toast.makeText(context, "File existed!", Toast.LENGTH_SHORT).show()
                return
            }

            // The elvis belongs only to the non-TikTok branch. A URL that is not http or https,
            // such as "" or posted error text, makes the Request constructor throw, and the catch
            // below handles it.
            val request = DownloadManager.Request(Uri.parse(if (type == "Tiktok") expandedUrl.value else mLinkDownloadInstagram ?: ""))
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false)
                .setTitle("$name.mp4")
                .setMimeType("video/*")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationUri(
                    Uri.fromFile(
                        File(
                            getDir(type),
                            "$name.mp4"
                        )
                    )
                )
            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // The returned id is the only link between this call and the completion broadcast.
            val downloadId = downloadManager.enqueue(request)
            Toast.makeText(context, "Download started!", Toast.LENGTH_SHORT).show()

            // Listen for download completion
            val broadcastReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                    // Completions of other downloads are ignored, and the receiver stays
                    // registered for them.
                    if (id == downloadId) {
                        // An empty cursor, for example when the download was removed, counts as
                        // failure; use closes the cursor either way.
                        val success = downloadManager.query(DownloadManager.Query().setFilterById(downloadId)).use {
                            it.moveToFirst() && it.getInt(it.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL
                        }
                        if (success) {
                            val filePath = file.absolutePath
                            onResult(filePath) // Return the path of the downloaded file
                            Toast.makeText(context, "Download completed!", Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(context, "Download failed!", Toast.LENGTH_SHORT).show()
                        }
                        // Unregisters only after its own download finishes, so each call's
                        // receiver is removed exactly once.
                        context.unregisterReceiver(this)
                    }
                }
            }

            // Both paths register on the caller's context with the same completion filter. The
            // receiver lives as long as that context until its broadcast arrives.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ReceiverCompat.registerReceiver(
                    context,
                    broadcastReceiver,
                    IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                )
            } else {
                context.registerReceiver(
                    broadcastReceiver,
                    IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                )
            }

        } catch (e: Exception) {
            // Any exception here means nothing was registered, or registration was not reached,
            // and onResult is never called.
            e.printStackTrace()
            Toast.makeText(context, "Download failed! ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Confirming dismisses the dialog and opens this app's system details screen, where the user
     * can change permissions. Cancel only dismisses.
     */
    fun showAlertDialog(heading: String, subHeading: String, context: Context) {
        AlertDialog.Builder(context)
            .setTitle(heading)
            .setMessage(subHeading)
            .setPositiveButton(context.getString(R.string.okay)) { dialog, _ ->
                dialog.dismiss()
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", context.packageName, null)
                }
                context.startActivity(intent)
                // Nếu ok -> mở settings
            }
            .setNegativeButton(context.getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Null or empty input launches nothing useful: no value and no message are posted.
     */
    fun expandUrlTiktok(shortenedUrl: String?) {
        scopeLaunch(Dispatchers.IO) {
            if (!shortenedUrl.isNullOrEmpty()) {
                try {
                    // A new client is built on every call.
                    val client: OkHttpClient = OkHttpClient()
                    val request: Request = Request.Builder().url(shortenedUrl).build()
                    val response: Response = client.newCall(request).execute()
                    // OkHttp follows redirects, so the request attached to the response is the
                    // last hop's URL. use closes the response body.
                    val finalUrl = response.use { it.request.url.toString() }
                    // Photo posts are rejected before any id parsing.
                    if (finalUrl.contains(other = "photo", ignoreCase = true)) {
                        message.postValue("Not support")
                        _expandedUrl.postValue("")
                        return@scopeLaunch
                    }

                    mVideoId = extractVideoIdFromUrl(finalUrl)
                    if (mVideoId == null) {
                        message.postValue("Not support")
                        _expandedUrl.postValue("")
                        return@scopeLaunch
                    }

                    // The id is appended as "<id>.mp4" to the fixed play path, so mVideoId and
                    // this URL always refer to the same video.
                    val url = "https://www.tikwm.com/video/media/play/${mVideoId}.mp4"
                    _expandedUrl.postValue(url)
                } catch (e: SocketTimeoutException) {
                    // Timeout text goes into expandedUrl itself. A later TikTok downloadVideo
                    // would parse this text as a URL and fail.
                    _expandedUrl.postValue("Timeout occurred: " + e.message)
                    e.printStackTrace()
                } catch (e: Exception) {
                    // This catches everything else, for example an unparsable link rejected by
                    // Request.Builder.url. The SocketTimeoutException catch must stay first,
                    // because this one would also match it.
                    _expandedUrl.postValue("Error: " + e.message)
                    e.printStackTrace()
                }
            }
        }

    }

}
