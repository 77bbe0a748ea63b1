/*
 * Shows a player screen for a list of audio items. The list comes from a JSON argument or, failing
 * that, from a saved preference, and the view model plays the item at the given position.
 * Observers on the view model's play state and current item update the play button, a spinning
 * thumbnail, the labels and the seek bar. While playing, a main-thread runnable refreshes the
 * elapsed time and seek position. The animator must be built in initView before the play-state
 * observer first fires.
 */
package app.vellatec.ringtone.maker.ui.playaudio.fragment

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.view.animation.LinearInterpolator
import android.widget.SeekBar

import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.base.BaseFragment
import app.vellatec.ringtone.maker.core.Cpc
import app.vellatec.ringtone.maker.core.MTCore
import app.vellatec.ringtone.maker.databinding.FragmentPlayAudioBinding
import app.vellatec.ringtone.maker.model.BaseMedia
import app.vellatec.ringtone.maker.ui.playaudio.viewmodel.PlayAudioViewModel
import app.vellatec.ringtone.maker.utils.onClick

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PlayAudioFragment : BaseFragment<FragmentPlayAudioBinding, PlayAudioViewModel>() {
    override fun getLayoutRes(): Int = R.layout.fragment_play_audio
    override fun viewModelClass(): Class<PlayAudioViewModel> = PlayAudioViewModel::class.java

    /**
     * Set only by initAnimRotationAvatarMusic; reading it earlier throws.
     */
    private lateinit var rotationAvatarMusic: ValueAnimator
    var handle: Handler = Handler(Looper.getMainLooper())
    /**
     * Reposts itself every 200 ms until removeCallbacks is called. Lazy keeps one instance, so the
     * remove calls match what was posted.
     */
    val runnableCountTime: Runnable by lazy {
        Runnable {
            binding.tvTimeStart.text = viewModel.getTimeString()
            binding.sbPlayAudio.progress = viewModel.getCurrentPositionMedia()
            handle.postDelayed(runnableCountTime, 200)
        }
    }

    override fun initView() {
        initAnimRotationAvatarMusic()
        binding.ivPlayPause.onClick {
            viewModel.playOrPause()
        }
        binding.ivBack.onClick {
            onBack()
        }
        binding.ivNext.onClick {
            viewModel.nextMedia()
        }
        binding.ivPrevious.onClick {
            viewModel.previousMedia()
        }
        binding.ivShare.onClick {
            viewModel.getCurrentData().value?.let { shareFile(listOf(it), "audio/*") }
        }
        // Set only after a successful parse, so a malformed argument still falls through to the
        // preference list.
        var loadedFromIntent = false
        arguments?.getString("key_list_audio")?.let {
            try {
                // Gson reads a JSON array into nullable BaseMedia items; any exception is only
                // logged and the list is left as it was.
                viewModel.getData().addAll(Gson().fromJson(it, object : TypeToken<List<BaseMedia?>>() {}.type))
                loadedFromIntent = true
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        // Fall back to the list saved in preferences when none was passed in the arguments
        if (!loadedFromIntent && MTCore.isn() && Cpc.kp()) {
            val list: String? = appPreference.listFile
            try {
                viewModel.getData().addAll(Gson().fromJson(list, object : TypeToken<List<BaseMedia?>>() {}.type))
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        // Bundle.getInt gives 0 when the key is absent, so with arguments present the position
        // defaults to the first item.
        arguments?.getInt("key_position_audio_in_list")?.let {
            viewModel.setPosition(it)
        }
        // Runs last so that playback sees the loaded list and position.
        viewModel.playMedia()
    }

    override fun handleBackPress() {
        super.handleBackPress()
        onBack()
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Removing before posting keeps at most one timer loop. The first tick comes 1000 ms after
        // play starts, then every 200 ms. On pause the loop stops and the disc animation pauses.
        viewModel.isPlay().observe(viewLifecycleOwner, FunctionObserver {
            it as Boolean
            playPauseAnimRotation(it)
            binding.ivPlayPause.isSelected = it
            if (it && Cpc.kp()) {
                handle.removeCallbacks(runnableCountTime)
                handle.postDelayed(runnableCountTime, 1000)
            } else {
                handle.removeCallbacks(runnableCountTime)
            }
        })
        binding.sbPlayAudio.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            // Seeks only when the finger lifts, not on every progress change.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.progress?.let { viewModel.seekToMedia(it) }
            }
        })
        // Each new current item resets the labels, seek range and artwork.
        viewModel.getCurrentData().observe(viewLifecycleOwner, FunctionObserver { updateUiWithPlayer(it as BaseMedia) })
    }

    private fun updateUiWithPlayer(baseMedia: BaseMedia) {
        binding.tvName.text = baseMedia.title
        // The duration is in milliseconds. For example, 185000 sets the seek max to 185000, and
        // the end label becomes formatElapsedTime(185), shown as 03:05.
        binding.sbPlayAudio.max = baseMedia.duration.toInt()
        binding.tvTimeStart.text = "00:00"
        binding.tvTimeEnd.text = DateUtils.formatElapsedTime((baseMedia.duration.div(1000)))
        val options = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.ic_cd_in)
            .error(R.drawable.ic_cd_in)
        // Falls back to the disc drawable while loading or when the path yields no image.
        Glide.with(binding.ivThumbIn).load(baseMedia.path).apply(options).into(binding.ivThumbIn)
    }

    private fun initAnimRotationAvatarMusic() {
        // Linear, endless full turns of 5 s each, so the speed stays constant.
        rotationAvatarMusic = ObjectAnimator.ofFloat(binding.viewThumb, "rotation", 0f, 360f)
        rotationAvatarMusic.startDelay = 100
        rotationAvatarMusic.duration = 5000
        rotationAvatarMusic.interpolator = LinearInterpolator()
        rotationAvatarMusic.repeatCount = ObjectAnimator.INFINITE
    }

    private fun playPauseAnimRotation(b: Boolean) {
        if (b) {
            // Starts on the first play and resumes afterwards, so a pause keeps the current angle.
            if (!rotationAvatarMusic.isStarted) {
                rotationAvatarMusic.start()
            } else {
                rotationAvatarMusic.resume()
            }
        } else {
            rotationAvatarMusic.pause()
        }
    }

    override fun onDestroy() {
        // Clears the view model's media when the fragment itself is destroyed.
        viewModel.clearMedia()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Stops the timer before the view goes, because the runnable writes to binding views.
        handle.removeCallbacks(runnableCountTime)
        super.onDestroyView()
    }
}
