/*
 * Specializes the saved-files screen for videos. It supplies the share MIME type, the menu
 * entries, the storage permission for the running API level and the toolbar title. A clicked
 * item's bundle becomes a launch of PlayVideoActivity. After the shared file-change handling, it
 * also tells the main activity that video files changed.
 */
package app.vellatec.ringtone.maker.ui.saved.fragment

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.model.BaseMedia
import app.vellatec.ringtone.maker.model.ItemMenu
import app.vellatec.ringtone.maker.ui.playvideo.activity.PlayVideoActivity

class FragmentSavedVideo : FragmentSaved() {
    override val typeShare: String = "video/*"

    /**
     * Only ids 1, 2 and 5 are listed, so the video menu offers share, rename and open-with.
     */
    override val menuItems: ArrayList<ItemMenu> = ArrayList<ItemMenu>().apply {
        add(ItemMenu(1, R.string.share, R.drawable.ic_share))
        add(ItemMenu(2, R.string.rename, R.drawable.ic_edit))
        add(ItemMenu(5, R.string.open_with, R.drawable.ic_open_with))
    }

    override val permission: String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            Manifest.permission.READ_MEDIA_VIDEO
        else
            Manifest.permission.WRITE_EXTERNAL_STORAGE

    override fun clickItem(bundle: Bundle) {
        activity?.let {
            val intent = Intent(it, PlayVideoActivity::class.java)
            intent.putExtra("key_bundle_video", bundle)
            startActivity(intent)
        }
    }

    override fun handleFirst() {
        super.handleFirst()
        context?.let {
            binding.tvTitleToolbar.text = it.getString(R.string.saved_video)
        }
    }

    override fun notificationChangeFile() {
        super.notificationChangeFile()
        mainActivity?.notificationFileChange(BaseMedia.Type.VIDEO)
    }
}
