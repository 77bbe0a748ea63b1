/*
 * Video picker that shows videos in a three-column grid, imports mp4 files and asks for the video
 * read permission that fits the Android version. A finished selection moves on only for typeHandle
 * 2, sending the files as JSON. Search is hidden because this screen is a grid.
 */
package app.vellatec.ringtone.maker.ui.selectfile.fragment

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.model.BaseMedia
import app.vellatec.ringtone.maker.utils.inVisible
import app.vellatec.ringtone.maker.utils.visible
import com.google.gson.Gson

class VideoSelectFileFragment : BaseSelectFileFragment() {
    override val permission: String
        get() {
            // Android 13 (TIRAMISU) and later use the media-specific READ_MEDIA_VIDEO permission;
            // older versions ask for WRITE_EXTERNAL_STORAGE.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_VIDEO
            } else {
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            }
        }
    override val desDialogPermissionDenied: Int
        get() = R.string.permission_video

    override val extensionImport: String
        get() = "mp4"


    override fun layoutManager(context: Context): LinearLayoutManager {
        // GridLayoutManager extends LinearLayoutManager, so the grid still fits the base return
        // type; 3 is the column count.
        return GridLayoutManager(context, 3)
    }

    override fun loadData() {
        super.loadData()
        viewModel.loadVideo()
    }

    override fun initView() {
        super.initView()
        // This runs after the base setup, and it is left null if there is no context.
        binding.tvTitleToolbar.text = context?.getString(R.string.select_video)
    }

    override fun onFileChange(typeFile: BaseMedia.Type) {
        super.onFileChange(typeFile)
        if (typeFile == BaseMedia.Type.VIDEO) {
            binding.viewLoading.visible()
            viewModel.loadVideo()
        }
    }

    override fun handleDoneSelect(data: List<BaseMedia>, typeHandle: Int) {
        super.handleDoneSelect(data, typeHandle)
        // Only code 2 (video to audio) has a destination; any other code gives null, so nothing
        // beyond the base handling runs.
        val idFragment = when (typeHandle) {
            2 -> R.id.videoToAudioFragment
            else -> null
        }
        idFragment?.let {
            val b = Bundle()
            b.putString("key_data_media_from_select_file", Gson().toJson(data))
            replaceFragment(it, b)
        }
    }

    override fun handleFirstInitView(typeHandle: Int) {
        super.handleFirstInitView(typeHandle)
        // This tells the adapter it is drawing grid cells rather than list rows.
        adapter.isOnGridManager = true
        context?.let { c ->
            binding.tvDesSelectFile.text = c.getString(R.string.des_select_file_video)
            // The search bar is both hidden and disabled, but only when a context exists.
            binding.searchToolbar.inVisible()
            binding.searchToolbar.isEnabled = false
        }
    }

}
