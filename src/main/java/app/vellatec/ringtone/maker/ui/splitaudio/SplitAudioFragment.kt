/*
 * Splits one audio file into two parts at the end marker of a waveform trimming view, using FFmpeg
 * stream copy. initData decodes the chosen media list from the fragment arguments and loads its
 * first item into the view. The view reports play state, load completion and marker drags back
 * through the TrimAudioViewListener callbacks, which update the play button, end-time label and
 * zoom buttons. Saving runs one asynchronous FFmpeg job that writes both parts, registers them
 * with the media scanner and hands both to the saved-audio screen as JSON. The job id is kept so
 * onDestroyView can cancel a running job.
 */
package app.vellatec.ringtone.maker.ui.splitaudio

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.base.BaseFragmentNoneVM
import app.vellatec.ringtone.maker.core.Cpc
import app.vellatec.ringtone.maker.databinding.FragmentSplitAudioBinding
import app.vellatec.ringtone.maker.model.BaseMedia
import app.vellatec.ringtone.maker.utils.Const
import app.vellatec.ringtone.maker.utils.Utils
import app.vellatec.ringtone.maker.utils.create
import app.vellatec.ringtone.maker.utils.gone
import app.vellatec.ringtone.maker.utils.onClick
import app.vellatec.ringtone.maker.utils.scanner
import app.vellatec.ringtone.maker.utils.visible
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import galrovan.trim.TrimAudioViewListener

class SplitAudioFragment : BaseFragmentNoneVM<FragmentSplitAudioBinding>(), TrimAudioViewListener {

    /**
     * First entry of the argument list. It stays null until initData loads it, and the save names
     * and extension then fall back to the view's nameFile and extensionFile.
     */
    private var currentData: BaseMedia? = null
    private var currentPath: String = ""
    /**
     * Id of the FFmpeg job started by saveFile. It is -1 until a save starts, and onDestroyView
     * only cancels ids above zero.
     */
    private var idExecuteTaskFFmpeg: Long = -1


    override fun getLayoutRes(): Int {
        return R.layout.fragment_split_audio
    }

    override fun handleBackPress() {
        // The base handling runs first, then the exit confirmation dialog is shown.
        super.handleBackPress()
        showDialogExit()
    }

    override fun initData() {

        // When isCreate() is true, the arguments are not read again and the loaded file is kept.
        if (isCreate()) {
            return
        }

        // The argument is a JSON array of BaseMedia. An empty list or a false Cpc.kp() returns
        // early and leaves no file loaded.
        arguments?.let { bundle ->
            bundle.getString("key_data_media_from_select_file")?.let {
                val datas: List<BaseMedia> =
                    Gson().fromJson(it, object : TypeToken<List<BaseMedia?>?>() {}.type)
                if (datas.isEmpty()){
                    return
                }

                if (!Cpc.kp()){
                    return
                }

                currentData = datas.get(0)
                currentPath = currentData?.path ?: ""

                // The loading overlay shown next stays up until the loadFromFile callback hides
                // it.
                binding.splitAudioView.duration = currentData?.duration ?: 0
                binding.viewLoadingFileSplitAudio.visible()
                binding.splitAudioView.loadFromFile(
                    currentData?.path ?: "",
                    currentData?.duration ?: 0
                ) {
                    binding.viewLoadingFileSplitAudio.gone()
                }
            }
        }
    }

    override fun initView() {
        // Adding the view as a lifecycle observer passes this fragment's lifecycle events to it.
        lifecycle.addObserver(binding.splitAudioView)
        binding.splitAudioView.mDensity = Resources.getSystem().displayMetrics.density
        loadGui()
        setupClickListener()
    }


