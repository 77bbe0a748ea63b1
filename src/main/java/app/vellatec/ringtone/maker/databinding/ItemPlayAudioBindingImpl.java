/*
 * Builds an ItemPlayAudioBinding from an inflated tree whose root is a ConstraintLayout.
 * mapBindings walks the tree and puts each view listed in the id table into its slot of an
 * eleven-slot array, with the root in slot 0. The private constructor casts the slots into the
 * parent's ten fields and keeps the root privately. It then stores this binding on the root and
 * marks itself dirty. No variables or observed fields exist, so a rebind only clears the dirty
 * flag.
 */
package app.vellatec.ringtone.maker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;

import com.well.designsystem.view.CustomTextView;

public class ItemPlayAudioBindingImpl extends ItemPlayAudioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids take slots 1 to 10 because slot 0 is the root. The array size of 11 passed to
        // mapBindings must stay one above the highest slot, or the last view would not fit.
        sViewsWithIds.put(R.id.ivThumb, 1);
        sViewsWithIds.put(R.id.viewName, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvDes, 4);
        sViewsWithIds.put(R.id.viewOption, 5);
        sViewsWithIds.put(R.id.ivPlayPause, 6);
        sViewsWithIds.put(R.id.ivOptionMenu, 7);
        sViewsWithIds.put(R.id.viewProgressTime, 8);
        sViewsWithIds.put(R.id.sbPlayAudio, 9);
        sViewsWithIds.put(R.id.tvTimeAudio, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemPlayAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemPlayAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order, not slot order: for example
        // ivOptionMenu comes from slot 7, ivPlayPause from 6 and ivThumb from 1. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[1]
            , (AppCompatSeekBar) bindings[9]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[10]
            , (LinearLayout) bindings[2]
            , (FrameLayout) bindings[5]
            , (LinearLayout) bindings[8]
            );
        // The root gets its own private field because the parent exposes none for it. Its tag is
        // cleared before setRootTag stores this binding on the root view.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings is true until the requested rebind runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. This replaces the all-ones initial value, which
                // Java assigns after the super constructor and before this constructor's body.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; only executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so any id is reported as set while nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered with the parent.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no variables feed any of the ten views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
