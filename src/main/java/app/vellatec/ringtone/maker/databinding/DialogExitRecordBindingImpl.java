/*
 * Builds the exit-record dialog binding. mapBindings gathers the root and four id-tagged text
 * views into a five-slot array, and the private constructor hands them to the superclass in its
 * parameter order. invalidateAll then schedules a pass, which only clears mDirtyFlags because
 * nothing is bound or observed.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.vellatec.ringtone.maker.R;

public class DialogExitRecordBindingImpl extends DialogExitRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The title is slot 1 and discard is slot 4; slot 0 holds the root.
        sViewsWithIds.put(R.id.tvTitleExitRecordAudio, 1);
        sViewsWithIds.put(R.id.tvContent, 2);
        sViewsWithIds.put(R.id.tvDismiss, 3);
        sViewsWithIds.put(R.id.tvDiscard, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogExitRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: four ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogExitRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow field order (content, discard, dismiss, title), so the slots are
        // passed as 2, 4, 3, 1, with the title from slot 1 going last.
        super(bindingComponent, root, 0
            , (com.well.designsystem.view.CustomTextView) bindings[2]
            , (com.well.designsystem.view.CustomTextView) bindings[4]
            , (com.well.designsystem.view.CustomTextView) bindings[3]
            , (com.well.designsystem.view.CustomTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag read during mapping; setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones starting value to one pending bit; requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and object without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 local field count means no change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only resets the flags so hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