    private fun setupClickListener() {
        binding.ivZoomInSplitAudio.onClick {
            binding.splitAudioView.waveformZoomOut()
            setStateButtonZoom()
        }

        binding.ivZoomOutSplitAudio.onClick {
            binding.splitAudioView.waveformZoomIn()
            setStateButtonZoom()
        }

        binding.ivPlaySplitAudio.onClick {
            // The selection is taken from the playing state read before onPlay, so it shows the
            // state onPlay switches to. mediaPlayPlay and mediaPlayPause set it again from the
            // view's own callbacks.
            binding.ivPlaySplitAudio.isSelected =
                !binding.splitAudioView.mIsPlaying
            binding.splitAudioView.onPlay()
        }

        // Both buttons nudge the end marker from mEndPos. The second argument is true for the
        // minus button and false for the plus button.
        binding.ivMinusViewEndTimeSplitAudio.setOnClickListener {
            binding.splitAudioView.moveMarkerView(binding.splitAudioView.mEndPos, true, false)
        }

        binding.ivPlusViewEndTimeSplitAudio.setOnClickListener {
            binding.splitAudioView.moveMarkerView(binding.splitAudioView.mEndPos, false, false)
        }

        binding.tvSaveSplitAudio.onClick {

            val startTrim = binding.splitAudioView.mPlayStartMsec
            val endTrim = binding.splitAudioView.mPlayEndMsec
            val duration = binding.splitAudioView.duration

            // The start marker must be at least 1000 ms from the beginning, and the end marker at
            // least 1000 ms before the end. For example, an end of 29400 ms in a 30000 ms file
            // leaves 600 ms and shows the toast.
            if (startTrim < 1000 || (duration - endTrim) < 1000) {
                toast(R.string.file_too_short)
                return@onClick
            }

            binding.viewLoadingFileSplitAudio.visible()
            binding.animSavingFileSplitAudio.playAnimation()
            saveFile()
        }

        binding.ivBackToolbarSplitAudio.onClick {
            handleBackPress()
        }

        binding.ivBackSplitAudio.onClick {
            binding.splitAudioView.gotoStart()
        }

        binding.ivNextSplitAudio.onClick {
            binding.splitAudioView.gotoEnd()
        }

        // Swallow clicks while the loading overlay is shown
        binding.viewLoadingFileSplitAudio.onClick { }

    }

    private fun saveFile() {
        // Playback is paused before the job starts.
        binding.splitAudioView.handlePause()

        // The save stops without a message if the output folder cannot be created.
        if (!File(Const.PATH_SAVE_AUDIO).create()) {
            return
        }

        val nameFileNew: String =
            (currentData?.title ?: binding.splitAudioView.nameFile) + "_" + System.currentTimeMillis()

        // Adding 10 ms to the second timestamp keeps the two names distinct even when both reads
        // return the same millisecond.
        val nameFileNewTwo: String =
            (currentData?.title ?: binding.splitAudioView.nameFile) + "_" + (System.currentTimeMillis() + 10)

        val newPath =
            Const.PATH_SAVE_AUDIO + "$nameFileNew.${currentData?.extension ?: binding.splitAudioView.extensionFile}"

        // Both outputs come from one FFmpeg run. The first covers 0 to mPlayEndMsec, and the
        // second covers mPlayEndMsec to the full duration, in seconds as doubles. For example, an
        // end of 12500 ms in a 30000 ms file gives -to 12.5, -ss 12.5 and -to 30.0.
        val newPathTwo =
            Const.PATH_SAVE_AUDIO + "$nameFileNewTwo.${currentData?.extension ?: binding.splitAudioView.extensionFile}"

        // Arguments passed separately so quotes in file names cannot break the command
        val cmd = arrayOf(
            "-y", "-i", currentPath,
            "-ss", "0",
            "-to", (binding.splitAudioView.mPlayEndMsec / 1000.0).toString(),
            "-c", "copy",
            newPath,
            "-ss", (binding.splitAudioView.mPlayEndMsec / 1000.0).toString(),
            "-to", (binding.splitAudioView.duration / 1000.0).toString(),
            "-c", "copy",
            newPathTwo
        )

        val datas = arrayListOf<BaseMedia>()
        idExecuteTaskFFmpeg = FFmpeg.executeAsync(cmd) { _, returnCode ->
            binding.animSavingFileSplitAudio.cancelAnimation()
            binding.viewLoadingFileSplitAudio.gone()

            if (returnCode == Config.RETURN_CODE_SUCCESS) {

                // Scanning makes both new files visible to the media store.
                newPath.scanner(context)
                newPathTwo.scanner(context)

                currentData?.let {

                    // Each result is a clone of the source media with its own path, title and
                    // duration. In the 12500 of 30000 ms example, the durations are 12500 and
                    // 17500.
                    val dataTwo = it.clone()
                    dataTwo.path = newPath
                    dataTwo.title = nameFileNew
                    dataTwo.duration = binding.splitAudioView.mPlayEndMsec
                    datas.add(dataTwo)


                    val dataThree = it.clone()
                    dataThree.path = newPathTwo
                    dataThree.title = nameFileNewTwo
                    dataThree.duration = binding.splitAudioView.duration - binding.splitAudioView.mPlayEndMsec
                    datas.add(dataThree)

                    // Navigation to the saved screen happens inside the showAdsInter callback. The
                    // list is passed as JSON under key_data_media_saved_file.
                    showAdsInter {
                        val bundle = Bundle()
                        bundle.putString(
                            "key_data_media_saved_file",
                            Gson().toJson(datas)
                        )
                        replaceFragment(R.id.fragmentSavedAudio, bundle)
                    }
                }
            } else {
                toast(context?.getString(R.string.error_convert_file))
            }
        }
    }

