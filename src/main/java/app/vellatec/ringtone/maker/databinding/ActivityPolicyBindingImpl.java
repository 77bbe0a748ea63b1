/*
 * Concrete binding for activity_policy. mapBindings walks the inflated tree once and fills seven
 * slots: the root, the included empty-state binding and five views with ids. The private
 * constructor hands those slots to the abstract class's fields. With no variables, the methods
 * keep the include in step: invalidation, pending checks, lifecycle owner and execution are passed
 * on to viewEmptyLayout. A change in the include marks flag 0 of mDirtyFlags.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * No bound variables: the binding only carries the included empty state along.
 */
public class ActivityPolicyBindingImpl extends ActivityPolicyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the include, 2 to 6 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits under the root, at index 0, and its binding goes to slot 1. The name
        // must match the include's tag in the layout for mapBindings to find it.
        sIncludes.setIncludes(0, 
            new String[] {"layout_policy_empty"},
            new int[] {1},
            new int[] {app.vellatec.ringtone.maker.R.layout.layout_policy_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        // viewToolbar gets slot 2, but no field receives it, so it is mapped and not exposed.
        sViewsWithIds.put(app.vellatec.ringtone.maker.R.id.viewToolbar, 2);
        sViewsWithIds.put(app.vellatec.ringtone.maker.R.id.ivBackToolbar, 3);
        sViewsWithIds.put(app.vellatec.ringtone.maker.R.id.tvTitleToolbar, 4);
        sViewsWithIds.put(app.vellatec.ringtone.maker.R.id.loadingView, 5);
        sViewsWithIds.put(app.vellatec.ringtone.maker.R.id.webview, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 covers the include, which onFieldChange sees as localFieldId 0.
        // The slots go by index: 3 is the back icon, 5 the progress bar, 4 the title, 1 the
        // include and 6 the WebView.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (com.well.designsystem.view.CustomTextView) bindings[4]
            , (app.vellatec.ringtone.maker.databinding.LayoutPolicyEmptyBinding) bindings[1]
            , (android.webkit.WebView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This clears the tag left on the root during mapping, so that setRootTag can store this
        // binding on the root view.
        this.mboundView0.setTag(null);
        // Registering the include makes its changes come back through onFieldChange, and its
        // bindings run with this one.
        setContainedBinding(this.viewEmptyLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all flag. The invalidation is also passed into the include
                // before a rebind is requested.
                mDirtyFlags = 0x2L;
        }
        viewEmptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work counts as pending when either this binding or the include has dirty flags.
        if (viewEmptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its bound LiveData follows the same lifecycle.
        viewEmptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewEmptyLayout((app.vellatec.ringtone.maker.databinding.LayoutPolicyEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewEmptyLayout(app.vellatec.ringtone.maker.databinding.LayoutPolicyEmptyBinding ViewEmptyLayout, int fieldId) {
        // Only fieldId 0, "all fields changed", marks this binding dirty. Any other id returns
        // false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared first. The only work left is running the include's own pending
            // bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewEmptyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
