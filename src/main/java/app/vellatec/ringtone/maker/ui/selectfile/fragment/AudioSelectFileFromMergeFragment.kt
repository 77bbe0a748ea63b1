/*
 * Audio picker opened from the merge screen to add a file. It lists audio like the main picker,
 * but it does not navigate forward. It sends the chosen file back as a fragment result and then
 * returns to the previous screen.
 */
package app.vellatec.ringtone.maker.ui.selectfile.fragment

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.model.BaseMedia

class AudioSelectFileFromMergeFragment : BaseSelectFileFragment() {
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

    override fun handleDoneSelect(data: List<BaseMedia>, typeHandle: Int) {
        super.handleDoneSelect(data, typeHandle)
        val b = Bundle()
        // data must hold at least one item; only the first is sent back, and any others are
        // dropped.
        b.putSerializable("key_data_media_from_select_file", data[0])
        // The caller must listen on this same result key to receive the file.
        setFragmentResult("key_audio_select_from_merge", b)
        // The result is posted before going back, so it is ready when the caller resumes.
        onBack()
    }

    override fun handleFirstInitView(typeHandle: Int) {
        super.handleFirstInitView(typeHandle)
        context?.let { c ->
            binding.tvDesSelectFile.text = when (typeHandle) {
                4 -> c.getString(R.string.des_select_file_boost_volume)
                else -> c.getString(R.string.des_select_file_audio)
            }
        }

    }
}
