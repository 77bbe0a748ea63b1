/*
 * Base screen for saved media. It reads a JSON list of BaseMedia from its arguments, shows that
 * list in a PlayAudioAdapter, and shows an action grid when exactly one file is present. Both the
 * grid and each row's menu dialog pass the chosen ItemMenu, with the media to act on, to
 * handleClickMenu. That method shares, renames, sets a ringtone or opens the file with another
 * app. Subclasses can change the share type, permission, menu entries and first-run hook, and can
 * react to notificationChangeFile, which onDestroy calls.
 */
package app.vellatec.ringtone.maker.ui.saved.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import app.vellatec.ringtone.maker.MainActivity
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.ads.AdsUtils
import app.vellatec.ringtone.maker.ads.applovinads.adsnative.NativeLarge
import app.vellatec.ringtone.maker.base.BaseFragment
import app.vellatec.ringtone.maker.databinding.FragmentSavedBinding
import app.vellatec.ringtone.maker.dialog.MenuOptionDialog
import app.vellatec.ringtone.maker.dialog.RenameDialog
import app.vellatec.ringtone.maker.dialog.SetRingtoneDialog
import app.vellatec.ringtone.maker.model.BaseMedia
import app.vellatec.ringtone.maker.model.ItemMenu
import app.vellatec.ringtone.maker.ui.boostvolume.adapter.PlayAudioAdapter
import app.vellatec.ringtone.maker.ui.saved.adapter.MenuSavedAdapter
import app.vellatec.ringtone.maker.ui.saved.viewmodel.SavedViewModel
import app.vellatec.ringtone.maker.utils.nameNotExtension
import app.vellatec.ringtone.maker.utils.onClick
import app.vellatec.ringtone.maker.utils.show

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.File

abstract class FragmentSaved : BaseFragment<FragmentSavedBinding, SavedViewModel>() {

    private var dialogRename: RenameDialog? = null
    private val nativeLarge = NativeLarge("nt_result")
    var mainActivity: MainActivity? = null
    /**
     * Rows are built with the play button hidden, and each row's menu callback is a lambda bound
     * to this fragment.
     */
    internal val adapter: PlayAudioAdapter by lazy {
        PlayAudioAdapter(SavedPlayListLambda(this)).apply {
            isShowButtonPlayAudio = false
            menuClick = SavedShowMenuDialogLambda(this@FragmentSaved)
        }
    }
    private val adapterMenu by lazy {
        // The grid menu shows only for a single file and acts on it; the row dialog passes the
        // row's media instead.
        MenuSavedAdapter(onClick = SavedHandleMenuClickLambda(this))
    }
    /**
     * Becomes true once notificationChangeFile runs and is never reset here.
     */
    var isNotificationChangeFile: Boolean = false

    override fun getLayoutRes(): Int = R.layout.fragment_saved

    override fun viewModelClass(): Class<SavedViewModel> = SavedViewModel::class.java

