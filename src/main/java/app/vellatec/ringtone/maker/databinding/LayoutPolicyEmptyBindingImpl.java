/*
 * Concrete binding for layout_policy_empty that locates its views once and tracks pending work in
 * a single dirty-flag word. mapBindings fills a two-slot array from the root, with slot 1 holding
 * btnRetry through sViewsWithIds. Slot 0, the root, becomes viewEmptyRoot in the base class, so no
 * separate root field is kept. executeBindings writes nothing to the views and only resets the
 * flags.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;

public class LayoutPolicyEmptyBindingImpl extends LayoutPolicyEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Puts btnRetry in slot 1; slot 0 is taken by the root.
        sViewsWithIds.put(R.id.btnRetry, 1);
    }

    public LayoutPolicyEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size: the root slot plus btnRetry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutPolicyEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.well.designsystem.view.button.WellButton) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // viewEmptyRoot is the root itself, so its tag is cleared before setRootTag stores this
        // binding on root.
        this.viewEmptyRoot.setTag(null);
        setRootTag(root);
        // Leaves bit 0 set, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and reports success for every variableId.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
