/*
 * Base screen for picking audio files. On start it calls requestFiles with the permission, and if
 * that returns true it schedules loadData (which subclasses override) after 500 ms. The view
 * model's medias LiveData is then rendered into a MediaAdapter. Files can also come from the
 * system document picker, whose Uri goes through the view model and either finishes at once
 * (single mode) or joins the selection (select mode). One main-thread Handler schedules both the
 * delayed load and the delayed hiding of the loading overlay, and every finished selection reaches
 * handleDoneSelect with the typeHandle read from arguments.
 */
package app.vellatec.ringtone.maker.ui.selectfile.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.vellatec.ringtone.maker.MainActivity
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.ads.AdsUtils
import app.vellatec.ringtone.maker.base.BaseFragment
import app.vellatec.ringtone.maker.databinding.FragmentSelectFileBinding
import app.vellatec.ringtone.maker.dialog.DeniedPermissionDialog
import app.vellatec.ringtone.maker.listener.ChangeFileListener
import app.vellatec.ringtone.maker.model.BaseMedia
import app.vellatec.ringtone.maker.model.MediaAlbum
import app.vellatec.ringtone.maker.ui.homeoutput.adapter.MediaAdapter
import app.vellatec.ringtone.maker.ui.selectfile.adapter.PopupWindowAlbumAdapter
import app.vellatec.ringtone.maker.ui.selectfile.viewmodel.SelectFileViewModel
import app.vellatec.ringtone.maker.utils.gone
import app.vellatec.ringtone.maker.utils.onClick
import app.vellatec.ringtone.maker.utils.setBgTint
import app.vellatec.ringtone.maker.utils.show
import app.vellatec.ringtone.maker.utils.textColor
import app.vellatec.ringtone.maker.utils.visible
import app.vellatec.ringtone.maker.view.CustomSearchView

@SuppressLint("NotifyDataSetChanged")
abstract class BaseSelectFileFragment : BaseFragment<FragmentSelectFileBinding, SelectFileViewModel>(), ChangeFileListener {

