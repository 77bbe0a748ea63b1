/*
 * Records microphone audio into a cache file, then converts it to an MP3 in the save folder with
 * FFmpeg and opens the saved-audio screen. The record button switches the layout to recording mode
 * and starts a MediaRecorder once RECORD_AUDIO is granted. A main-looper Handler then redraws the
 * waveform and counts ticks every 50 ms. Pause and resume either act on the same recorder or, in
 * the split mode, close each segment and later merge the segments into one file. Done stops the
 * recorder before FFmpeg reads the file, and a callback builds the media entry after conversion.
 */
package app.vellatec.ringtone.maker.ui.recorder.fragment

import android.Manifest
import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import androidx.lifecycle.lifecycleScope
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.base.BaseFragment
import app.vellatec.ringtone.maker.core.Cpc
import app.vellatec.ringtone.maker.core.MTCore
import app.vellatec.ringtone.maker.databinding.FragmentNewRecordBinding
import app.vellatec.ringtone.maker.dialog.DeniedPermissionDialog
import app.vellatec.ringtone.maker.dialog.ExitRecordDialog
import app.vellatec.ringtone.maker.model.BaseMedia
import app.vellatec.ringtone.maker.ui.recorder.viewmodel.NewRecordViewModel
import app.vellatec.ringtone.maker.utils.Const
import app.vellatec.ringtone.maker.utils.Utils
import app.vellatec.ringtone.maker.utils.create
import app.vellatec.ringtone.maker.utils.deleteAll
import app.vellatec.ringtone.maker.utils.folderCacheRecorder
import app.vellatec.ringtone.maker.utils.gone
import app.vellatec.ringtone.maker.utils.inVisible
import app.vellatec.ringtone.maker.utils.onClick
import app.vellatec.ringtone.maker.utils.scanner
import app.vellatec.ringtone.maker.utils.visible
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewRecordFragment : BaseFragment<FragmentNewRecordBinding, NewRecordViewModel>() {

    /**
     * Tick counter for the on-screen clock, 20 ticks per second; stopCountTime sets it back to 0.
     */
    var currentTime    = 0
    /**
     * Set once setupRecordMedia has run and cleared when the recorder is stopped, so back press
     * shows the exit dialog only while a recording is open.
     */
    private var isReleaseMediaRecorder = false

    /** The recorder.  */
    var recorder: MediaRecorder? = null
    /**
     * Ticks used for the saved duration; unlike currentTime it is only reset after a successful
     * save.
     */
    var timeRecorder = 0


    private val TIME_UPDATE_VIEW = 1000L
    private val SPEED = 20
    private var pathRecord: String = ""
    private var pathRecordPart: String = ""
    /**
     * Finished segment files, in order, waiting to be merged in the split mode.
     */
    private val listFilePath = arrayListOf<String>()

    /**
     * FFmpeg job id, kept so onDestroyView can cancel a running conversion; -1 means none started.
     */
    private var executionId = -1L

    val handler: Handler = Handler(Looper.getMainLooper())

    val runnableUpdateView: Runnable by lazy {
        // Every tick draws the level, advances the time, and queues one next tick.
        Runnable {
            binding.audioRecordView.update(recorder?.maxAmplitude ?: 0)
            currentTime += 1
            ++timeRecorder
            binding.tvTime.text = DateUtils.formatElapsedTime(getTimeSecond())
            handler.removeCallbacks(runnableUpdateView)
            handler.postDelayed(runnableUpdateView, getTimeDelay())
        }
    }

    /**
     * Built on first access; if there is no context at that moment it stays null for the
     * fragment's lifetime.
     */
    private val exitDialog: ExitRecordDialog? by lazy {
        context?.let {
            ExitRecordDialog(it, ResetRecordingAction(this))
        }
    }

    /**
     * Returns null when there is no context or cache folder; the millisecond timestamp plus the
     * optional suffix keeps the full file and the first segment from sharing a name.
     */
    private fun createNewPathRecord(context: Context? = this.context, characterBonus: String = ""): String? {
        val folder = context?.folderCacheRecorder() ?: return null
        return "$folder/audio_recording_${System.currentTimeMillis()}$characterBonus.amr"
    }

    override fun getLayoutRes() = R.layout.fragment_new_record

    override fun viewModelClass() = NewRecordViewModel::class.java

    override fun initView() {
        context?.run {
            pathRecord = createNewPathRecord(this, "_my")!!
            pathRecordPart = createNewPathRecord(this)!!
        }

        binding.run {
            ivBackToolbar.onClick { handleBackPress() }

            // The pause button is deselected first so the next tap on it pauses; without the
            // permission, recording starts from permissionGranted instead.
            ivRecord.onClick {
                ivPlayPauseRecord.isSelected = false
                setupViewClickStartRecord()
                if (requestRecordAudio()) {
                    recordAudio()
                }
            }

            ivPlayPauseRecord.onClick {
                it.isSelected = !it.isSelected
                if (it.isSelected) pauseRecording() else resumeRecording()
            }

            ivReset.onClick { exitDialog?.show() }

            ivDone.onClick {
                when {
                    // getTimeSecond rounds down, so at least 80 ticks (4 s) are needed; 79 ticks
                    // gives 3 and is rejected.
                    getTimeSecond() <= 3 -> {
                        toast(R.string.recording_time_short)
                    }

                    else -> {
                        setupViewClickReset()
                        if (MTCore.isn() && Cpc.kp()) {
                            // Resets only the clock; timeRecorder still holds the ticks that
                            // saveFile turns into the duration.
                            stopCountTime()
                            if (isAndroid6()) {
                                handleSaveFileAndroid7Lower()
                            } else {
                                // The recorder must be stopped and released so the file is
                                // complete before FFmpeg reads it.
                                stopRecording()
                                handleSwitchFragment()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Pausing in split mode closes the current segment and queues it; the 500 ms delay runs before
     * the segments are merged on the IO dispatcher into pathRecord, and the list is cleared
     * whether or not the merge worked.
     */
    private fun handleSaveFileAndroid7Lower() {
        pauseRecording()
        Handler(Looper.getMainLooper()).postDelayed( {
            lifecycleScope.launch(Dispatchers.IO) {
                val isSuccess = Utils.mergeMediaFiles(true, listFilePath, pathRecord)
                if (!isSuccess) {
                    withContext(Dispatchers.Main) {
                        toast(R.string.save_file_failed)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        handleSwitchFragment()
                    }
                }
                listFilePath.clear()
            }
        }, 500)
    }

    override fun initData() {

    }

    private fun handleSwitchFragment() {
        val context = activity ?: return
        val oldFile = File(pathRecord)
        // Both the recorded file and the result of create() on the save folder must be true before
        // conversion starts.
        val isSuccess = oldFile.exists() && File(Const.PATH_SAVE_AUDIO).create()

        if (isSuccess) {
            saveFile(oldFile)
        } else {
            toast(context.getString(R.string.recording_error))
        }
    }

    override fun handleBackPress() {
        super.handleBackPress()

        if (isReleaseMediaRecorder) {
            exitDialog?.show()
        } else {
            onBack()
        }
    }

    private fun pauseRecording() {
        handler.removeCallbacks(runnableUpdateView)
        // In split mode the recorder cannot pause, so the segment is stopped, released and queued,
        // and a fresh part path is prepared for the next resume.
        if (isAndroid6() == false) {
            recorder?.pause()
        } else {
            recorder?.run {
                isReleaseMediaRecorder = false
                stop()
                release()
                listFilePath.add(pathRecordPart)
                createNewPathRecord()?.let { pathRecordPart = it }
            }
            recorder = null
        }
    }

    private fun resumeRecording() {
        if (isAndroid6() == false) {
            // Restarting the tick loop before resume keeps the clock and waveform in step with the
            // recorder.
            startDrawing()
            recorder?.resume()
        } else {
            recordAudio()
        }
    }

    private fun saveFile(oldFile: File) {
        binding.viewLoading.visible()

        // -y lets FFmpeg overwrite an existing MP3 of the same name.
        val newPath = "${Const.PATH_SAVE_AUDIO}${oldFile.nameWithoutExtension}.mp3"
        executionId = FFmpeg.executeAsync(
            "-y -i '${oldFile.path}' -c:a mp3 '$newPath'"
        ) { callbackId, returnCode ->
            when(returnCode) {
                Config.RETURN_CODE_SUCCESS -> {
                    // duration is in milliseconds: for example 250 ticks gives 250 / 20 = 12 s,
                    // stored as 12000.
                    val scannerMedia = BaseMedia(
                        path = newPath,
                        title = oldFile.nameWithoutExtension,
                        size = File(newPath).length(),
                        duration = getTimeRecord() * 1000,
                        id = newPath,
                        date = oldFile.lastModified(),
                        type = BaseMedia.Type.AUDIO,
                        extension = "mp3"
                    )

                    binding.viewLoading.gone()
                    timeRecorder = 0
                    newPath.scanner(context)
                    // Clears the cache recorder folder, which also removes the source file just
                    // converted.
                    context?.folderCacheRecorder()?.deleteAll()

                    showAdsInter {
                        replaceFragment(
                            destinationId = R.id.fragmentSavedAudio,
                            bundle = Bundle().apply {
                                // The next screen receives a JSON list holding this single media
                                // entry.
                                putString("key_data_media_saved_file", Gson().toJson(listOf(scannerMedia)))
                            }
                        )
                    }
                }
                else -> {
                    // On failure the job is cancelled and the loading view stays visible.
                    FFmpeg.cancel(callbackId)
                    toast(context?.getString(R.string.recording_error))
                }
            }
        }
    }

    private fun setupRecordMedia() {
        context?.let { context ->
            recorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                MediaRecorder(context)
            } else {
                MediaRecorder()
            }
            recorder?.run {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)

                if (isAndroid6() == false) {
                    setOutputFile(pathRecord)
                } else {
                    setOutputFile(pathRecordPart)
                }

                // 48 kHz sampling with a 48,000 bit/s AAC bitrate.
                setAudioSamplingRate(48000)
                setAudioEncodingBitRate(48000)
                try {
                    prepare()
                    start()
                } catch (e: Exception) {
                    e.printStackTrace()
                    release()
                    recorder = null
                    setupViewClickReset()
                    toast(R.string.recording_error)
                }
            }
            isReleaseMediaRecorder = true
        }
    }

    fun setupViewClickReset() {
        binding.run {
            ivBanner.visible()
            viewTooltip.visible()
            viewTop.transitionToStart()
            ivDone.gone()
            ivReset.gone()
            ivRecord.visible()
            ivPlayPauseRecord.gone()
        }
    }

    private fun setupViewClickStartRecord() {
        binding.run {
            ivBanner.gone()
            viewTooltip.inVisible()
            viewTop.transitionToEnd()
            ivDone.visible()
            ivReset.visible()
            ivRecord.gone()
            ivPlayPauseRecord.visible()
        }
    }

    /**
     * 1000 / 20 = 50 ms between ticks.
     */
    fun getTimeDelay() = TIME_UPDATE_VIEW / SPEED

    private fun getTimeRecord() = (TIME_UPDATE_VIEW / 1000) * timeRecorder / SPEED

    /**
     * Integer division: 67 ticks gives 1 * 67 / 20 = 3 seconds.
     */
    fun getTimeSecond() = (TIME_UPDATE_VIEW / 1000) * currentTime / SPEED

    // Always false: recording is paused and resumed on a single MediaRecorder instead of being split into parts
    private fun isAndroid6() = false

    private fun recordAudio() {
        if (startRecording()) {
            binding.run {
                // Shows the current count straight away instead of waiting for the first tick.
                tvTime.text = DateUtils.formatElapsedTime(getTimeSecond())
            }
        }
    }

    /**
     * Returns false with no context; otherwise success means the recorder survived prepare and
     * start.
     */
    private fun startRecording(): Boolean {
        return if (context == null) {
            false
        } else {
            setupRecordMedia()
            if (recorder != null) startDrawing()
            recorder != null
        }
    }

    fun stopCountTime() {
        handler.removeCallbacks(runnableUpdateView)
        // Dispatched to the UI thread when an activity is attached.
        activity?.runOnUiThread { binding.tvTime.text = "00:00:00" }
        binding.ivPlayPauseRecord.isSelected = false
        currentTime = 0
    }

    private fun startDrawing() {
        // Removing pending ticks first keeps a single loop running, so repeated resumes do not
        // speed up the clock.
        handler.removeCallbacks(runnableUpdateView)
        handler.postDelayed(runnableUpdateView, getTimeDelay())
    }

    private fun stopDrawing() {
        handler.removeCallbacks(runnableUpdateView)
        // Clears the drawn waveform.
        binding.audioRecordView.recreate()
    }

    fun stopRecording() {
        stopDrawing()
        recorder?.run {
            isReleaseMediaRecorder = false
            stop()
            release()
        }
        recorder = null
    }

    override fun onDestroyView() {
        // Only a started conversion has a positive id.
        if (executionId > 0) {
            FFmpeg.cancel(executionId)
        }
        handler.removeCallbacks(runnableUpdateView)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Releases without stopping, freeing the recorder if the fragment is destroyed
        // mid-recording.
        recorder?.release()
        recorder = null
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // Marks the button as paused so the next tap resumes.
        binding.ivPlayPauseRecord.isSelected = true
        pauseRecording()
    }

    override fun permissionAlwaysDenied(permission: String) {
        super.permissionAlwaysDenied(permission)
        setupViewClickReset()
        context?.let {
            if (permission ==  Manifest.permission.RECORD_AUDIO) {
                deniedPermissionDialog = DeniedPermissionDialog(it, getString(R.string.permission_record_audio))
            }
        }
        // Shows whatever denied-permission dialog is held, which is replaced only for
        // RECORD_AUDIO.
        deniedPermissionDialog?.show()
    }

    override fun permissionDenied(permission: String) {
        super.permissionDenied(permission)
        if (permission == Manifest.permission.RECORD_AUDIO) {
            // Returns the layout to its idle state because recording cannot start.
            setupViewClickReset()
        }
    }

    override fun permissionGranted(permission: String) {
        super.permissionGranted(permission)
        // Starts the recording that was postponed by the record button's permission request.
        if (permission == Manifest.permission.RECORD_AUDIO && MTCore.isn() && Cpc.kp()) {
            recordAudio()
        }
    }

    private fun requestRecordAudio(): Boolean {
        // Returns true only when the permission is already held; otherwise it asks for it and the
        // result arrives through the permission callbacks.
        return if (allPermissionGranted(arrayOf(Manifest.permission.RECORD_AUDIO))) {
            true
        } else {
            requestPermission(arrayOf(Manifest.permission.RECORD_AUDIO))
            false
        }
    }

}