    private fun setStateButtonZoom() {
        // Each zoom button is enabled and fully opaque only while the view can zoom in its
        // direction; otherwise it is disabled at half opacity. The in button follows canZoomOut
        // and the out button follows canZoomIn, matching the calls made in setupClickListener.
        binding.ivZoomInSplitAudio.isEnabled = binding.splitAudioView.canZoomOut()
        binding.ivZoomInSplitAudio.alpha = if (binding.splitAudioView.canZoomOut()) 1F else .5F
        binding.ivZoomOutSplitAudio.isEnabled = binding.splitAudioView.canZoomIn()
        binding.ivZoomOutSplitAudio.alpha = if (binding.splitAudioView.canZoomIn()) 1F else .5F
    }

    private fun loadGui() {
        // Registers this fragment for the view's callbacks below.
        binding.splitAudioView.trimAudioViewListener = this
    }

    override fun mediaPlayPlay() {
        binding.ivPlaySplitAudio.isSelected = true
    }

    override fun mediaPlayPause() {
        binding.ivPlaySplitAudio.isSelected = false
    }

    override fun viewLoading(): View {
        return binding.viewLoadingAds.viewLoading
    }

    /**
     * The end-time label and zoom states are refreshed once the waveform has loaded.
     */
    override fun loadFileFinish() {
        binding.tvEndTimeSplitAudio.text =
            Utils.formatMilliseconds(binding.splitAudioView.mPlayEndMsec)
        setStateButtonZoom()
        binding.viewLoadingFileSplitAudio.gone()
    }

    // The player couldn't open the file: the message the other editors show then.
    override fun canNotOpenFile() {
        toast("try again")
    }

    /**
     * Only the end marker's time is shown, so the label is updated the same way whether or not a
     * marker caused the change.
     */
    override fun markerViewTouchEnd(changeByMarker: Boolean) {
        binding.tvEndTimeSplitAudio.text =
            Utils.formatMilliseconds(binding.splitAudioView.mPlayEndMsec)
    }

    override fun viewTouchStart() {
        // At touch start, the horizontal scroll container is told not to take the drag. The
        // waveform's own move hands interception back.
        binding.horizontalViewSplitAduio.requestDisallowInterceptTouchEvent(true)
    }

    override fun waveFormTouchMove() {
        binding.horizontalViewSplitAduio.requestDisallowInterceptTouchEvent(false)
    }

    override fun onDestroyView() {
        // Playback, the animation and any running split are stopped before the views are released.
        binding.splitAudioView.handlePause()
        binding.animSavingFileSplitAudio.cancelAnimation()
        if (idExecuteTaskFFmpeg > 0) {
            FFmpeg.cancel(idExecuteTaskFFmpeg)
        }
        super.onDestroyView()
    }

}
