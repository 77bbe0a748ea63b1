/*
 * A full-screen dialog fragment with a transparent background that lists menu entries and reports
 * which one the user taps. Callers fill the list through setData and register a callback through
 * setAction. The adapter, built with the fragment, passes a tapped item to that callback and then
 * closes the dialog. The style is applied in onCreate, before the dialog exists, and the window
 * background is cleared in onStart, once the window exists.
 */
package app.vellatec.ringtone.maker.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.base.BaseDialogFragment
import app.vellatec.ringtone.maker.databinding.DialogOptionMenuBinding
import app.vellatec.ringtone.maker.databinding.ItemMenuOptionBinding
import app.vellatec.ringtone.maker.model.ItemMenu
import app.vellatec.ringtone.maker.utils.onClick

class MenuOptionDialog: BaseDialogFragment<DialogOptionMenuBinding>() {

    /**
     * The action field is read when the row is tapped, not when the adapter is built. So setAction
     * can be called at any point before a tap, and a null action still dismisses the dialog.
     */
    private val adapter = MenuAdapter {
        action?.invoke(it)
        dismiss()
    }

    override fun getLayoutRes() = R.layout.dialog_option_menu

    override fun initView() {
        binding.apply {
            tvCancel.onClick {
                dismiss()
            }

            rvListItem.adapter = adapter
        }
    }

    /**
     * Replaces the adapter's list in place. Because the adapter exists from construction, this can
     * be called before the view is created.
     */
    fun setData(data: List<ItemMenu>) {
        adapter.items.clear()
        adapter.items.addAll(data)
        adapter.notifyItemRangeChanged(0, data.size)
    }

    private var action: ((ItemMenu) -> Unit)? = null
    fun setAction(action: (ItemMenu) -> Unit) {
        this.action = action
    }

    override fun initData() {}

    inner class MenuAdapter(val onItemClick: (ItemMenu) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val items = arrayListOf<ItemMenu>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemMenuOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MenuViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            (holder as MenuViewHolder).binding.apply {
                // The listener is set again on each bind, so a recycled row always reports the
                // item now at its position.
                root.onClick {
                    onItemClick(item)
                }
                tvName.setText(item.title)
                // The item's icon is used directly as a drawable resource id.
                ivMenu.setImageResource(item.icon)
            }
        }

        override fun getItemCount() = items.size

        inner class MenuViewHolder(val binding: ItemMenuOptionBinding) : RecyclerView.ViewHolder(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when it is called before the dialog is created, which is why
        // it sits in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
    }

    override fun onStart() {
        super.onStart()
        // The window is available once onStart runs, so the background is cleared here to let the
        // layout's own shape show.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