    /**
     * Audio media permission on API 33 and later, the storage permission below that. onStart
     * requests it and permissionGranted matches against it, so a subclass override changes both.
     */
    @Suppress("DEPRECATION")
    open val permission: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        Manifest.permission.READ_MEDIA_AUDIO
    } else {
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    }

    /**
     * Message resource shown in DeniedPermissionDialog when the permission is permanently denied.
     */
    @StringRes
    open val desDialogPermissionDenied = R.string.permission_audio

    /**
     * Passed to viewModel.handleChoseFile along with every picked Uri.
     */
    open val extensionImport: String = "mp3"

    private var mainActivity: MainActivity? = null

    /**
     * Raw text of the last submitted query. An empty value means no search has run since the last
     * reset in handleBackPress.
     */
    private var oldTextSearch = ""

    /**
     * Lazily built so it can be reused across view recreations; the more-option icon is hidden on
     * this screen.
     */
    val adapter by lazy {
        MediaAdapter(FileSelectHandler(this)).apply {
            isShowIconMoreOption = false
        }
    }

    /**
     * Shared by runnableLoadData and runnableHideViewLoading. Every post is preceded by
     * removeCallbacks for the same runnable, so at most one of each is pending.
     */
    private val handlerLoadData = Handler(Looper.getMainLooper())
    private val runnableLoadData = Runnable {
        loadData()
    }

    /**
     * Created on the first album-menu open and reused afterwards, so later opens only refresh its
     * data.
     */
    internal var popUp: PopupWindow? = null

    /**
     * Makes onStart schedule the load only once per fragment instance; later loads come only from
     * permissionGranted.
     */
    private var isLoadData = false

    /**
     * True between onStop and onStart; it blocks idChange updates and the delayed
     * denied-permission dialog.
     */
    private var isStop = false

    override fun getLayoutRes() = R.layout.fragment_select_file

    override fun viewModelClass() = SelectFileViewModel::class.java

    /** Result request open file from system */
    private val fileChooserLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // A cancelled picker is ignored. An OK result without a Uri still reaches handleChoseFile,
        // which then shows the import-error toast.
        if (it.resultCode == Activity.RESULT_OK) {
            val data = it.data
            val uri = data?.data
            handleChoseFile(uri)
        }
    }

    internal val adapterPopupWindow: PopupWindowAlbumAdapter by lazy {
        PopupWindowAlbumAdapter(AlbumSelectHandler(this))
    }

    /**
     * Stays -1 until initView reads it from arguments; Bundle.getInt yields 0 when the key is
     * absent.
     */
    var typeHandle = -1

    private val onTextSearchChange = object :
        SearchView.OnQueryTextListener {

        override fun onQueryTextSubmit(query: String?): Boolean {
            handlerSearch(query)
            // Returning false leaves the SearchView's default submit handling in place.
            return false
        }

        override fun onQueryTextChange(newText: String?): Boolean {
            // Searches only when the field is cleared after a real search. For example, submitting
            // "rock" stores "rock", and clearing the text then runs handlerSearch(""). Typing
            // alone never triggers a search.
            if (newText == "" && oldTextSearch != "") {
                handlerSearch(newText)
            }
            return true
        }
    }

    /**
     * Subclasses choose the list layout; it is applied to rvFile in initView.
     */
    abstract fun layoutManager(context: Context): LinearLayoutManager

    /**
     * Receives the selected media and the typeHandle, both from the Next button and from a
     * single-mode import.
     */
    open fun handleDoneSelect(data: List<BaseMedia>, typeHandle: Int) {}

    /**
     * Runs only through runnableLoadData, so always 500 ms after it is scheduled.
     */
    protected open fun loadData() {

    }

    protected open fun handleFirstInitView(typeHandle: Int) {}

    /**
     * Expanded: the search field gets its background, and the album selector, file picker and Next
     * button are hidden. Collapsed: the icon-size width (px28) is restored, and Next reappears
     * only in select mode.
     */
    private fun collapseExpandSearView(isExpand: Boolean) {
        if (isExpand) {
            binding.searchToolbar.background = ContextCompat.getDrawable(
                binding.searchToolbar.context,
                R.drawable.bg_search_view
            )
            binding.viewSelect.gone()
            binding.ivSelectFile.gone()
            binding.tvNext.gone()
            binding.searchToolbar.layoutParams =
                binding.searchToolbar.layoutParams.apply {
                    width = 0
                }
        } else {
            binding.searchToolbar.background = null
            if (adapter.isSelectMode) binding.tvNext.visible()
            binding.ivSelectFile.visible()
            binding.viewSelect.visible()
            binding.searchToolbar.layoutParams =
                binding.searchToolbar.layoutParams.apply {
                    width = binding.searchToolbar.context.resources.getDimension(com.well.designsystem.R.dimen.px28).toInt()
                }

        }
    }

    /**
     * A null Uri only toasts an error. Otherwise the overlay is shown until the view model's
     * callback runs.
     */
    private fun handleChoseFile(uri: Uri?) {
        if (uri != null) {
            showViewLoading()
            viewModel.handleChoseFile(uri, extensionImport, adapter.isSelectMode,
                callbackAfterHandles = {
                    hideViewLoading()
                    if (adapter.isSelectMode) {
                        // In select mode the import just adds to dataSelected, so only the Next
                        // state and the "n selected" title change.
                        updateViewNext(viewModel.dataSelected.isNotEmpty())
                        context?.let {
                            binding.tvTitleToolbar.text = it.getString(R.string.selected_file, viewModel.dataSelected.size)
                        }
                    } else {
                        // In single mode the overlay is hidden immediately, cancelling the delayed
                        // hide, before handing the imported file over. An empty selection means
                        // the import failed.
                        if (viewModel.dataSelected.size > 0) {
                            handlerLoadData.removeCallbacks(runnableHideViewLoading)
                            binding.viewLoading.gone()
                            handleDoneSelect(viewModel.dataSelected, typeHandle = typeHandle)
                        } else
                            toast(context?.getString(R.string.file_import_error))
                    }
                })
        } else {
            toast(context?.getString(R.string.file_import_error))
        }
    }

    /**
     * Only the text sent to the view model is trimmed; oldTextSearch keeps the raw query.
     */
    private fun handlerSearch(query: String?) {
        query?.let {
            oldTextSearch = it
            showViewLoading()
            viewModel.handlerSearch(it.trim())
        }
    }

    /**
     * Debounced hide: each call restarts the 500 ms delay, so rapid updates keep the overlay up
     * until they settle.
     */
    private fun hideViewLoading() {
        handlerLoadData.removeCallbacks(runnableHideViewLoading)
        handlerLoadData.postDelayed(runnableHideViewLoading, 500)
    }

    @Suppress("DEPRECATION")
    private fun openSystemFileBrowser() {
        // Accepts any openable document type; extension handling is left to the view model via
        // extensionImport.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.type = "*/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        activity?.let {
            // Launching only when some activity resolves the intent prevents an
            // ActivityNotFoundException; otherwise the user gets a toast.
            if (intent.resolveActivity(it.packageManager) != null) {
                fileChooserLauncher.launch(intent)
            } else {
                toast(it.getString(R.string.error_open_with))
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun showMenuOnOptionClick(viewTarget: View) {
        context?.let {
            // With no albums, nothing opens, and the arrow set to "collapse" by the click is reset
            // here.
            if (viewModel.getAllAlbum().size <= 0) {
                binding.ivExpand.setImageResource(R.drawable.ic_expand)
                return
            }
            // Reused popup: only the data is refreshed. itemSelectId keeps whatever was set
            // before.
            if (popUp != null) {
                adapterPopupWindow.setData(viewModel.getAllAlbum())
                popUp?.showAsDropDown(viewTarget)
                return
            }
            val view = LayoutInflater.from(it).inflate(R.layout.menu_choose_media, null, false)
            val heightOfPopupWindow = it.resources.getDimension(com.well.designsystem.R.dimen.px250).toInt()
            popUp = PopupWindow(
                view,
                it.resources.getDimension(com.well.designsystem.R.dimen.px200).toInt(),
                heightOfPopupWindow,
                false
            )
            popUp?.isTouchable = true
            // Focusable plus outside-touchable lets a tap outside dismiss the popup, which
            // triggers the icon reset below.
            popUp?.isFocusable = true
            popUp?.isOutsideTouchable = true
            popUp?.elevation = 10F
            val rvAlbum = view.findViewById<RecyclerView>(R.id.rvAlbum)
            // The first album is highlighted when the popup is first built.
            val itemSelectId = if (viewModel.getAllAlbum().isNotEmpty()) {
                (viewModel.getAllAlbum()[0] as MediaAlbum).id
            } else {
                -1L
            }
            adapterPopupWindow.itemSelectId = itemSelectId
            rvAlbum?.adapter = adapterPopupWindow

            adapterPopupWindow.setData(viewModel.getAllAlbum())

            popUp?.showAsDropDown(viewTarget)
            // Registered only once, on creation; the reused popup keeps this listener.
            popUp?.setOnDismissListener {
                binding.ivExpand.setImageResource(R.drawable.ic_expand)
            }
        }
    }

    /**
     * Cancels any pending hide so that an earlier debounced hide cannot remove the overlay this
     * call shows.
     */
    private fun showViewLoading() {
        handlerLoadData.removeCallbacks(runnableHideViewLoading)
        binding.viewLoading.visible()
    }

    private val runnableHideViewLoading = Runnable {
        binding.viewLoading.gone()
    }

    /**
     * Enables Next with primary colours when true; otherwise it is disabled and dimmed.
     */
    fun updateViewNext(isUpdate: Boolean) {
        binding.tvNext.run {
            if (isUpdate){
                isEnabled = true
                setBgTint(R.color.primary)
                textColor(R.color.dark_bg)
            } else {
                isEnabled = false
                setBgTint(R.color.pr04)
                textColor(R.color.light00)
            }
        }
    }

    override fun handleBackPress() {
        super.handleBackPress()
        // Outside search mode, back first goes through the interstitial ad, or straight to onBack
        // when there is no activity.
        if (!binding.searchToolbar.isSearchMode) {
            activity?.let {
                AdsUtils.showAdsInter("it_home", it, binding.viewLoadingAds.viewLoading) {
                    onBack()
                }
            } ?: onBack()
        } else {
            // In search mode, back only closes the search. When the callback reports true the
            // overlay is shown, and the medias observer later hides it.
            oldTextSearch = ""
            binding.searchToolbar.onActionViewCollapsed()
            viewModel.handleCloseSearch(adapter.data()) {
                if (it)
                    showViewLoading()
            }
        }
    }

    override fun initData() {
        // The cache is always cleared. On the isCreate() branch the selection is cleared too,
        // except in select mode, where selected files survive.
        if (!isCreate()) {
            viewModel.clearCache(context)
        } else {
            if (!adapter.isSelectMode) {
                viewModel.dataSelected.clear()
                viewModel.clearCache(context)
            }
        }
        viewModel.medias.observe(viewLifecycleOwner) {
            // An empty list shows the no-data view and hides the selection hint.
            binding.viewNoData.show(it.isEmpty())
            hideViewLoading()
            binding.viewDesSelectFile.show(it.isNotEmpty())
            adapter.setData(it)
        }
        viewModel.idChange.observe(viewLifecycleOwner) {
            // Item refreshes by id are applied only in select mode and only while the fragment is
            // started.
            if (isStop || !adapter.isSelectMode) {
                return@observe
            }
            adapter.updateItemById(id = it.first)
        }
    }

    override fun initView() {
        arguments?.let {
            // Arguments supply both the action type and the select mode. Without arguments, single
            // mode is kept and Next keeps its layout visibility.
            typeHandle = it.getInt("key_type_action_handle")
            handleFirstInitView(typeHandle)
        }
        activity?.let {
            if (it is MainActivity) {
                // Registers for file-change callbacks; the reference is kept so onDestroy can
                // unregister.
                it.subscribeFileObserve(this)
                mainActivity = it
            }
        }
        arguments?.let {
            val isSelect = it.getBoolean("key_type_select")
            adapter.isSelectMode = isSelect
            binding.tvNext.show(isSelect)
        }
        binding.rvFile.run {
            val mLinearLayoutManager = layoutManager(context)
            layoutManager = mLinearLayoutManager
            adapter = this@BaseSelectFileFragment.adapter
        }

        binding.tvNext.onClick {
            // Next finishes only with at least one selected file; otherwise it shows a toast.
            if (viewModel.dataSelected.isNotEmpty()) {
                handleDoneSelect(viewModel.dataSelected, typeHandle = typeHandle)
            } else {
                toast(binding.tvNext.context.getString(R.string.toast_select_file_non))
            }
        }
        binding.viewSelect.onClick {
            binding.ivExpand.setImageResource(R.drawable.ic_collapse)
            showMenuOnOptionClick(binding.viewSelect)
        }
        binding.searchToolbar.setOnQueryTextListener(onTextSearchChange)
        binding.searchToolbar.onActionSearchView = object : CustomSearchView.OnActionSearchView {
            override fun onExpanded() {
                collapseExpandSearView(true)
            }

            override fun onCollapsed() {
                collapseExpandSearView(false)
            }

        }
        binding.ivBackToolbar.onClick {
            handleBackPress()
        }
        binding.ivSelectFile.onClick {
            openSystemFileBrowser()
        }
    }

    override fun onDestroy() {
        // Stops a pending load from running after destruction and ends the MainActivity
        // subscription.
        handlerLoadData.removeCallbacks(runnableLoadData)
        mainActivity?.unsubscribeFileObservation(this)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The hide runnable touches binding, so it must not run after the view is gone.
        handlerLoadData.removeCallbacks(runnableHideViewLoading)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        isStop = false
        // Loads once, 500 ms after start, and only if requestFiles reports the permission as
        // available.
        if (requestFiles(permission, isShowDialogDenied = true) && !isLoadData) {
            handlerLoadData.removeCallbacks(runnableLoadData)
            handlerLoadData.postDelayed(runnableLoadData, 500)
            isLoadData = true
        }
    }

    override fun onStop() {
        super.onStop()
        isStop = true
    }

    override fun permissionAlwaysDenied(permission: String) {
        super.permissionAlwaysDenied(permission)
        context?.let { context ->
            val dialog = DeniedPermissionDialog(context, context.getString(desDialogPermissionDenied))
            dialog.actionDismiss = {
                onBack()
            }
            deniedPermissionDialog = dialog
            Handler(Looper.getMainLooper()).postDelayed(
                { if (!isStop) deniedPermissionDialog?.show() },
                500
            )
        }
    }

    override fun permissionDenied(permission: String) {
        super.permissionDenied(permission)
        // A plain denial leaves the screen at once.
        onBack()
    }

    override fun permissionGranted(permission: String) {
        super.permissionGranted(permission)
        // Only this screen's own permission triggers the delayed load. It does not set isLoadData.
        if (permission == this.permission) {
            handlerLoadData.removeCallbacks(runnableLoadData)
            handlerLoadData.postDelayed(runnableLoadData, 500)
        }
    }

    companion object {
        const val MAX_ITEM_SELECT_MERGE = 5
    }


}
