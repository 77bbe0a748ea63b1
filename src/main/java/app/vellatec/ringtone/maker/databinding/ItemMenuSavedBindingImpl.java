/*
 * Builds an ItemMenuSavedBinding from an inflated row whose root is a ConstraintLayout.
 * mapBindings fills a three-slot array: the root in slot 0 and the two id-tagged views in slots 1
 * and 2. The private constructor passes the two views up and keeps the root itself. It then stores
 * this binding on the root and requests a rebind, which only clears the dirty flag, since no
 * variables are bound.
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

public class ItemMenuSavedBindingImpl extends ItemMenuSavedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot values start at 1 because slot 0 is the root, so two ids give an array size of 3
        // below.
        sViewsWithIds.put(R.id.ivIconMenu, 1);
        sViewsWithIds.put(R.id.tvNameMenu, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemMenuSavedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMenuSavedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (CustomTextView) bindings[2]
            );
        // The root stays private since the parent has no field for it. Its tag is cleared before
        // setRootTag stores this binding on it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks a pending rebind. This call replaces the all-ones initial
                // value, which Java assigns before the constructor body runs.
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
        // No variable fields exist, so any id is reported as set and nothing is stored.
        return variableSet;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind: no variables feed any view, so
            // hasPendingBindings turns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
