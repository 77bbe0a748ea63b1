/*
 * Concrete binding for view_merge_audio. mapBindings walks the root once into a 5-slot array,
 * placing the four id-mapped views in slots 1 to 4 and the root in slot 0. Slots 1 to 4 become the
 * parent's public fields, and the root is kept in a private field. Without variables or observed
 * fields, the rebind cycle only sets and clears one dirty flag.
 */
package app.vellatec.ringtone.maker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;

public class ViewMergeAudioBindingImpl extends ViewMergeAudioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 4 and the root uses slot 0, hence the 5 slots passed to mapBindings.
        sViewsWithIds.put(R.id.startMarkerMerge, 1);
        sViewsWithIds.put(R.id.waveformMerge, 2);
        sViewsWithIds.put(R.id.tvNameViewMergeAudio, 3);
        sViewsWithIds.put(R.id.endMarkerMerge, 4);
    }
    /**
     * Holds the root ConstraintLayout from slot 0, which the parent class has no field for.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewMergeAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewMergeAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked trace: R.id.endMarkerMerge maps to slot 4, so bindings[4] is cast to MarkerView
        // and passed first as endMarkerMerge, while slot 1 becomes startMarkerMerge.
        super(bindingComponent, root, 0
            , (galrovan.trim.MarkerView) bindings[4]
            , (galrovan.trim.MarkerView) bindings[1]
            , (com.well.designsystem.view.CustomTextView) bindings[3]
            , (galrovan.merge.WaveformViewMerge) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag after mapping, and setRootTag then attaches this binding
        // to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit marks the binding dirty and replaces the all-ones starting
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id and reports it as set, without storing the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a rebind only resets the flag under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
