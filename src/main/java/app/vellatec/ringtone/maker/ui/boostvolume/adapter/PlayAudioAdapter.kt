/*
 * Shows a list of audio files in a RecyclerView and plays one of them at a time through a single
 * shared MediaPlayer. A LoudnessEnhancer on that player's audio session boosts the volume above
 * full. Tapping a row or its play button goes through startPlayback, which records the row in
 * positionSelect and positionOld, refreshes both rows and loads the file through playMedia. While
 * audio plays, runnableCountTime rebinds the selected row every second with a selection payload,
 * so its time text and seek bar follow the player. stopMedia and resetMedia return the player to
 * idle and clear the selection, while clearMedia releases the player and the enhancer for
 * teardown.
 */
package app.vellatec.ringtone.maker.ui.boostvolume.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaPlayer
import android.media.audiofx.LoudnessEnhancer
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.base.BaseViewHolder
import app.vellatec.ringtone.maker.core.Cpc
import app.vellatec.ringtone.maker.core.MTCore
import app.vellatec.ringtone.maker.databinding.ItemPlayAudioBinding
import app.vellatec.ringtone.maker.model.BaseMedia
import app.vellatec.ringtone.maker.utils.Utils
import app.vellatec.ringtone.maker.utils.gone
import app.vellatec.ringtone.maker.utils.onClick
import app.vellatec.ringtone.maker.utils.show
import app.vellatec.ringtone.maker.utils.visible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.io.File
import kotlin.math.log10
import kotlin.math.roundToInt

