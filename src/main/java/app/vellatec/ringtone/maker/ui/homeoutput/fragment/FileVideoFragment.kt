/*
 * Video tab built on BaseMediaFragment. It mirrors the audio tab's load, reload and share flow,
 * but overrides the required permission, the menu entries and the dialog texts. A selected item is
 * played in a separate PlayVideoActivity rather than a fragment in this screen.
 */
package app.vellatec.ringtone.maker.ui.homeoutput.fragment

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.model.BaseMedia
import app.vellatec.ringtone.maker.model.ItemMenu
import app.vellatec.ringtone.maker.ui.playvideo.activity.PlayVideoActivity
import app.vellatec.ringtone.maker.utils.gone
import app.vellatec.ringtone.maker.utils.visible

class FileVideoFragment : BaseMediaFragment() {

    /**
     * From Android 13 (API 33, TIRAMISU) the video-specific READ_MEDIA_VIDEO permission applies;
     * older versions fall back to WRITE_EXTERNAL_STORAGE. The value is fixed when the fragment is
     * constructed.
     */
    override val permission: String =
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)) {
            Manifest.permission.READ_MEDIA_VIDEO
        } else {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        }

    override fun type(): Int = 1

    /**
     * Built once per instance; the list holds the entries in the order they are added, and the
     * first ItemMenu argument is the id for each entry.
     */
    override val menuItems: ArrayList<ItemMenu> = run {
        val itemMenu = arrayListOf<ItemMenu>()

        itemMenu.add(ItemMenu(1, R.string.share, R.drawable.ic_share))
        itemMenu.add(ItemMenu(6, R.string.video_to_mp3, R.drawable.ic_video_to_audio))
        itemMenu.add(ItemMenu(2, R.string.rename, R.drawable.ic_edit))
        itemMenu.add(ItemMenu(4, R.string.delete, R.drawable.ic_delete))
        itemMenu
    }

    override fun initView() {
        super.initView()
        isCreate()
    }

    override val desDialogPermissionDenied: Int
        get() = R.string.permission_video
    override val desDialogDelete: Int
        get() = R.string.des_delete_dialog

    override fun loadDataAndSetupView() {
        isDataLoaded = true
        val context = mainFragment
        idTextDes = R.string.no_video
        // Loading is started before the empty-state text is set; the text only matters if the list
        // ends up empty.
        viewModel.loadVideo()
        binding.tvDesNoData.text = context?.getString(idTextDes)
    }

    override fun onFileChange(typeFile: BaseMedia.Type) {
        super.onFileChange(typeFile)
        // Only video changes show the spinner and reload; other types stop after the base
        // handling.
        if (typeFile == BaseMedia.Type.VIDEO) {
            binding.progressFileMedia.visible()
            viewModel.loadVideo()
        }
    }

    override fun selectData(bundle: Bundle) {
        super.selectData(bundle)
        activity?.let {
            // The bundle travels nested under "key_bundle_video", so PlayVideoActivity must read
            // that same key; with no attached activity nothing is launched.
            val intent = Intent(it, PlayVideoActivity::class.java)
            intent.putExtra("key_bundle_video", bundle)
            startActivity(intent)
        }

    }

    override fun shareFile(media: List<BaseMedia>) {
        super.shareFile(media)
        shareFile(media, "video/*") {
            binding.progressFileMedia.gone()

            if (!it) context?.let {
                Toast.makeText(it, it.getString(R.string.file_sharing_error), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }
}
