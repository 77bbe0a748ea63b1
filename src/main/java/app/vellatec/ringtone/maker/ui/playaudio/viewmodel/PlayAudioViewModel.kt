/*
 * Keeps a playlist of audio items and plays them one at a time through a single MediaPlayer. Play
 * state and the loaded item are published through two SingleLiveEvent fields. Callers fill the
 * list returned by getData, choose an index with setPosition, then call playMedia to load and
 * start that item. nextMedia and previousMedia wrap around the list and reload through playAudio.
 * The completion listener set in init advances to the next item, so a playing list loops until
 * clearMedia releases the player.
 */
package app.vellatec.ringtone.maker.ui.playaudio.viewmodel

import android.app.Application
import android.media.MediaPlayer
import android.text.format.DateUtils
import android.widget.Toast

import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.base.BaseViewModel
import app.vellatec.ringtone.maker.base.SingleLiveEvent
import app.vellatec.ringtone.maker.model.BaseMedia

import java.io.File

class PlayAudioViewModel(private val application: Application) : BaseViewModel(application) {
    /**
     * Index into data of the item to load. setPosition does not check it, so the load methods
     * ignore out-of-range values rather than reject them.
     */
    private var position = 0
    private var mediaPlayer: MediaPlayer = MediaPlayer()
    private val data = ArrayList<BaseMedia>()
    private val isPlay = SingleLiveEvent<Boolean>()

    private val currentData = SingleLiveEvent<BaseMedia>()

    private fun playAudio() {
        try {
            if (position >= data.size || position < 0) return
            val media = data[position]
            if (File(media.path).exists()) {
                mediaPlayer.reset()
                mediaPlayer.setDataSource(media.path)
                mediaPlayer.prepare()
                // Keeps the current state across next and previous: when paused, the new item is
                // prepared but not started.
                if (isPlay.value == true) {
                    mediaPlayer.start()
                }
                currentData.value = media
            } else {
                Toast.makeText(
                    application, application.getString(R.string.file_doe_not_exist), Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(
                application, application.getString(R.string.file_doe_not_exist), Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * With isPost false, isPlay is left untouched; playMedia relies on this because it sets isPlay
     * to true right after.
     */
    private fun resetMedia(isPost: Boolean = true) {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
            mediaPlayer.stop()
        }
        mediaPlayer.reset()
        if (isPost) {
            isPlay.value = false
        }
    }

    private fun setUpPlayer() {
        mediaPlayer.setOnPreparedListener {
        }
        mediaPlayer.setOnCompletionListener {
            nextMedia()
        }
    }


    init {
        setUpPlayer()
    }

    /**
     * Stop and release sit in separate try blocks so a failing stop still releases. Nothing here
     * creates a new MediaPlayer afterwards.
     */
    fun clearMedia() {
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

    fun getCurrentPositionMedia() = mediaPlayer.currentPosition

    fun getCurrentData() = currentData

    fun getData() = data

    fun getPosition() = position

    fun getTimeString(): String {
        // MediaPlayer reports milliseconds, so 75000 ms becomes 75 s and is formatted as 01:15.
        return DateUtils.formatElapsedTime(mediaPlayer.currentPosition / 1000L)
    }

    fun isPlay() = isPlay

    fun nextMedia() {
        // Wraps to the first item: with 3 items, position 2 becomes 0. On an empty list, position
        // becomes 0 and playAudio returns without loading.
        position++
        if (position >= data.size) {
            position = 0
        }
        playAudio()
    }

    fun playMedia() {
        if (position >= data.size || position < 0) return
        try {
            val media = data[position]
            if (File(media.path).exists()) {
                resetMedia(false)
                currentData.value = media
                mediaPlayer.setDataSource(media.path)
                mediaPlayer.prepare()
                mediaPlayer.start()
                isPlay.value = true
            } else {
                resetMedia()
                Toast.makeText(
                    application,
                    application.getString(R.string.file_doe_not_exist),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(
                application,
                application.getString(R.string.file_doe_not_exist),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun playOrPause(): Boolean {
        return try {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.pause()
                isPlay.value = false
                false
            } else {
                mediaPlayer.start()
                isPlay.value = true
                true
            }
        } catch (e: Exception) {
            isPlay.value = false
            playMedia()
            false
        }
    }

    fun previousMedia() {
        // With 3 items, position 0 wraps to 2. On an empty list it becomes -1, which playAudio
        // ignores.
        position--
        if (position < 0) {
            position = data.size - 1
        }
        playAudio()
    }

    /**
     * progress is the target offset in milliseconds.
     */
    fun seekToMedia(progress: Int) {
        mediaPlayer.seekTo(progress)
    }

    fun setPosition(position: Int) {
        this.position = position
    }


}
