/*
 * Plays one audio source inside a trim window with volume control, and renders it with a still
 * image into an MP4 through FFmpeg. One MediaPlayer built at construction backs all playback, with
 * a LoudnessEnhancer on its audio session for volumes above 1. handlerSetTrim sets the window that
 * playback, isEnd and saveFile read, while isPlay and isDone report status to observers.
 */
package app.vellatec.ringtone.maker.ui.mp3tovideo.viewmodel

import android.app.Application
import android.media.MediaPlayer
import android.media.audiofx.LoudnessEnhancer
import android.text.format.DateUtils
import android.widget.ImageView
import android.widget.Toast

import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.base.BaseViewModel
import app.vellatec.ringtone.maker.base.SingleLiveEvent
import app.vellatec.ringtone.maker.model.BaseMedia
import app.vellatec.ringtone.maker.utils.Const
import app.vellatec.ringtone.maker.utils.create
import app.vellatec.ringtone.maker.utils.nameNotExtension
import app.vellatec.ringtone.maker.utils.scanner
import app.vellatec.ringtone.maker.utils.ImageUtils

import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.ExecuteCallback
import com.arthenica.mobileffmpeg.FFmpeg

import java.io.File

import kotlin.math.log10
import kotlin.math.roundToInt

class Mp3ToVideoViewModel
(private val application: Application) : BaseViewModel(application) {
    var timeMaxString: String = "00:00"
    // Position in milliseconds used by getTimeString when no argument is given; reset to 0 on trim
    // change and on completion.
    var progress: Int = 0
    // Trim end in milliseconds; -1 turns off atrim in saveFile and isEnd.
    var trimEnd: Long = -1
    var trimStart: Long = 0
    val isPlay: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()
    val isDone: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()
    var data: BaseMedia? = null
    var pathImage: String? = null
    var currentVolume: Float = 1f
    var dataVideo: BaseMedia? = null
    var success: Boolean = false
    // Id of the running FFmpeg job, kept so onCleared can cancel it; -1 until saveFile starts one.
    private var executionId: Long = -1
    var totalDuration: Long = -1
    private var mediaPlayer: MediaPlayer = MediaPlayer()
    // Bound to the player's audio session, so its gain affects this player's output; released in
    // onCleared.
    private val enhancer = LoudnessEnhancer(mediaPlayer.audioSessionId)

    private fun resetMedia() {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
            mediaPlayer.stop()
        }

        mediaPlayer.reset()
        isPlay.setValue(false)
    }

    init {
        setUpPlayer()
    }

    private fun setUpPlayer() {
        // Playback starts here rather than in playMedia, then jumps to the trim start when one is
        // set.
        mediaPlayer.setOnPreparedListener {
            mediaPlayer.start()
            if (trimStart > 0) {
                mediaPlayer.seekTo(trimStart.toInt())
            }
            isPlay.setValue(true)
        }
        // Loops: on completion the source is reloaded, and the prepared listener seeks back to
        // trimStart.
        mediaPlayer.setOnCompletionListener {
            progress = 0
            playMedia()
        }
    }

    @JvmName("clearMedia")
    fun clearMedia() {
        // Stop and release are wrapped apart so release still runs if stop throws.
        try {
            mediaPlayer.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            mediaPlayer.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmName("getTimeString")
    fun getTimeString(): String {
        // Whole seconds by integer division, e.g. 65400 ms gives 01:05 before the slash.
        return DateUtils.formatElapsedTime((mediaPlayer.currentPosition / 1000).toLong()) + "/" + timeMaxString
    }

    @JvmName("handlerSetTrim")
    fun handlerSetTrim(start: Long, end: Long) {
        progress = 0
        // e.g. start 2000 and end 12800 give 10800 ms, shown as 00:10.
        timeMaxString = DateUtils.formatElapsedTime(((end - start) / 1000))
        trimEnd = end
        trimStart = start
        seekToMedia(start.toInt())
    }

    public override fun onCleared() {
        if (executionId > 0) {
            FFmpeg.cancel(executionId)
        }
        try {
            enhancer.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onCleared()
    }

    @JvmName("pauseMedia")
    fun pauseMedia() {
        try {
            isPlay.value = false
            mediaPlayer.pause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmName("playMedia")
    fun playMedia() {
        val data = this.data
        if (data != null) {
            resetMedia()
            // Prepares synchronously; starting and seeking to trimStart are left to the prepared
            // listener.
            mediaPlayer.setDataSource(data.path)
            mediaPlayer.prepare()
        }
    }

    fun playOrPause() {
        try {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.pause()
                isPlay.setValue(false)
            } else {
                mediaPlayer.start()
                isPlay.setValue(true)
            }
        } catch (e: Exception) {
            // A player that cannot start or pause throws, so the source is reloaded from data
            // instead.
            isPlay.value = false
            playMedia()
        }
    }

    @JvmName("resumeMedia")
    fun resumeMedia() {
        isPlay.setValue(true)
        mediaPlayer.start()
    }

    @JvmName("saveFile")
    fun saveFile(imv: ImageView) {
        // Reset first so observers see a new save begin; if any check below fails, isDone stays
        // false.
        isDone.value = false
        val data = this.data
        // The field pathImage is only checked here; the encoded image is a fresh file written from
        // imv.
        if (data != null && pathImage != null && create(File(Const.PATH_SAVE_VIDEO))) {
            val name = data.title.nameNotExtension(data.extension)
            val outputName = name + "_" + System.currentTimeMillis()
            val path = Const.PATH_SAVE_VIDEO + outputName + ".mp4"
            val pathImage = ImageUtils.saveBitmapToFile(imv, application)
            val mixer = "[1:a]volume=$currentVolume"

            var filter = mixer
            // Trim bounds keep their milliseconds, e.g. 2500..12800 ms becomes start=2.5:end=12.8.
            if ((this.trimEnd > 0) && (this.trimStart >= 0)) {
                filter = "${mixer},atrim=start=${this.trimStart / 1000.0}:end=${this.trimEnd / 1000.0},asetpts=PTS-STARTPTS,aresample=async=1"
            }

            // The image is looped as an endless video and -shortest ends the output with the
            // audio.
            val command = arrayOf(
                "-y", "-loop", "1",
                "-i", pathImage.toString(),
                "-i", data.path.toString(),
                "-filter_complex", filter,
                "-vf", "[1]lut=a=val*1.0,scale=iw*0.80:-1[wm]",
                "-c:v", "mpeg4", "-b:v", "3M", "-c:a", "aac", "-b:a", "192k", "-pix_fmt", "yuv444p",
                "-shortest",
                path
            )
            executionId = FFmpeg.executeAsync(command, ExecuteCallback { executionId: Long, returnCode: Int ->
                if (returnCode != Config.RETURN_CODE_SUCCESS) {
                    success = false
                    Toast.makeText(application, application.getString(R.string.error_convert_audio_video), Toast.LENGTH_SHORT).show()
                }

                if (returnCode == Config.RETURN_CODE_SUCCESS) {
                    val duration: Long =
                    if (trimEnd > 0) {
                        trimEnd - trimStart
                    } else {
                        data.duration
                    }

                    this.dataVideo = data.clone()?.apply {
                        this.path = path
                        this.title = outputName
                        this.duration = duration
                    }
                    this.success = true
                    scanner(application, path)
                }

                // Set on success and failure alike, so observers must read success to tell them
                // apart.
                isDone.value = true
            })
        }
    }

    @JvmName("seekToMedia")
    fun seekToMedia(progress: Int) {
        try {
            mediaPlayer.seekTo(progress)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmName("getTimeString")
    fun getTimeString(progress: Int = this.progress): String {
        return DateUtils.formatElapsedTime((progress / 1000).toLong()) + "/" + timeMaxString
    }

    @JvmName("getCurrentPositionMedia")
    fun getCurrentPositionMedia(): Int {
        return mediaPlayer.currentPosition
    }

    val isEnd: Boolean
        get() {
            // Compares against trimEnd only; with no trim end (-1) this never reports true.
            return trimEnd > 0 && mediaPlayer.currentPosition >= trimEnd
        }

    @JvmName("updateVolume")
    fun updateVolume(volume: Float) {
        // Volumes above 1 are boosted through the loudness enhancer (gain in millibels)
        val gain = (log10(volume.toDouble()) * 2000).roundToInt()
        // At or below 1 the player's linear volume is used and the computed gain is ignored.
        if (volume <= 1) {
            enhancer.enabled = false
            mediaPlayer.setVolume(volume, volume)
        } else {
            mediaPlayer.setVolume(1f, 1f)
            // Above 1 the player stays at full volume and the boost comes from the enhancer, e.g.
            // volume 2 gives about 602 millibels.
            enhancer.enabled = true
            enhancer.setTargetGain(gain)
        }
    }
}
