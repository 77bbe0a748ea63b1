/*
 * Concrete binding for the settings layout. On construction it collects the layout's views into a
 * 12-slot array keyed by the sViewsWithIds table and hands them to FragmentSettingBinding's
 * constructor. It then tracks pending work in one dirty-flag word. The layout declares no
 * variables and observes no fields, so invalidateAll only sets a flag and requests a rebind, and
 * executeBindings only clears that flag.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root LinearLayout, so
        // ids use slots 1 to 11, and that is why mapBindings is asked for 12 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewToolbar, 1);
        sViewsWithIds.put(R.id.ivBackToolbar, 2);
        sViewsWithIds.put(R.id.tvTitleToolbar, 3);
        sViewsWithIds.put(R.id.tvVellaTec, 4);
        sViewsWithIds.put(R.id.ivPro, 5);
        sViewsWithIds.put(R.id.tvDesPro, 6);
        sViewsWithIds.put(R.id.viewTvSpin, 7);
        sViewsWithIds.put(R.id.tvGoPremium, 8);
        sViewsWithIds.put(R.id.tvPathOutput, 9);
        sViewsWithIds.put(R.id.viewPolicy, 10);
        sViewsWithIds.put(R.id.tvVersion, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and stores each view whose id appears in
        // sViewsWithIds at its mapped slot. It stores the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that sViewsWithIds assigns. For example, ivBackToolbar comes
        // from slot 2 because R.id.ivBackToolbar maps to 2, so changing the table means changing
        // these indexes as well.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.well.designsystem.view.CustomTextView) bindings[6]
            , (com.well.designsystem.view.CustomTextView) bindings[8]
            , (com.well.designsystem.view.CustomTextView) bindings[4]
            , (com.well.designsystem.view.CustomTextView) bindings[9]
            , (com.well.designsystem.view.CustomTextView) bindings[3]
            , (com.well.designsystem.view.CustomTextView) bindings[11]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag on the root view before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses. Any nonzero value counts as pending
                // work.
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
            // No variables exist in this layout, so nothing is stored and every id is reported as
            // handled.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, there are no observed fields whose changes could require
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is all a binding pass
            // does, and hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
