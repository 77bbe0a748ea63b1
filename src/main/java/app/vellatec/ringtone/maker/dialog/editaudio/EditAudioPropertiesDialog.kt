/*
 * Shows a bottom sheet where the user picks a number, either by scrolling a list of identical
 * items or by pressing the minus and plus buttons. The value is always spaceColum *
 * currentPosition + valueOffset. The caller sets the public fields and listeners before the view
 * is created, because initView and the lazy adapter read them at that point. Scroll steps are
 * reported through scrollListener, and done or cancel go through actionListener, all tagged with
 * the fragment tag before the dialog dismisses. The fade-in and fade-out tags change how a minimum
 * item count is handled.
 */
package app.vellatec.ringtone.maker.dialog.editaudio

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.base.BaseBottomSheetDialogFragment
import app.vellatec.ringtone.maker.databinding.DialogEditAudioPropertiesBinding
import app.vellatec.ringtone.maker.dialog.editaudio.customview.SmoothRecyclerLayoutManager
import app.vellatec.ringtone.maker.dialog.editaudio.listener.ActionListener
import app.vellatec.ringtone.maker.dialog.editaudio.listener.ScrollListener
import app.vellatec.ringtone.maker.utils.onClick

class EditAudioPropertiesDialog :
    BaseBottomSheetDialogFragment<DialogEditAudioPropertiesBinding>() {
    override fun getLayoutRes(): Int {
        return R.layout.dialog_edit_audio_properties
    }

    override fun initData() {

    }

    var maxTime: Float = 0f
    var title: String = ""
    /**
     * Value step per list position. For example, with spaceColum 0.1, valueOffset 0.5 and position
     * 7, the value is 0.5 + 0.7 = 1.2.
     */
    var spaceColum: Float = 0.1f
    var valueOffset: Float = 0f
    /**
     * This is read once, when the lazy adapter is first created. The plus button's upper bound
     * reads it again on every click.
     */
    var itemCount = 50

    /**
     * Runs on the main looper, so the delayed scroll runs on the UI thread.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    private val adapter by lazy { ValueAdapter(itemCount) }

    private fun enableViewEdit(isEnable: Boolean) {
        binding.ivPlusDialogEditAudio.isEnabled = isEnable
        binding.ivMinusDialogEditAudio.isEnabled = isEnable
        binding.tvValueDialogEditAudio.isEnabled = isEnable
        binding.lineDialogEditAudio.isEnabled = isEnable

        if (isEnable) {
            binding.ivPlusDialogEditAudio.alpha = 1f
            binding.ivMinusDialogEditAudio.alpha = 1f
            binding.tvValueDialogEditAudio.alpha = 1f
            binding.rcvDialogEditAudio.alpha = 1f
            binding.lineDialogEditAudio.alpha = 1f
        } else {
            binding.ivPlusDialogEditAudio.alpha = 0.5f
            binding.ivMinusDialogEditAudio.alpha = 0.5f
            binding.tvValueDialogEditAudio.alpha = 0.5f
            binding.rcvDialogEditAudio.alpha = 0.5f
            binding.lineDialogEditAudio.alpha = 0.5f
        }
    }

    /**
     * Both callers pass true. For fade tags this only shows an error toast and leaves the controls
     * as they are. Otherwise it disables and dims them.
     */
    private fun handleItemCountMin(isMin: Boolean) {
        val ctx = context
        if (ctx != null && isFadeInFadeOut) {
            Toast.makeText(
                ctx, ctx.getString(R.string.error_fade_in_fade_out), Toast.LENGTH_SHORT
            ).show()
            return
        }
        enableViewEdit(isMin.not())
    }

    // Runs once the recycler view is laid out
    private fun configureRecyclerView() {
        // Fade dialogs keep their controls enabled, so a later press reaches the toast in
        // handleItemCountMin. For other tags, an itemCount of 1 disables editing from the start.
        if (isFadeInFadeOut.not()) {
            enableViewEdit(itemCount > VALUE_ITEM_COUNT_MIN)
        }

        binding.rcvDialogEditAudio.adapter = adapter
        binding.rcvDialogEditAudio.setOnItemSelectedListener(object :
            SmoothRecyclerLayoutManager.OnSelected {
            // Keeps currentPosition and the label in step while the list moves.
            override fun onScrollListener(position : Int) {
               currentPosition = position
                scrollListener?.scrollIng((spaceColum * currentPosition) + valueOffset, tag)
                setTextValue()
            }

            override fun onItemSelected(position: Int) {
                // Reports the position last recorded during scrolling rather than the position
                // argument.
                scrollListener?.scrolled((spaceColum * currentPosition) + valueOffset, tag)
            }
        })
    }

    var actionListener: ActionListener? = null
    var scrollListener: ScrollListener? = null

    var currentPosition = 0

    /**
     * Formats with the default locale, so 1.2 may show as "1,2" in some locales.
     */
    internal fun setTextValue() {
       var currentValue = (spaceColum * currentPosition) + valueOffset
        binding.tvValueDialogEditAudio.text = "%.1f".format(currentValue)
    }

    private fun setupRecyclerView() {
        // Posting defers the adapter and listener setup until the list has been laid out.
        binding.rcvDialogEditAudio.post(this::configureRecyclerView)

        // Position 0 needs no scroll. Any other preset waits 200 ms, after the posted setup, so
        // the list can scroll to it. A pending scroll is removed first so only one is queued.
        if (currentPosition != 0) {
            handler.removeCallbacks(runnableScroll)
            handler.postDelayed(runnableScroll, 200)
        }
    }

    /**
     * A single lazy instance, so removeCallbacks matches the one that was posted.
     */
    private val runnableScroll by lazy {
        Runnable {
            binding.rcvDialogEditAudio.smoothScrollToPosition(currentPosition)
        }
    }

    override fun initView() {
        binding.tvTitleDialogEditAudio.text = title
        // Back press and outside taps are ignored, so only the dismiss and done buttons close the
        // dialog.
        isCancelable = false
        setupRecyclerView()
        setTextValue()

        binding.ivMinusDialogEditAudio.onClick {
            if (itemCount <= VALUE_ITEM_COUNT_MIN) {
                handleItemCountMin(true)
                return@onClick
            }

            if (currentPosition > 0) {
                currentPosition -= 1
                setTextValue()
                scrollListener?.scrollIng((spaceColum * currentPosition) + valueOffset, tag)
                binding.rcvDialogEditAudio.smoothScrollToPosition(currentPosition)
            } else {
                Toast.makeText(
                    it.context, it.context.getString(R.string.minimum_value_reached),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        binding.ivPlusDialogEditAudio.onClick {
            if (itemCount <= VALUE_ITEM_COUNT_MIN) {
                handleItemCountMin(true)
                return@onClick
            }

            // Positions run from 0 to itemCount - 1, so 50 items allow positions up to 49.
            if (currentPosition < itemCount - 1) {
                currentPosition += 1
                setTextValue()
                scrollListener?.scrollIng((spaceColum * currentPosition) + valueOffset, tag)

                binding.rcvDialogEditAudio.smoothScrollToPosition(currentPosition)
            } else {
                Toast.makeText(
                    it.context, it.context.getString(R.string.maximum_value_reached),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        binding.ivDismissDialogEditAudio.onClick {
            actionListener?.cancel(tag)
            dismiss()
        }
        binding.ivDoneDialogEditAudio.onClick {
            // Sends the same formula as the label, unrounded.
            actionListener?.done((spaceColum * currentPosition) + valueOffset, tag)
            dismiss()
        }
    }

    override fun onDestroyView() {
        // Drops a pending scroll so it cannot touch the binding after the view is gone.
        handler.removeCallbacks(runnableScroll)
        super.onDestroyView()
    }

    /**
     * Decided by the fragment tag, so the dialog must be shown with one of the tag constants for
     * fade behaviour to apply.
     */
    private val isFadeInFadeOut: Boolean
        get() {
            return tag == TAG_DIALOG_FADE_IN || tag == TAG_DIALOG_FADE_OUT
        }

    companion object {
        const val TAG_DIALOG_FADE_IN = "edit_fade_in_dialog"
        const val TAG_DIALOG_FADE_OUT = "edit_fade_out_dialog"

        const val TAG_DIALOG_VOLUME = "edit_volume_dialog"
        const val TAG_DIALOG_SPEED = "edit_speed_dialog"
        private const val VALUE_ITEM_COUNT_MIN = 1
    }
}
