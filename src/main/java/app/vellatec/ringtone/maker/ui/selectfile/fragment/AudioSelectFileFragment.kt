/*
 * Audio picker screen that shows audio files in a vertical list. It reloads them whenever the file
 * type switches to audio. When a selection is finished, the typeHandle code picks the tool screen
 * to open, and the selected items are passed to it as one JSON string.
 */
package app.vellatec.ringtone.maker.ui.selectfile.fragment

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.model.BaseMedia
import app.vellatec.ringtone.maker.utils.visible
import com.google.gson.Gson

class AudioSelectFileFragment : BaseSelectFileFragment() {


    override fun layoutManager(context: Context): LinearLayoutManager {
        return LinearLayoutManager(context)
    }

    override fun loadData() {
        super.loadData()
        viewModel.loadAudio()
    }

    override fun initView() {
        super.initView()
    }

    /**
     * Other types are ignored here, and the loading view is shown before the reload starts.
     */
    override fun onFileChange(typeFile: BaseMedia.Type) {
        super.onFileChange(typeFile)
        if (typeFile == BaseMedia.Type.AUDIO) {
            binding.viewLoading.visible()
            viewModel.loadAudio()
        }
    }

    override fun handleDoneSelect(data: List<BaseMedia>, typeHandle: Int) {
        super.handleDoneSelect(data, typeHandle)
        // Codes 0 to 9 each open one tool screen; for example, 1 opens merge and 4 opens boost
        // volume. Any other code gives null, so no navigation happens.
        val idFragment = when (typeHandle) {
            0 -> R.id.trimAudioFragment
            1 -> R.id.mergeAudioFragment
            2 -> R.id.videoToAudioFragment
            3 -> R.id.mp3ToVideoFragment
            4 -> R.id.boostVolumeFragment
            5 -> R.id.mixAudioFragment
            6 -> R.id.splitAudioFragment
            7 -> R.id.insertAudioFragment
            8 -> R.id.formatConverterFragment
            9 -> R.id.compressorFragment
            else -> null
        }
        idFragment?.let { id ->
            val b = Bundle()
            // The whole list is serialized, so the receiving screen must read this key as a JSON
            // list, even for a single file.
            b.putString("key_data_media_from_select_file", Gson().toJson(data))
            replaceFragment(id, b)
        }
    }

    override fun handleFirstInitView(typeHandle: Int) {
        super.handleFirstInitView(typeHandle)
        // Nothing is set if the fragment has no context.
        context?.let { c ->
            binding.tvDesSelectFile.text = when (typeHandle) {
                4 -> {
                    c.getString(R.string.des_select_file_boost_volume)
                }

                else -> {
                    c.getString(R.string.des_select_file_audio)
                }
            }
        }
    }
}
