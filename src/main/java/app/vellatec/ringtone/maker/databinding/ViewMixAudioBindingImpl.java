/*
 * Binds the views of one layout to typed fields without any data variables. A static id-to-slot
 * table tells mapBindings where to put each view it finds, and the private constructor casts those
 * slots into the superclass fields. The dirty-flag methods only track whether a rebind is pending.
 * Construction marks the binding dirty and schedules a rebind; executeBindings then just clears
 * the flag, since no expression updates any view.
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

import galrovan.mix.WaveformViewMix;
import galrovan.trim.MarkerView;

public class ViewMixAudioBindingImpl extends ViewMixAudioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root ConstraintLayout, and each id gets its own slot from 1 to 4,
        // which is why mapBindings is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startMarkerMix, 1);
        sViewsWithIds.put(R.id.waveformMix, 2);
        sViewsWithIds.put(R.id.tvNameViewMixAudio, 3);
        sViewsWithIds.put(R.id.endMarkerMix, 4);
    }
    /**
     * Starts with every bit set, so the binding counts as dirty before the constructor's
     * invalidateAll narrows the flags to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewMixAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewMixAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: slot 4
        // (endMarkerMix) comes first and slot 1 (startMarkerMix) second. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (MarkerView) bindings[4]
            , (MarkerView) bindings[1]
            , (CustomTextView) bindings[3]
            , (WaveformViewMix) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag on the root view after mapBindings has already read it.
        this.mboundView0.setTag(null);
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
        // No variables are declared, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flag is cleared, so hasPendingBindings returns false until invalidateAll runs
        // again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
