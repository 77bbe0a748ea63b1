/*
 * Builds an ItemMenuOptionBinding from an inflated row whose root is a LinearLayout. mapBindings
 * puts the root in slot 0 and the two id-tagged views in slots 1 and 2, and the private
 * constructor hands those to the parent. It then ties this binding to the root view and marks
 * itself dirty. No variables exist, so the rebind it requests only clears the flag.
 */
package app.vellatec.ringtone.maker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;

import com.well.designsystem.view.CustomTextView;

public class ItemMenuOptionBindingImpl extends ItemMenuOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id's value is its slot. With slot 0 taken by the root, the highest slot is 2, so
        // the array size passed to mapBindings is 3.
        sViewsWithIds.put(R.id.ivMenu, 1);
        sViewsWithIds.put(R.id.tvName, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemMenuOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMenuOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (CustomTextView) bindings[2]
            );
        // The root is kept privately because the parent exposes no field for it. Its tag is
        // cleared before setRootTag stores this binding on the view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. The constructor's call overwrites the all-ones
                // initial value, which Java assigns before the constructor body runs.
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
        // Holds no variables, so any id reports success while nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the parent was given a count
        // of 0.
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