class PlayAudioAdapter(
    private val click: (media: BaseMedia, shouldPlay: Boolean, position: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var pathBoost: String? = null
    var menuClick: ((media: BaseMedia, position: Int) -> Unit)? = null
    var error: ((id: Int) -> Unit)? = null
    var isShowButtonPlayAudio = true
    /**
     * Set by startPlayback so the row bound right after a tap shows the pause icon before the
     * player reports that it is playing; the first such bind clears it.
     */
    private var isClickPlay = false
    var isShowOptionView = true
    var isPlay = false
    var mediaPlayer = MediaPlayer()
    /**
     * Bound to the audio session of the player created with the adapter; updateVolume turns it on
     * only for the boost range.
     */
    private val enhancer = LoudnessEnhancer(mediaPlayer.audioSessionId)
    /**
     * Row chosen for playback, or -1 when none; populateData compares it with each row's position
     * to choose the progress view and the icon.
     */
    var positionSelect = -1
    /**
     * Row last started: startPlayback refreshes it before moving the selection, stopMedia
     * refreshes it before setting it to -1, and the timer rebinds it every second.
     */
    var positionOld = -1
    var handle = Handler(Looper.getMainLooper())

    /**
     * Replaces the whole list and rebinds every row; positionSelect is not changed, so it keeps
     * pointing at whatever item now sits at that index.
     */
    fun setData(list: List<BaseMedia>) {
        this.medias.run {
            clear()
            addAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * Each step has its own try, so a failure in one still lets the later releases run; after this
     * the player and the enhancer are released.
     */
    fun clearMedia() {
        handle.removeCallbacks(runnableCountTime)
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
        try {
            enhancer.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When the path is not an existing file, this only reports the string through error and leaves
     * current playback alone. Otherwise the player is reset to idle, the state setDataSource
     * needs, and prepared synchronously; on failure stopMedia clears the selection. Nothing here
     * calls start, which comes only from the prepared listener set in setUpPlayer.
     */
    private fun playMedia(data: BaseMedia) {
        val file = File(data.path)
        if (!file.exists()) {
            error?.invoke(R.string.file_doe_not_exist)
            return
        }

        resetMedia()
        isPlay = true
        try {
            mediaPlayer.setDataSource(data.path)
            mediaPlayer.prepare()
        } catch (e: Exception) {
            e.printStackTrace()
            stopMedia()
            return
        }
        handle.removeCallbacks(runnableCountTime)
        handle.postDelayed(runnableCountTime, 1000L)

    }

    /**
     * reset returns the player to idle from any state so a new source can be set; isPlay false
     * makes the next play-button tap start fresh playback.
     */
    fun resetMedia() {
        isPlay = false
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
            mediaPlayer.stop()
        }
        handle.removeCallbacks(runnableCountTime)
        mediaPlayer.reset()
    }

    /**
     * Registered once from init; on completion stopMedia drops the finished row's selection and
     * progress view.
     */
    private fun setUpPlayer() {
        mediaPlayer.setOnPreparedListener {
            mediaPlayer.start()
        }

        mediaPlayer.setOnCompletionListener {
            stopMedia()
        }
    }

    val runnableCountTime: Runnable by lazy {
        // Repaints the playing row every second.
        Runnable {
            // Uses the same string as ITEM_SELECTION_PAYLOAD, so onBindViewHolder treats it as a
            // selection refresh; the task reposts itself until a removeCallbacks call stops it.
            notifyItemChanged(positionOld, "item_selection_payload_media")
            handle.postDelayed(runnableCountTime, 1000)
        }
    }

    /**
     * Returns whether audio plays afterwards. It pauses and stops the timer only when the player
     * is playing and Cpc.kp() returns true; otherwise it starts or resumes and restarts the
     * one-second timer. Any exception resets the player and returns false.
     */
    fun playOrPause(): Boolean {
        return try {
            if (mediaPlayer.isPlaying && Cpc.kp()) {
                mediaPlayer.pause()
                handle.removeCallbacks(runnableCountTime)
                false
            } else {
                mediaPlayer.start()
                handle.removeCallbacks(runnableCountTime)
                handle.postDelayed(runnableCountTime, 1000L)
                true
            }
        } catch (e: Exception) {
            resetMedia()
            e.printStackTrace()
            false
        }
    }

    fun stopMedia() {
        resetMedia()
        positionSelect = -1
        // positionSelect is already -1 here, so the old row rebinds without the progress view and
        // with the play icon; only then is positionOld cleared.
        notifyItemChanged(positionOld, ITEM_SELECTION_PAYLOAD)
        positionOld = -1
        handle.removeCallbacks(runnableCountTime)
    }

    /**
     * Acts only while playing, and rebinds the selected row to show the play icon after checking
     * that the index lies within the list.
     */
    fun pauseAudio() {
        try {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.pause()
                handle.removeCallbacks(runnableCountTime)
                if(positionSelect>=0 && positionSelect<medias.size) {
                    notifyItemChanged(positionSelect, ITEM_SELECTION_PAYLOAD)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * For name "song" and type "mp3" this gives cacheDir/song_<current millis>.mp3, and null when
     * there is no context.
     */
    private fun createNewPathTemp(context: Context?, name: String, type: String): String? {
        return if (context != null) {
            "${context.cacheDir.path}/${name}_${System.currentTimeMillis()}.$type"
        } else {
            null
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full bind; otherwise only ITEM_SELECTION_PAYLOAD entries
        // rebind the row, once per matching entry.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            for (byPayload in payloads) {
                if (byPayload == ITEM_SELECTION_PAYLOAD) {
                    if (holder is ViewHolder) {
                        holder.populateData(position, medias[position])
                    }
                }
            }
        }
    }

    fun updateRename(new: BaseMedia?, old: BaseMedia?) {
        if (old != null && new != null) {
            // Matches by equals; a missing item gives -1 and nothing changes, and a null argument
            // also leaves the list as it is.
            val index = medias.indexOf(old)
            if (index < medias.size && index >= 0) {
                medias[index] = new
                notifyItemChanged(index, ITEM_SELECTION_PAYLOAD)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.populateData(position, medias[position])
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding: ItemPlayAudioBinding =
            ItemPlayAudioBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    private val medias = arrayListOf<BaseMedia>()

    /**
     * Returns the live backing list, so changes made through it skip the notify calls.
     */
    fun data(): MutableList<BaseMedia> = medias

    /**
     * Runs after the property initializers above it, so mediaPlayer already exists when its
     * listeners are attached.
     */
    init {
        setUpPlayer()
    }

    inner class ViewHolder(binding: ItemPlayAudioBinding) :
        BaseViewHolder<ItemPlayAudioBinding, BaseMedia>(binding) {
        @SuppressLint("SetTextI18n")
        override fun populateData(position: Int, data: BaseMedia) {
            super.populateData(position, data)
            val requestOptions = RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_audio_default)
                .error(R.drawable.ic_audio_default)

            Glide.with(binding.ivThumb).load(data.path).apply(requestOptions)
                .into(binding.ivThumb)

            binding.ivPlayPause.show(isShowButtonPlayAudio && isShowOptionView)
            binding.ivOptionMenu.show(!isShowButtonPlayAudio && isShowOptionView)
            // data.duration is in milliseconds and formatElapsedTime takes seconds, so 95000 shows
            // as 01:35.
            binding.tvDes.text =
                "${DateUtils.formatElapsedTime(data.duration / 1000)} " +
                        "| ${Utils.formatFileSize(data.size)} " +
                        "| ${data.extension}"
            binding.tvName.text = data.title

            // The bar works in milliseconds, matching currentPosition and seekTo.
            binding.sbPlayAudio.max = data.duration.toInt()
            // The progress view shows only on the selected row, and only when MTCore.isn() and
            // Cpc.kp() both return true.
            if (positionSelect == position && MTCore.isn() && Cpc.kp()) {
                binding.viewProgressTime.visible()
                binding.tvTimeAudio.text =
                    DateUtils.formatElapsedTime(mediaPlayer.currentPosition / 1000L)
                binding.sbPlayAudio.progress = mediaPlayer.currentPosition
            } else {
                binding.viewProgressTime.gone()
            }


            // isClickPlay covers the bind that follows a tap, before isPlaying turns true.
            if ((mediaPlayer.isPlaying || isClickPlay) && positionSelect == position) {
                isClickPlay = false
                binding.ivPlayPause.setImageResource(R.drawable.ic_pause_audio_boost)
            } else {
                binding.ivPlayPause.setImageResource(R.drawable.ic_play_audio_boost)
            }

            binding.root.onClick{
                // Only a tap on a different row acts: it starts playback when the play button is
                // shown, and it always reports to click with shouldPlay true.
                if (positionSelect != position) {
                    if (isShowButtonPlayAudio) {
                        startPlayback(position, data)
                    }
                    click.invoke(data, true, position)
                }
            }

            binding.ivPlayPause.onClick {
                // On the row that is already loaded the button toggles pause and resume; on any
                // other row, or after a reset, it plays this row from the start.
                if (isPlay && positionSelect == position) {
                    val playing = playOrPause()
                    if (playing) {
                        binding.ivPlayPause.setImageResource(R.drawable.ic_pause_audio_boost)
                    } else {
                        binding.ivPlayPause.setImageResource(R.drawable.ic_play_audio_boost)
                    }
                } else {
                    startPlayback(position, data)
                }
            }

            binding.ivOptionMenu.onClick {
                menuClick?.invoke(data, position)
            }

            binding.sbPlayAudio.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // We don't need to do anything here.
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    // We don't need to do anything here.
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    seekBar?.let {
                        // Seeks only when the drag ends, passing the bar's millisecond value as it
                        // is.
                        mediaPlayer.seekTo(it.progress)
                    }
                }
            })
        }

        fun startPlayback(position: Int, data: BaseMedia) {
            // The icon and isClickPlay are set before any rebind so the tapped row shows pause at
            // once; the previous row is refreshed first so it drops its progress view.
            binding.ivPlayPause.setImageResource(R.drawable.ic_pause_audio_boost)
            isClickPlay = true
            positionSelect = position
            if (positionOld >= 0) {
                notifyItemChanged(positionOld, ITEM_SELECTION_PAYLOAD)
            }
            positionOld = position
            notifyItemChanged(position, ITEM_SELECTION_PAYLOAD)
            playMedia(data)
        }
    }

    override fun getItemCount(): Int = medias.size

    fun updateVolume(progress: Int) {
        // Up to 100, and only when MTCore.isn() and Cpc.kp() return true, the player volume is
        // scaled with the enhancer off, so 50 gives 0.5 on both channels. Otherwise the gain is
        // log10(progress/100) times BOOST_COEFFICIENT in millibels: 200 gives 0.30103 × 2000,
        // rounded to 602, and 150 gives 352.
        if (progress <= 100 && MTCore.isn() && Cpc.kp()) {
            enhancer.enabled = false
            val volume = progress.toFloat()/100
            mediaPlayer.setVolume(volume, volume)
        } else {
            // Above 100% the player stays at full volume and the enhancer adds the extra gain
            val value = (log10((progress / 100f).toDouble()) * BOOST_COEFFICIENT).roundToInt()
            mediaPlayer.setVolume(1.0f, 1.0f)
            enhancer.enabled = true
            enhancer.setTargetGain(value)
        }
    }

    companion object {
        private const val ITEM_SELECTION_PAYLOAD = "item_selection_payload_media"
        /**
         * Scales the base-10 log of the volume ratio into the enhancer's target gain.
         */
        const val BOOST_COEFFICIENT = 2000
    }

}
