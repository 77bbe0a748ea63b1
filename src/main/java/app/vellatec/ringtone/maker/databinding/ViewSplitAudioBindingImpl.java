/*
 * Concrete binding for view_split_audio. The public constructor runs mapBindings once to find the
 * root and the three views with ids. The private constructor hands those three views to the base
 * class and keeps the root layout. After construction it only carries the dirty flag that
 * ViewDataBinding checks, and a rebind clears it without writing to the markers or the waveform.
 */
package app.vellatec.ringtone.maker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;

/**
 * Binds view_split_audio, holding no variables and observing no fields.
 */
public class ViewSplitAudioBindingImpl extends ViewSplitAudioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Start marker, waveform and end marker take slots 1, 2 and 3; slot 0 is the root.
        sViewsWithIds.put(R.id.startMarkerSplitAudio, 1);
        sViewsWithIds.put(R.id.waveformSplitAudio, 2);
        sViewsWithIds.put(R.id.endMarkerSplitAudio, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewSplitAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewSplitAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor wants the end marker first, so slot 3 goes first and slot 1 second.
        super(bindingComponent, root, 0
            , (galrovan.trim.MarkerView) bindings[3]
            , (galrovan.trim.MarkerView) bindings[1]
            , (galrovan.split.WaveformViewSplit) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag after lookup; setRootTag then records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; executeBindings resets it to 0.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
