/*
 * Recolors the query text and hint of a SearchView and tracks whether the view is currently
 * expanded. Both constructors route close and search-icon clicks into the collapse and expand
 * overrides. Each override updates the flag, notifies the optional listener, then lets SearchView
 * change its layout.
 */
package app.vellatec.ringtone.maker.view

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat

import app.vellatec.ringtone.maker.R

class CustomSearchView : SearchView {
    /**
     * Written only by the two overrides; callers read it through isSearchMode.
     */
    private var _isSearchMode = false
    val isSearchMode: Boolean
        get() = _isSearchMode

    var onActionSearchView: OnActionSearchView? = null

    constructor(context: Context) : super(context) {
        this.findViewById<EditText>(com.bytedance.R.id.search_src_text)
            ?.apply {
                setTextColor(ContextCompat.getColor(context, R.color.light00))
                setHintTextColor(ContextCompat.getColor(context, R.color.light02))
            }
        // Returning true consumes the close event, so collapsing always runs through the override
        // below.
        setOnCloseListener {
            onActionViewCollapsed()
            true
        }
        setOnSearchClickListener {
            onActionViewExpanded()
        }
    }

    /**
     * Same setup as the single-argument constructor, so views inflated from XML behave the same
     * way.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.findViewById<EditText>(com.bytedance.R.id.search_src_text)
            ?.apply {
                setTextColor(ContextCompat.getColor(context, R.color.light00))
                setHintTextColor(ContextCompat.getColor(context, R.color.light02))
            }
        setOnCloseListener {
            onActionViewCollapsed()
            true
        }
        setOnSearchClickListener {
            onActionViewExpanded()
        }
    }

    override fun onActionViewCollapsed() {
        // The flag is set before the listener runs, so a listener reading isSearchMode sees the
        // new state.
        _isSearchMode = false
        onActionSearchView?.onCollapsed()
        super.onActionViewCollapsed()
    }

    override fun onActionViewExpanded() {
        _isSearchMode = true
        onActionSearchView?.onExpanded()
        super.onActionViewExpanded()
    }

    interface OnActionSearchView {
        fun onExpanded()
        fun onCollapsed()
    }
}
