/*
 * Shows a list of media files inside a home-output or download parent. Items appear in a
 * RecyclerView through MediaAdapter, with a per-item option menu and a multi-select bottom bar for
 * deleting and sharing. Loading is deferred in two ways. initData posts a runnable that starts
 * observing viewModel.medias 350 ms later. onResume may request the permission at most once per
 * start and calls loadDataAndSetupView when it is already granted. Selection lives on each
 * BaseMedia's isSelect flag in the adapter, and every selection change is mirrored to whichever
 * parent (mainFragment or downloadFragment) initView found.
 */
package app.vellatec.ringtone.maker.ui.homeoutput.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import app.vellatec.ringtone.maker.MainActivity
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.base.BaseFragment
import app.vellatec.ringtone.maker.core.Cpc
import app.vellatec.ringtone.maker.core.MTCore
import app.vellatec.ringtone.maker.databinding.FragmentFileMediaBinding
import app.vellatec.ringtone.maker.dialog.DeniedPermissionDialog
import app.vellatec.ringtone.maker.dialog.MenuOptionDialog
import app.vellatec.ringtone.maker.dialog.RenameDialog
import app.vellatec.ringtone.maker.dialog.SetRingtoneDialog
import app.vellatec.ringtone.maker.listener.ChangeFileListener
import app.vellatec.ringtone.maker.model.BaseMedia
import app.vellatec.ringtone.maker.model.ItemMenu
import app.vellatec.ringtone.maker.ui.download.fragment.DownloadParentFragment
import app.vellatec.ringtone.maker.ui.home.fragment.HomeOutputFragment
import app.vellatec.ringtone.maker.ui.homeoutput.adapter.MediaAdapter
import app.vellatec.ringtone.maker.ui.homeoutput.dialog.DeleteFileDialog
import app.vellatec.ringtone.maker.ui.homeoutput.listener.FragmentFileMainListener
import app.vellatec.ringtone.maker.ui.homeoutput.viewmodel.FileMediaViewModel
import app.vellatec.ringtone.maker.utils.gone
import app.vellatec.ringtone.maker.utils.nameNotExtension
import app.vellatec.ringtone.maker.utils.onClick
import app.vellatec.ringtone.maker.utils.show
import app.vellatec.ringtone.maker.utils.visible
import app.vellatec.ringtone.maker.ui.playaudio.fragment.FunctionObserver

