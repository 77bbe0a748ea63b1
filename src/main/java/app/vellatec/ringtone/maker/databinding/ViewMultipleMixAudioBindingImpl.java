/*
 * Fills the mix-audio binding's three view fields from the inflated tree and keeps a single dirty
 * flag, since the layout binds no variables. The id table drives mapBindings, and the private
 * constructor casts the resulting slots into the superclass. invalidateAll schedules a rebind, and
 * executeBindings only clears the flag.
 */
package app.vellatec.ringtone.maker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;
import app.vellatec.ringtone.maker.view.CustomHorizontalScrollView;

import galrovan.merge.ViewTime;

public class ViewMultipleMixAudioBindingImpl extends ViewMultipleMixAudioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Here viewTimeMixAudio takes slot 1 and rootMixAudio slot 2, the reverse of the order
        // used by the insert and merge bindings.
        sViewsWithIds.put(R.id.viewTimeMixAudio, 1);
        sViewsWithIds.put(R.id.rootMixAudio, 2);
    }
    private long mDirtyFlags = -1L;

    public ViewMultipleMixAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewMultipleMixAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes in as the LinearLayout and slot 1 as the ViewTime, so these casts must
        // follow the slot numbers from the table, not the argument order.
        super(bindingComponent, root, 0
            , (CustomHorizontalScrollView) bindings[0]
            , (LinearLayout) bindings[2]
            , (ViewTime) bindings[1]
            );
        // Clears the layout tag on the root scroll view once mapBindings has read it.
        this.horizontalScrollMix.setTag(null);
        setRootTag(root);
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
        // Any id is reported as set, though nothing is stored.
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
