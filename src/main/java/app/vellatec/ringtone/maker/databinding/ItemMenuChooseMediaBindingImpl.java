/*
 * Fills ItemMenuChooseMediaBinding's view fields from an inflated tree. mapBindings walks the root
 * into a five-slot array using the id table, and the private constructor casts each slot into the
 * parent's fields. The ConstraintLayout root sits in slot 0 and becomes the public viewRoot
 * instead of a private field. The binding holds no variables, so a rebind only clears its dirty
 * flag.
 */
package app.vellatec.ringtone.maker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;

import com.well.designsystem.view.CustomTextView;

public class ItemMenuChooseMediaBindingImpl extends ItemMenuChooseMediaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, so these four ids take slots 1 to 4, and mapBindings is given a size
        // of 5.
        sViewsWithIds.put(R.id.ivIconFolder, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvDate, 3);
        sViewsWithIds.put(R.id.tvFileCount, 4);
    }

    public ItemMenuChooseMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMenuChooseMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's order: ivIconFolder from slot 1, tvDate from 3,
        // tvFileCount from 4, tvName from 2 and the root from 0.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        // The root is reached through the inherited viewRoot, so its tag is cleared there before
        // setRootTag stores this binding on it.
        this.viewRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag before requestRebind keeps hasPendingBindings true until
                // executeBindings runs. The constructor's call also replaces the all-ones start
                // value, since field initializers run before the constructor body.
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
        // No variables are held, so any id is accepted and nothing changes.
        boolean variableSet = true;
        return variableSet;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the dirty flag is cleared; no view values are written because no variables feed
            // them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