    open fun notificationChangeFile() {
        isNotificationChangeFile = true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        (activity as? MainActivity)?.let {
            this.mainActivity = it
        }

        showAds()
        handleFirst()

        arguments?.let {
            it.getString("key_data_media_saved_file")?.let { json ->
                try {
                    // A TypeToken keeps the List<BaseMedia> element type that Gson needs, because
                    // the generic type is erased at runtime. A malformed string is caught and
                    // leaves the list unset.
                    val type = object : TypeToken<List<BaseMedia>>() {}.type
                    val data = Gson().fromJson<List<BaseMedia>>(json, type)
                    // With one file the action grid shows and the row menus hide; with three files
                    // the rows get menus and the grid hides.
                    adapter.isShowOptionView = data.size > 1
                    binding.viewOption.show(data.size == 1)
                    adapter.setData(data)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        binding.rvAudio.adapter = adapter

        adapterMenu.setData(menuItems)
        // One span per entry keeps all actions in a single row, so four entries give four columns.
        binding.rvMenu.layoutManager = GridLayoutManager(context, menuItems.size)
        binding.rvMenu.adapter = adapterMenu

        binding.ivBack.onClick {
            handleBackPress()
        }
        binding.ivHome.onClick {
            replaceFragment(R.id.mainFragment, inclusive = true)
        }
    }

    open fun handleFirst() {}

    override fun initData() {}

    open val typeShare = "audio/*"
    /**
     * Checked only before Open with: READ_MEDIA_AUDIO from Android 13 (TIRAMISU) on,
     * WRITE_EXTERNAL_STORAGE below that.
     */
    open val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_AUDIO else Manifest.permission.WRITE_EXTERNAL_STORAGE
    /**
     * The grid order differs from the id order, so handleClickMenu matches on id, not on position.
     */
    open val menuItems: ArrayList<ItemMenu> = arrayListOf(
        ItemMenu(1, R.string.share, R.drawable.ic_share),
        ItemMenu(3, R.string.set_as_ringtone, R.drawable.ic_rington),
        ItemMenu(2, R.string.rename, R.drawable.ic_edit),
        ItemMenu(5, R.string.open_with, R.drawable.ic_open_with),
    )

    // Menu ids: 1 share, 2 rename, 3 set as ringtone, 5 open with
    internal fun handleClickMenu(item: ItemMenu, data: BaseMedia) {
        // An id with no branch does nothing.
        when (item.id) {
            1 -> {
                // Only a failed share shows a toast, and only while the fragment still has a
                // context.
                shareFile(listOf(data), typeShare) { success ->
                    if (!success) {
                        context?.let {
                            Toast.makeText(it, it.getString(R.string.file_sharing_error), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }

            3 -> {
                handleSetRingTone(data)
            }

            2 -> {
                showDialogRename(data)
            }

            5 -> {
                // Without the permission the tap is ignored, and no request is made here.
                if (allPermissionGranted(arrayOf(permission))) {
                    openWith(data.path, typeShare)
                }
            }
        }
    }

    private fun handleSetRingTone(audio: BaseMedia) {
        val context = context ?: return
        SetRingtoneDialog(context) {
            // The dialog's choice goes to setRingTone, whose result goes to a lambda holding this
            // context.
            setRingTone(audio.path, it, SavedSetRingtoneResultLambda(this, context))
        }.show()
    }

    private fun showAds() {
        val activity = activity ?: return
        // When AdsUtils runs the trailing block, the native ad view is hidden and nativeCpViewItem
        // is shown with the cp_result placement instead.
        AdsUtils.showNativeAds(
            binding.nativeAdView,
            activity,
            R.color.transparent,
            "YOUR_ADMOB_NATIVE_AD_UNIT_ID",
            "YOUR_NATIVE_AD_ID",
            nativeLarge,
            binding.viewAds,
            "nt_result",
            1
        ) {
            binding.nativeAdView.visibility = View.GONE
            binding.nativeCpViewItem.visibility = View.VISIBLE
            binding.nativeCpViewItem.showView(activity, "cp_result")
        }
    }

    override fun onDestroy() {
        // Runs before super, so a subclass can notify the activity on every destroy.
        notificationChangeFile()
        super.onDestroy()
    }

    private fun showDialogRename(audio: BaseMedia) {
        val context = context ?: return
        // Kept in a field so onPause can dismiss it. The old name is shown without its extension.
        dialogRename = RenameDialog(context) {
            viewModel.rename(it, audio, SavedRenameResultLambda(this, audio))
        }.setOldName(audio.title.nameNotExtension(audio.extension))
        dialogRename?.show()
    }

    internal fun showMenuDialog(data: BaseMedia) {
        val activity = activity ?: return
        // Uses the same entries as the grid, but the action carries this row's media.
        MenuOptionDialog().apply {
            setData(menuItems)
            setAction { item ->
                handleClickMenu(item, data)
            }
        }
            .show(activity.supportFragmentManager, "dialog_option")
    }

    open fun clickItem(bundle: Bundle) {
        replaceFragment(R.id.playAudioFragment, bundle)
    }

    override fun handleBackPress() {
        // The base back handling runs first, then onBack.
        super.handleBackPress()
        onBack()
    }

    override fun onDestroyView() {
        // The lazy adapter belongs to the fragment and is attached again if the view is recreated,
        // so its media is reset before the view is torn down.
        adapter.resetMedia()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Closes a still open rename dialog whenever the screen pauses.
        dialogRename?.dismiss()
    }

}
