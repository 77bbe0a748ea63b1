/*
 * Wraps an inflated row whose root is a RelativeLayout, finds its CheckBox, ShapeableImageView and
 * two CustomTextViews by id, and passes them to the parent constructor. The public constructor
 * walks the view tree with mapBindings into a five-slot array. The private constructor then casts
 * each slot, clears the root's tag, stores this binding on the root and marks itself dirty. With
 * no variables or observed fields, a rebind only clears the dirty flag.
 */
package app.vellatec.ringtone.maker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.well.designsystem.view.CustomTextView;

public class ItemMediaVideoBindingImpl extends ItemMediaVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id's value is its slot in the array mapBindings fills. Slot 0 holds the root, so
        // these use 1 to 4, and the size 5 passed below must stay one more than the highest slot.
        sViewsWithIds.put(R.id.ivThumb, 1);
        sViewsWithIds.put(R.id.cbSelect, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.tvName, 4);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemMediaVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMediaVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: the CheckBox at slot 2
        // comes first. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
            , (ShapeableImageView) bindings[1]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears any tag on the root before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. The constructor's call replaces the all-ones start
                // value, because Java runs field initializers before the constructor body.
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
        // No variable fields exist, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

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
