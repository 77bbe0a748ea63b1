/*
 * Lists the downloaded videos on page 1 of DownloadParentFragment, loading from the TikTok or
 * Instagram save directory according to the parent's type. It fills in BaseMediaFragment's hooks
 * with the permission, menu entries, loading, playback and sharing for videos.
 */
package app.vellatec.ringtone.maker.ui.download.fragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.model.BaseMedia
import app.vellatec.ringtone.maker.model.ItemMenu
import app.vellatec.ringtone.maker.ui.homeoutput.fragment.BaseMediaFragment
import app.vellatec.ringtone.maker.ui.playvideo.activity.PlayVideoActivity
import app.vellatec.ringtone.maker.utils.Const
import app.vellatec.ringtone.maker.utils.gone
import app.vellatec.ringtone.maker.utils.visible

class VideoDownloadedFragment : BaseMediaFragment() {
    /**
     * On API 33 and later it requests READ_MEDIA_VIDEO; on earlier versions it requests
     * WRITE_EXTERNAL_STORAGE.
     */
    override val permission: String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) "android.permission.READ_MEDIA_VIDEO" else "android.permission.WRITE_EXTERNAL_STORAGE"

    /**
     * Entries appear in this order, and each one carries its numeric id together with its label
     * and icon.
     */
    override val menuItems: ArrayList<ItemMenu> = arrayListOf(
        ItemMenu(1, R.string.share, R.drawable.ic_share),
        ItemMenu(6, R.string.video_to_mp3, R.drawable.ic_video_to_audio),
        ItemMenu(2, R.string.rename, R.drawable.ic_edit),
        ItemMenu(4, R.string.delete, R.drawable.ic_delete)
    )
    override val desDialogPermissionDenied: Int
        get() = R.string.permission_video
    override val desDialogDelete: Int
        get() = R.string.des_delete_dialog

    private var mDir = Const.PATH_SAVE_VIDEO_TIKTOK
    private var mType = "Tiktok"
    override fun type() = 1

    override fun initView() {
        super.initView()
        // Reading the parent's type requires this fragment to be hosted in DownloadParentFragment;
        // the cast throws if the parent is absent or of another class.
        mType = (parentFragment as DownloadParentFragment).type
        if (mType == "Tiktok")
            mDir = Const.PATH_SAVE_VIDEO_TIKTOK
        else mDir = Const.PATH_SAVE_VIDEO_INSTAGRAM
        isCreate
    }

    override fun loadDataAndSetupView() {
        isDataLoaded = true
        viewModel.loadVideo(mDir)
        idTextDes = R.string.no_video
        binding.tvDesNoData.text = getString(idTextDes)
    }

    /**
     * Only video changes trigger a reload; the progress view is shown while the directory is read
     * again.
     */
    override fun onFileChange(typeFile: BaseMedia.Type) {
        super.onFileChange(typeFile)
        if (typeFile == BaseMedia.Type.VIDEO) {
            binding.progressFileMedia.visible()
            viewModel.loadVideo(mDir)
        }
    }

    /**
     * Playback starts after the interstitial callback runs, with the bundle passed on under
     * "key_bundle_video", and only if the fragment still has an activity.
     */
    override fun selectData(bundle: Bundle) {
        super.selectData(bundle)
        showAdsInter("it_home") {
            activity?.also {
                startActivity(Intent(it, PlayVideoActivity::class.java).apply {
                    putExtra("key_bundle_video", bundle)
                })
            }
        }
    }

    override fun shareFile(media: List<BaseMedia>) {
        super.shareFile(media)
        // Uses the video MIME type; the callback hides the progress view and shows a toast when
        // sharing reports failure.
        shareFile(media, "video/*") {
            binding.progressFileMedia.gone()
            if (!it) {
                context?.also {
                    Toast.makeText(it, it.getString(R.string.file_sharing_error), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
