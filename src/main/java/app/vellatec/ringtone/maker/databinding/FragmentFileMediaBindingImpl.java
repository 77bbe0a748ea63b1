/*
 * Builds the file media binding from an inflated root. mapBindings fills twelve slots, the root in
 * slot 0 and eleven views by id, and the private constructor casts them into the parent fields in
 * parameter order. No variables or observed fields exist, so the dirty flag only records a pending
 * rebind: invalidateAll sets it, executeBindings clears it, hasPendingBindings reads it, each
 * under the instance lock.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.vellatec.ringtone.maker.R;

public class FragmentFileMediaBindingImpl extends FragmentFileMediaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 11 plus the root at 0 account for the 12 passed to mapBindings; adding an id
        // means raising that count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvMedia, 1);
        sViewsWithIds.put(R.id.viewNoData, 2);
        sViewsWithIds.put(R.id.tvDesNoData, 3);
        sViewsWithIds.put(R.id.viewBottom, 4);
        sViewsWithIds.put(R.id.viewDelete, 5);
        sViewsWithIds.put(R.id.ivSelect, 6);
        sViewsWithIds.put(R.id.tvSelect, 7);
        sViewsWithIds.put(R.id.viewShare, 8);
        sViewsWithIds.put(R.id.ivDelete, 9);
        sViewsWithIds.put(R.id.tvDelete, 10);
        sViewsWithIds.put(R.id.progressFileMedia, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFileMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFileMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the parent's, not slot order: ivDelete is bindings[9], ivSelect
        // bindings[6], and the progress bar bindings[11].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.well.designsystem.view.CustomTextView) bindings[10]
            , (com.well.designsystem.view.CustomTextView) bindings[3]
            , (com.well.designsystem.view.CustomTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root so it can be
        // retrieved from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-bits initial flag with 1 and asks for the first bind.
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
        // Returns true for any id without storing anything, as there are no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag; no view values are computed from data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
