/*
 * Lists device photos so one can be picked, then returns the chosen photo's path as a fragment
 * result and goes back. On each start it requests the image permission that fits the Android
 * version. When the request returns true, the view model loads photos once, and isLoadData records
 * that the load has happened. A grant reported through permissionGranted also starts a load. The
 * photos LiveData hides the progress bar, toggles the empty view and fills the adapter. A denial
 * closes the screen. A permanent denial shows a dialog after a delay, unless the fragment has
 * stopped by then.
 */
package app.vellatec.ringtone.maker.ui.selectphoto.fragment

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.base.BaseFragment
import app.vellatec.ringtone.maker.databinding.FragmentSelectPhotoBinding
import app.vellatec.ringtone.maker.dialog.DeniedPermissionDialog
import app.vellatec.ringtone.maker.ui.selectphoto.adapter.SelectPhotoAdapter
import app.vellatec.ringtone.maker.ui.selectphoto.viewmodel.SelectPhotoViewModel
import app.vellatec.ringtone.maker.utils.gone
import app.vellatec.ringtone.maker.utils.onClick
import app.vellatec.ringtone.maker.utils.show

class SelectPhotoFragment : BaseFragment<FragmentSelectPhotoBinding, SelectPhotoViewModel>() {
    override fun getLayoutRes(): Int = R.layout.fragment_select_photo
    /**
     * Set after the first load from onStart, so a later restart does not load again.
     */
    private var isLoadData = false
    /**
     * True from onStop until the next onStart. The delayed dialog checks it.
     */
    private var isStop = false
    override fun initView() {
        binding.rvPhoto.adapter = adapter
    }

    override fun initData() {
        viewModel.photos.observe(viewLifecycleOwner) {
            binding.viewNoData.show(it.isEmpty())
            binding.progressFileMedia.gone()
            adapter.setData(it)
        }
        binding.ivBack.onClick {
            handleBackPress()
        }
    }

    override fun viewModelClass(): Class<SelectPhotoViewModel> = SelectPhotoViewModel::class.java

    override fun handleBackPress() {
        super.handleBackPress()
        onBack()
    }

    val adapter =
        SelectPhotoAdapter {
            // The caller must listen on "key_select_photo" and read the path under
            // "key_select_photo_data".
            val result = Bundle().apply {
                putString("key_select_photo_data", it.path)
            }
            setFragmentResult("key_select_photo", result)
            onBack()
        }

    override fun onStart() {
        super.onStart()
        isStop = false
        // Android 13 (TIRAMISU) and later uses READ_MEDIA_IMAGES. Earlier versions use
        // WRITE_EXTERNAL_STORAGE.
        if (requestFiles(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE, true)) {
            if (!isLoadData) {
                viewModel.loadPhoto()
                isLoadData = true
            }
        }
    }

    override fun onStop() {
        super.onStop()
        isStop = true
    }

    override fun permissionAlwaysDenied(permission: String) {
        super.permissionAlwaysDenied(permission)
        context?.let {
            val dialog = DeniedPermissionDialog(it, it.getString(R.string.permission_photo))
            dialog.actionDismiss = {
                onBack()
            }
            deniedPermissionDialog = dialog
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    // If the fragment stopped within the 500 ms, the dialog is kept but not shown.
                    if (!isStop) deniedPermissionDialog?.show()
                },
                500L,
            )
        }
    }

    override fun permissionDenied(permission: String) {
        super.permissionDenied(permission)
        onBack()
    }

    override fun permissionGranted(permission: String) {
        super.permissionGranted(permission)
        when (permission) {
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                // This load does not check isLoadData.
                viewModel.loadPhoto()
            }
        }
    }
}
