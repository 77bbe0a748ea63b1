/*
 * Concrete binding for dialog_basic. mapBindings fills a four-slot array: slot 0 is the root
 * ConstraintLayout, and slots 1 to 3 come from the id table in the static block. The constructor
 * hands those slots to the parent as the description, confirm and cancel views. It then tags the
 * root and marks the binding dirty with a single flag bit. The layout holds no expressions, so
 * executeBindings only clears that flag and nothing observed can change it again.
 */
package app.vellatec.ringtone.maker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;

import com.well.designsystem.view.CustomTextView;

public class DialogBasicBindingImpl extends DialogBasicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDes, 1);
        sViewsWithIds.put(R.id.tvConfirm, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogBasicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 passed to mapBindings is the array size: one root slot plus the three ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogBasicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order is tvCancel, tvConfirm, tvDes, so the slots go in reverse
        // (3, 2, 1). The 0 means there are no observable local fields.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag the root carried after inflation, after which setRootTag attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags goes from all ones to 0x1 and a rebind
        // is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All reads and writes of mDirtyFlags take this instance's lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings zeroes the flags, and again after
            // each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId and stores nothing, since this class has no variable
            // fields.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the local field count is 0), so no change can mark the binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no bound expressions to evaluate, so executing only resets the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x1 before the
     * object is used.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
