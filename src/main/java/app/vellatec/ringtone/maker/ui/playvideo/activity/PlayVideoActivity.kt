/*
 * Full-screen video player that reads a JSON list of media from the launching intent, shows it in
 * a list, and plays one item with a Media3 ExoPlayer bound to the player view. initData parses the
 * list and builds the player for currentPosition. List taps, and the next and previous buttons in
 * landscape, change currentPosition and call play to swap the media item. State saved in
 * onSaveInstanceState is read back in setUpBefore, and the player listener seeks to the saved
 * offset once playback is ready. A main-thread Handler hides the controller 5 seconds after the
 * last interaction.
 */
package app.vellatec.ringtone.maker.ui.playvideo.activity

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.annotation.OptIn
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer

import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.base.BaseActivityNoneVM
import app.vellatec.ringtone.maker.core.Cpc
import app.vellatec.ringtone.maker.core.MTCore
import app.vellatec.ringtone.maker.databinding.FragmentPlayVideoBinding
import app.vellatec.ringtone.maker.model.BaseMedia
import app.vellatec.ringtone.maker.ui.homeoutput.adapter.MediaAdapter
import app.vellatec.ringtone.maker.utils.onClick

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PlayVideoActivity : BaseActivityNoneVM<FragmentPlayVideoBinding>() {

    companion object {
        private const val DATA_POSITION = "data_position"
        private const val DATA_DURATION = "data_duration"
    }

    private var textToolbar: TextView? = null
    private val data = ArrayList<BaseMedia>()
    /**
     * -1 means nothing is selected; play and the share button do nothing until this is a valid
     * index into data.
     */
    var currentPosition = -1
    /**
     * Saved playback offset in milliseconds that is waiting to be applied; -1 means none is
     * pending.
     */
    private var currentDuration = -1
    private var player: Player? = null
    private var handle = Handler(Looper.getMainLooper())

    @SuppressLint("UnsafeOptInUsageError")
    private val runnableHideController = Runnable {
        binding.playerPlayVideo.hideController()
    }

    /**
     * Built lazily on first access, with a listener that points back to this activity.
     */
    val adapter: MediaAdapter by lazy {
        MediaAdapter(MediaSelectListener(this)).apply {
            isShowIconMoreOption = false
        }
    }

    /**
     * With 4 items, index 3 wraps to 0.
     */
    private fun next() {
        currentPosition++
        if (currentPosition >= data.size) {
            currentPosition = 0
        }
        play()
    }

    fun play() {
        if (currentPosition >= 0 && currentPosition < data.size) {
            val mediaItem: MediaItem = MediaItem.fromUri(data[currentPosition].path)
            // Passing true resets the playback position, so the new item starts from the
            // beginning.
            player?.setMediaItem(mediaItem, true)
            player?.prepare()
            player?.play()
            textToolbar?.text = data[currentPosition].title

        }
    }

    /**
     * Index 0 wraps to the last item, data.size - 1.
     */
    private fun previous() {
        currentPosition--
        if (currentPosition < 0) {
            currentPosition = data.size - 1
        }
        play()
    }

    private fun resetHideController() {
        // Removing the callback first keeps at most one hide pending, so each interaction restarts
        // the 5000 ms countdown.
        handle.removeCallbacks(runnableHideController)
        handle.postDelayed(runnableHideController, 5000)
    }

    @OptIn(UnstableApi::class)
    private fun setupPlayer(path: String) {
        with(binding) {
            playerPlayVideo.showController()
            val exoPlayer: Player = ExoPlayer.Builder(this@PlayVideoActivity).build()
            exoPlayer.playWhenReady = true
            val mediaItem: MediaItem = MediaItem.fromUri(path)
            exoPlayer.setMediaItem(mediaItem)
            exoPlayer.prepare()
            exoPlayer.play()
            exoPlayer.addListener(object : Player.Listener {
                // Only the first READY after a restore seeks, because currentDuration is then
                // reset to -1 and later items start from zero. For example, an offset of 42000
                // saved before recreation resumes playback at 42 s.
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_READY) {
                        if (currentDuration >= 0) {
                            try {
                                player?.seekTo(currentDuration.toLong())
                                currentDuration = -1
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            })
            playerPlayVideo.player = exoPlayer
            player = exoPlayer
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun showHideController() {
        with(binding) {
            // A tap on a fully visible controller hides it at once and cancels the pending hide.
            // Otherwise the controller is shown and a hide is scheduled in 5 s.
            if (playerPlayVideo.isControllerFullyVisible) {
                handle.removeCallbacks(runnableHideController)
                playerPlayVideo.hideController()
            } else {
                playerPlayVideo.showController()
                handle.removeCallbacks(runnableHideController)
                handle.postDelayed(runnableHideController, 5000)
            }
        }
    }

    override fun initData() {
        intent.getBundleExtra("key_bundle_video")?.let { bundle ->
            currentPosition = if (currentDuration < 0 && MTCore.isn() && Cpc.kp()) {
                bundle.getInt("key_position_audio_in_list", 0)
            } else {
                currentPosition
            }
            var isSuccess = false
            bundle.getString("key_list_audio")?.let {
                try {
                    // The TypeToken subclass carries the List<BaseMedia> element type, which a
                    // plain class literal would lose to erasure.
                    data.addAll(
                        Gson().fromJson<List<BaseMedia>>(it, object : TypeToken<List<BaseMedia>>() {}.type)
                    )
                    adapter.setData(data)
                    isSuccess = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Falls back to the file list stored in preferences
            if (!isSuccess && MTCore.isn() && Cpc.kp()) {
                val json = appPreference.listFile
                try {
                    data.addAll(
                        Gson().fromJson<List<BaseMedia>>(json, object : TypeToken<List<BaseMedia>>() {}.type)
                    )
                    adapter.setData(data)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // An index outside the parsed list, including -1, leaves player null, so later play
            // calls only change the title.
            if (currentPosition in data.indices) {
                val model = data[currentPosition]
                setupPlayer(model.path)
                textToolbar?.text = model.title
            }
        }
    }

    override fun initView() {
        with(binding) {
            textToolbar = root.findViewById(R.id.tvTitleToolbar)
            resetHideController()
            // Draws edge to edge and hides both system bars; a swipe brings them back briefly.
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val windowInsets: WindowInsetsControllerCompat =
                WindowInsetsControllerCompat(window, root)
            windowInsets.hide(WindowInsetsCompat.Type.systemBars())
            windowInsets.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            // The ?. calls skip views that the current layout does not contain.
            ivBack?.onClick {
                onBackPressedDispatcher.onBackPressed()
            }
            rvVideo?.adapter = adapter
            root.findViewById<View>(R.id.ivFullVideo)?.onClick {
                resetHideController()
                requestedOrientation =
                    if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                        ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    } else {
                        ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                    }
            }
            playerPlayVideo.onClick {
                showHideController()
            }
            ivShare?.onClick {
                if (currentPosition in data.indices) {
                    shareFile(
                        listOf(data[currentPosition]),
                        "video/*"
                    )
                }
            }
            // Next and previous are wired only in landscape. In portrait, items are chosen from
            // the list through MediaSelectListener.
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                root.findViewById<View>(R.id.ivNext)?.onClick {
                    resetHideController()
                    next()
                }
                root.findViewById<View>(R.id.ivPrevious)?.onClick {
                    resetHideController()
                    previous()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before super.onCreate sets up the content. On API 28
        // and later, the short-edges cutout mode lets the video extend into the display cutout.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        player?.stop()
        player?.release()
        player = null
        // Dropping the pending hide keeps the runnable from touching the binding after
        // destruction.
        handle.removeCallbacks(runnableHideController)
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(DATA_POSITION, currentPosition)
        // Stores 0 when there is no player, so after any restore currentDuration is at least 0 and
        // a seek is always scheduled.
        outState.putInt(DATA_DURATION, player?.currentPosition?.toInt() ?: 0)
    }

    override fun onStop() {
        super.onStop()
        // Pauses while the activity is not visible; the player itself is kept until onDestroy
        // releases it.
        player?.pause()
    }

    override fun setUpBefore(savedInstanceState: Bundle?) {
        super.setUpBefore(savedInstanceState)
        savedInstanceState?.let {
            currentPosition = it.getInt(DATA_POSITION, 0)
            currentDuration = it.getInt(DATA_DURATION, 0)
        }
    }


    override val layoutRes: Int get() = R.layout.fragment_play_video
}