abstract class BaseMediaFragment :
    BaseFragment<FragmentFileMediaBinding, FileMediaViewModel>(),
    FragmentFileMainListener, ChangeFileListener {
    abstract fun type(): Int
    /**
     * Android 13 (TIRAMISU) and later use READ_MEDIA_AUDIO, and older versions use
     * WRITE_EXTERNAL_STORAGE. permissionGranted compares against this value, so an override
     * changes which grant triggers loading.
     */
    open val permission: String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_AUDIO
        } else Manifest.permission.WRITE_EXTERNAL_STORAGE
    /**
     * Kept so onPause can dismiss a delete dialog that is still open.
     */
    var dialogDelete: DeleteFileDialog? = null
    private var dialogRename: RenameDialog? = null
    /**
     * Each entry carries an id, a label and an icon. The list is handed to MenuOptionDialog on
     * every menu tap, so a subclass can override it to change the entries.
     */
    open val menuItems: ArrayList<ItemMenu> = arrayListOf(
        ItemMenu(0, R.string.trim, R.drawable.ic_cut),
        ItemMenu(1, R.string.share, R.drawable.ic_share),
        ItemMenu(2, R.string.rename, R.drawable.ic_edit),
        ItemMenu(3, R.string.set_as_ringtone, R.drawable.ic_rington),
        ItemMenu(4, R.string.delete, R.drawable.ic_delete)
    )
    @StringRes
    open val desDialogPermissionDenied: Int = R.string.permission_audio
    @StringRes
    open val desDialogDelete: Int = R.string.des_delete_dialog_audio
    var mainFragment: HomeOutputFragment? = null
    /**
     * Built lazily on first access, so the selection handler wraps this fragment once. initView
     * attaches it to rvMedia.
     */
    val adapter: MediaAdapter by lazy {
        MediaAdapter(
            ItemSelectionHandler(
                this
            )
        )
    }
    var downloadFragment: DownloadParentFragment? = null
    open var mainActivity: MainActivity? = null
    /**
     * Together with the next flag, this gates the onResume permission request. The request is
     * skipped once data is loaded or once it was already requested since the last onStop.
     */
    var isDataLoaded = false
    var isRequestPermissionOnResume = false

    override fun viewModelClass(): Class<FileMediaViewModel> = FileMediaViewModel::class.java

    override fun getLayoutRes(): Int
        = R.layout.fragment_file_media

    /**
     * Uses the main looper so the delayed observe call runs on the UI thread.
     */
    private val handlerLoadData by lazy { Handler(Looper.getMainLooper()) }
    @Suppress("UNCHECKED_CAST")
    private val runnableObserverData by lazy {
        // Observes with viewLifecycleOwner, so observation ends with the view. The cast adapts
        // MediaListLoadedHandler to the function type that FunctionObserver takes.
        Runnable { viewModel.medias.observe(viewLifecycleOwner, FunctionObserver(MediaListLoadedHandler(this) as (Any?) -> Unit)) }
    }
    var idTextDes = R.string.no_audio

    /**
     * Switching the mode either way clears every item's isSelect and resets the parents'
     * select-all state. Switching on with an empty list undoes the mode at once through the
     * parents and hides the bottom bar. Switching on with items calls updateViewBottom with none
     * selected, so delete and share start dimmed and disabled.
     */
    override fun changeSelectMode(isOn: Boolean) {
        binding.viewBottom.show(isOn)
        mainFragment?.setTabBarHomeVisibility(!isOn)
        adapter.isSelectMode = isOn
        mainFragment?.unSelectAll()
        downloadFragment?.unSelectAll()
        // map sets the flag on the existing objects and returns them, and setData receives the
        // resulting list.
        val data = adapter.data().map {
            it.isSelect = false
            it
        }
        adapter.setData(data)
        if (isOn) {
            if (adapter.data().isEmpty()) {
                mainFragment?.unSelectMode()
                downloadFragment?.unSelectMode()
                mainFragment?.setTabBarHomeVisibility(true)
                binding.viewBottom.gone()
            } else updateViewBottom()
        }
    }

    /**
     * Sets isSelect on every item and reports the full list size to the parents. Inside a
     * DownloadParentFragment, selecting all shows the share button only for at most one item: with
     * 1 item it shows, with 2 it hides. Deselecting disables the bar through an empty list and
     * makes share visible again.
     */
    override fun actionSelectAll(isSelect: Boolean) {
        val mediasSelect = adapter.data().map {
            it.isSelect = isSelect
            it
        }
        mainFragment?.updateFileSelected(mediasSelect.size)
        downloadFragment?.updateFileSelected(mediasSelect.size)
        adapter.setData(mediasSelect)
        if (isSelect) {
            mainFragment?.selectAll()
            downloadFragment?.selectAll()
            updateViewBottom(mediasSelect)
            if (parentFragment is DownloadParentFragment) {
                binding.viewShare.show(mediasSelect.size <= 1)
            }
        } else {
            mainFragment?.unSelectAll()
            downloadFragment?.unSelectAll()
            updateViewBottom(listOf())
            binding.viewShare.visible()
        }
    }

    /**
     * Forwards to whichever parent was set in initView; either one may be null.
     */
    override fun handleBackPress() {
        super.handleBackPress()
        mainFragment?.backPress()
        downloadFragment?.backPress()
    }

    open fun loadDataAndSetupView() {
    }

    /**
     * Removing before posting leaves at most one pending observe call if initData runs again
     * within 350 ms.
     */
    override fun initData() {
        handlerLoadData.apply {
            removeCallbacks(runnableObserverData)
            postDelayed(runnableObserverData, 350L)
        }
    }

    open fun selectData(bundle: Bundle) {
    }

    /**
     * Does nothing when the fragment has no context. The ringtone type picked in the dialog goes
     * to setRingTone with a result action bound to that context.
     */
    fun handleSetRingTone(media: BaseMedia) {
        context?.let { context ->
            SetRingtoneDialog(context) { type ->
                setRingTone(media.path, type, SetRingtoneResultAction(this, context))
            }.show()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        // All setup below is skipped when isCreate() returns true.
        if (isCreate()) return
        (activity as? MainActivity)?.let {
            // Registers for file-change callbacks. The matching unsubscribe is in onDestroy, not
            // in onDestroyView.
            it.subscribeFileObserve(this)
            mainActivity = it
        }
        (parentFragment as? HomeOutputFragment)?.let {
            mainFragment = it
        }
        // The parent is at most one of the two types, so the other field stays null and every
        // later parent call is null-safe.
        if (parentFragment is DownloadParentFragment)
            downloadFragment = (parentFragment as DownloadParentFragment)
        binding.rvMedia.apply {
            layoutManager = LinearLayoutManager(binding.rvMedia.context)
            // The qualified this is needed because, inside apply, a bare adapter refers to the
            // RecyclerView's own property.
            adapter = this@BaseMediaFragment.adapter
        }
        // The tapped item's position is captured in MenuItemClickHandler, which handles the chosen
        // menu entry.
        adapter.menuClick = { _, position ->
            activity?.let {
                val dialog = MenuOptionDialog()
                dialog.setData(menuItems)
                dialog.setAction(MenuItemClickHandler(this, position))
                dialog.show(it.supportFragmentManager, "dialog_option")
            }
        }
        binding.viewDelete.onClick {
            val mediasSelect = this.adapter.data().filter { it.isSelect }
            showDialogDelete(mediasSelect)
        }
        // The progress indicator is shown before shareFile receives only the selected items.
        binding.viewShare.onClick {
            binding.progressFileMedia.visible()
            val mediasSelect = this.adapter.data().filter { it.isSelect }
            shareFile(mediasSelect)
        }
    }


    override fun onDestroy() {
        mainActivity?.unsubscribeFileObservation(this)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Cancels a pending observe so it cannot run after the view and its lifecycle owner are
        // gone.
        handlerLoadData.removeCallbacks(runnableObserverData)
        super.onDestroyView()
    }

    /**
     * Parent observation lasts from resume to pause. Open dialogs are dismissed here as well.
     */
    override fun onPause() {
        super.onPause()
        mainFragment?.unsubscribeObserve(this)
        downloadFragment?.unsubscribeObserve(this)
        dialogDelete?.dismiss()
        dialogRename?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        mainFragment?.subscribeObserve(this)
        downloadFragment?.subscribeObserve(this)
        // All five conditions must hold: data not loaded, no request since the last onStop,
        // fragment visible, and both MTCore.isn() and Cpc.kp() returning true. If requestFiles
        // returns false, loading is left to the permission callbacks.
        if (!isDataLoaded && !isRequestPermissionOnResume && this.isVisible && MTCore.isn() && Cpc.kp()) {
            isRequestPermissionOnResume = true
            val isPermissionGranted = requestFiles(permission, true)
            if (isPermissionGranted) loadDataAndSetupView()
        }
    }

    override fun onStop() {
        super.onStop()
        isRequestPermissionOnResume = false
    }

    open fun shareFile(media: List<BaseMedia>) {
    }

    /**
     * Dismissing the denied dialog shows the empty view and hides the progress indicator, the same
     * end state as permissionDenied.
     */
    override fun permissionAlwaysDenied(permission: String) {
        super.permissionAlwaysDenied(permission)
        //show dialog permission denied
        context?.let { context ->
            val deniedDialog = DeniedPermissionDialog(
                context, context.getString(desDialogPermissionDenied)
            )
            deniedDialog.actionDismiss = {
                binding.viewNoData.visible()
                binding.progressFileMedia.gone()
            }
            this.deniedPermissionDialog = deniedDialog
            deniedPermissionDialog?.show()
        }
    }

    override fun permissionDenied(permission: String) {
        super.permissionDenied(permission)
        binding.viewNoData.visible()
        binding.progressFileMedia.gone()
    }

    override fun permissionGranted(permission: String) {
        super.permissionGranted(permission)
        // Grants for any other permission do not trigger loading.
        if (permission == this.permission) {
            loadDataAndSetupView()
        }
    }

    /**
     * actionDelete is read when the dialog is built, before the confirm branch sets
     * adapter.isSelectMode to false. This lets the view model still learn whether the delete
     * started in select mode. A status of 1 confirms the delete, and any other status sets
     * viewModel.isStop.
     */
    open fun showDialogDelete(
        items: List<BaseMedia>,
        isShowDialogProcess: Boolean = true
    ) {
        context?.let {
            val actionDelete = adapter.isSelectMode
            val dialog = DeleteFileDialog(it) { status ->
                if (status == 1) {
                    mainFragment?.unSelectMode()
                    downloadFragment?.unSelectMode()
                    binding.viewBottom.gone()
                    mainFragment?.setTabBarHomeVisibility(true)
                    adapter.isSelectMode = false
                    viewModel.deleteFile(
                        items,
                        actionDelete,
                        DeleteProgressHandler(actionDelete, this)
                    )
                } else {
                    viewModel.isStop = true
                }
            }
            //outside select mode don't show dialog process
            if (!actionDelete)
                dialog.setIsShowProcess(false)
            dialog.setTextDes(desDialogDelete)
            dialog.show()
            //unCancelable dialog
            dialog.setCancelAbleAll(false)
            // Stored so onPause can dismiss it.
            dialogDelete = dialog
        }
    }

    open fun showDialogRename(item: BaseMedia) {
        context?.let {
            // The field is prefilled with the title passed through nameNotExtension using the
            // item's own extension. The entered name goes to viewModel.rename with a handler bound
            // to this item.
            val dialog = RenameDialog(it) { newName ->
                viewModel.rename(newName, item, RenameResultHandler(this, item))
            }.setOldName(item.title.nameNotExtension(item.extension))
            dialog.show()
            dialogRename = dialog
        }
    }

    /**
     * The default argument is evaluated at call time from the adapter's current data. With 2
     * selected items both buttons get alpha 1.0 and are enabled; with 0 they get 0.5 and are
     * disabled.
     */
    open fun updateViewBottom(mediasSelect: List<BaseMedia> = adapter.data().filter { it.isSelect }) {
        if (mediasSelect.isNotEmpty()) {
            binding.viewDelete.alpha = 1.0f
            binding.viewDelete.isEnabled = true
            binding.viewShare.alpha = 1.0f
            binding.viewShare.isEnabled = true
        } else {
            binding.viewDelete.alpha = 0.5f
            binding.viewDelete.isEnabled = false
            binding.viewShare.alpha = 0.5f
            binding.viewShare.isEnabled = false
        }
    }

    companion object {
        const val TYPE_VIDEO = 1
        const val TYPE_AUDIO = 2
    }
}
