/*
 * Drives the volume-boost screen. Audio items arrive as JSON in the arguments and fill
 * PlayAudioAdapter, while a preset list adapter and a seek bar both set one boost level that is
 * pushed to playback. Save sends the adapter's media and that level as a float to the view model,
 * whose LiveData report progress text, errors and completion. On completion the boosted results
 * are turned into JSON and handed to the saved-audio destination after an interstitial ad.
 */
package app.vellatec.ringtone.maker.ui.boostvolume.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.base.BaseFragment
import app.vellatec.ringtone.maker.databinding.FragmentBoostVolumeBinding
import app.vellatec.ringtone.maker.model.BaseMedia
import app.vellatec.ringtone.maker.ui.boostvolume.adapter.BoostVolumeValueAdapter
import app.vellatec.ringtone.maker.ui.boostvolume.adapter.PlayAudioAdapter
import app.vellatec.ringtone.maker.ui.boostvolume.viewmodel.BoostVolumeViewModel
import app.vellatec.ringtone.maker.utils.onClick
import app.vellatec.ringtone.maker.utils.show
import app.vellatec.ringtone.maker.view.bassbooster.Constant
import com.arthenica.mobileffmpeg.Config
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.math.roundToInt

class BoostVolumeFragment : BaseFragment<FragmentBoostVolumeBinding, BoostVolumeViewModel>() {
    private val adapterAudio by lazy {
        PlayAudioAdapter(NoOpMediaCallback)
    }
    /**
     * Picking a preset moves both playback volume and the seek bar to the same value, so all three
     * stay in step.
     */
    private val adapterBoostVolumeValue by lazy {
        BoostVolumeValueAdapter { data, _ ->
            adapterAudio.updateVolume(data.value)
            updateSeekBar(data.value)
        }
    }

    override fun handleBackPress() {
        super.handleBackPress()
        showDialogExit()
    }

    override fun initData() {
        viewModel.desSaveFile.observe(viewLifecycleOwner) { des ->
            binding.tvPercentSaveFile.text = "0%"
            binding.tvSaveFile.text = des
        }
        viewModel.handleDone.observe(viewLifecycleOwner) { save ->
            binding.viewSaving.show(!save)
            // Navigation happens only when saving finished with at least one result; an empty
            // result list leaves the user here with the saving overlay hidden.
            if (save && viewModel.dataBoostDone.size > 0) {
                binding.tvPercentSaveFile.text = "0%"
                showAdsInter {
                    val bundle = Bundle()
                    bundle.putString(
                        "key_data_media_saved_file", Gson().toJson(viewModel.dataBoostDone)
                    )
                    replaceFragment(R.id.fragmentSavedAudio, bundle)
                }
            }
        }

        viewModel.error.observe(viewLifecycleOwner) { error ->
            context?.let {
                Toast.makeText(it, error, Toast.LENGTH_SHORT).show()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Returns early when isCreate is true, leaving adapters, data and listeners as they
        // already are.
        if (isCreate) return
        arguments?.getString("key_data_media_from_select_file")?.let {
            // TypeToken keeps the generic List<BaseMedia> type so that Gson builds each element as
            // BaseMedia.
            val typeToken = object : TypeToken<List<BaseMedia>>() {}.type
            val listBaseMedia = Gson().fromJson<List<BaseMedia>>(it, typeToken)
            adapterAudio.setData(listBaseMedia)
        }
        adapterAudio.error = {
            toast(context?.getString(it))
        }
        binding.rvLevelBoost.adapter = adapterBoostVolumeValue
        binding.rvAudio.adapter = adapterAudio

        binding.tvSave.onClick {
            binding.tvPercentSaveFile.text = "0%"
            // Progress is converted on a 200 scale and then divided by 100, so a converted value
            // of 150 reaches save as 1.5.
            val valueFloat: Float =
                Constant.getIncreaseInnerValue(
                    binding.progressVolumeBooster.progress, 200f
                ) / 100.0f
            viewModel.save(adapterAudio.data(), valueFloat)
        }
        binding.ivBack.onClick {
            handleBackPress()
        }

        // Show save progress as a percentage of the current audio duration
        Config.enableStatisticsCallback {
            // The views are updated inside runOnUiThread, and the work is skipped once the
            // fragment has no activity.
            activity?.runOnUiThread {
                // For example, a time of 3000 against a duration of 12000 gives 25%.
                val percent =
                    (it.time.toFloat() / (viewModel.currentDuration.toFloat())) * 100.0f

                binding.tvPercentSaveFile.text = "${percent.roundToInt()}%"
            }
        }

        setupCircleBar()
    }

    override fun onDestroy() {
        adapterAudio.clearMedia()
        // Removing the global statistics callback stops it from touching this fragment's views
        // after it is destroyed.
        Config.enableStatisticsCallback(null)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Playback is paused so audio does not keep running while the screen is not in the
        // foreground.
        adapterAudio.pauseAudio()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupCircleBar() {
        // The seek bar, the preset list and playback all start at 60, so they agree on first
        // display.
        updateSeekBar(60)
        adapterBoostVolumeValue.setUp(60)
        adapterAudio.updateVolume(60)

        binding.progressVolumeBooster.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            // Only the released position is applied, so dragging does not change volume on every
            // step. A null seek bar falls back to progress 1.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                val valueBoost =
                    Constant.getIncreaseInnerValue(seekBar?.progress ?: 1, 200f)
                adapterBoostVolumeValue.updateBoost(valueBoost)
                adapterAudio.updateVolume(valueBoost)
            }

        })
    }

    /**
     * Maps a boost value back to a seek bar position on the same 200 scale, and toInt drops any
     * fraction.
     */
    private fun updateSeekBar(valueBoost: Int) {
        binding.progressVolumeBooster.progress =
            Constant.getLevelViewInnerFromCurrentLevel(
                200,
                valueBoost
            ).toInt()
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_boost_volume
    }

    override fun viewLoading(): View {
        return binding.viewLoadingAds.viewLoading
    }

    override fun viewModelClass(): Class<BoostVolumeViewModel> {
        return BoostVolumeViewModel::class.java
    }
}
