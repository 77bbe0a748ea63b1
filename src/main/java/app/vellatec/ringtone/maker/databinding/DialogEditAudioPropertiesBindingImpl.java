/*
 * Binds the edit-audio-properties dialog layout. The public constructor has mapBindings walk the
 * inflated view tree into a nine-slot array. The private constructor then hands the typed views to
 * the superclass, keeps the root and calls invalidateAll to schedule a first pass. There are no
 * variables or observed fields, so executeBindings only clears mDirtyFlags, after which
 * hasPendingBindings returns false.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.vellatec.ringtone.maker.R;

public class DialogEditAudioPropertiesBindingImpl extends DialogEditAudioPropertiesBinding  {

    /**
     * There are no included layouts, so mapBindings fills slots only from the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, so the
     * eight ids fill slots 1 through 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivDismissDialogEditAudio, 1);
        sViewsWithIds.put(R.id.tvTitleDialogEditAudio, 2);
        sViewsWithIds.put(R.id.ivDoneDialogEditAudio, 3);
        sViewsWithIds.put(R.id.ivMinusDialogEditAudio, 4);
        sViewsWithIds.put(R.id.rcvDialogEditAudio, 5);
        sViewsWithIds.put(R.id.ivPlusDialogEditAudio, 6);
        sViewsWithIds.put(R.id.lineDialogEditAudio, 7);
        sViewsWithIds.put(R.id.tvValueDialogEditAudio, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogEditAudioPropertiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 9 is the eight mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogEditAudioPropertiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own parameter order, not slot order, so each cast must
        // match the type of the view in that slot. For example, the SmoothRecyclerView in slot 5
        // is passed after slot 7. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (app.vellatec.ringtone.maker.dialog.editaudio.customview.SmoothRecyclerView) bindings[5]
            , (com.well.designsystem.view.CustomTextView) bindings[2]
            , (com.well.designsystem.view.CustomTextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root; setRootTag then stores this binding
        // on the root view so it can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting all-ones value with a single pending bit before
                // requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and any id and object yield true.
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
            // With no expressions to evaluate, a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
