/*
 * Fills the insert-audio binding's three view fields from the inflated tree and keeps only a
 * pending-rebind flag, since there are no variables or expressions to evaluate. The static id
 * table and mapBindings locate the views, and the private constructor casts them into the
 * superclass. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * object's lock.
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
import app.vellatec.ringtone.maker.view.CustomHorizontalScrollView;

import galrovan.merge.ViewTime;

public class ViewMultipleInsertAudioBindingImpl extends ViewMultipleInsertAudioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root, here the CustomHorizontalScrollView, so the two ids take slots 1
        // and 2 and mapBindings needs 3 slots.
        sViewsWithIds.put(R.id.rootInsertAudio, 1);
        sViewsWithIds.put(R.id.viewTimeInsertAudio, 2);
    }
    private long mDirtyFlags = -1L;

    public ViewMultipleInsertAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewMultipleInsertAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomHorizontalScrollView) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (ViewTime) bindings[2]
            );
        // Clears the layout tag on the root scroll view once mapBindings has read it.
        this.horizontalScrollInsert.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, so hasPendingBindings stays true
        // until that runs.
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
        // Any id is reported as set, although nothing is stored.
        boolean variableSet = true;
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
}
