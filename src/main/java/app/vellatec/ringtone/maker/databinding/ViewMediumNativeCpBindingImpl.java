/*
 * Concrete binding for view_medium_native_cp. One mapBindings pass over the root fills an 11-slot
 * array, using sViewsWithIds to choose each view's slot, and the private constructor casts every
 * slot into the matching parent field. No variables or observed fields exist, so invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear a dirty flag under this object's
 * lock.
 */
package app.vellatec.ringtone.maker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;

public class ViewMediumNativeCpBindingImpl extends ViewMediumNativeCpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 10 and slot 0 is the root, so the constructor asks mapBindings for
        // 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_ad_choice, 1);
        sViewsWithIds.put(R.id.middle, 2);
        sViewsWithIds.put(R.id.ivIcon, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.ad_notification_view, 5);
        sViewsWithIds.put(R.id.tvDes, 6);
        sViewsWithIds.put(R.id.layout_secondary, 7);
        sViewsWithIds.put(R.id.rating_bar, 8);
        sViewsWithIds.put(R.id.secondary, 9);
        sViewsWithIds.put(R.id.btnGotoStore, 10);
    }

    public ViewMediumNativeCpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewMediumNativeCpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked trace: R.id.tvTitle maps to slot 4, so bindings[4] is cast to CustomTextView and
        // passed as the last argument, tvTitle.
        super(bindingComponent, root, 0
            , (com.well.designsystem.view.CustomTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RatingBar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.well.designsystem.view.CustomTextView) bindings[6]
            , (com.well.designsystem.view.CustomTextView) bindings[4]
            );
        // The root container in slot 0 becomes the background field, and its binding tag is
        // cleared after mapping.
        this.background.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind pass calls executeBindings, which
        // clears the flag again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with a single bit, and any non-zero value
                // counts as pending.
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
        // Accepts any variable id and reports it as set, although the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable can call back here, and the answer is
        // always false.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions in this layout, a rebind only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
