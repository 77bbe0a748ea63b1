/*
 * Builds the go-premium dialog binding. mapBindings gathers the root and four id-tagged views into
 * a five-slot array, and the private constructor passes them to the superclass. invalidateAll then
 * schedules a pass, which only clears mDirtyFlags because the layout has no variables or observed
 * fields.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.vellatec.ringtone.maker.R;

public class DialogGoPremiumBindingImpl extends DialogGoPremiumBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The root takes slot 0, so the ids fill slots 1 to 4; tvGoPremium ends up in slot 4.
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.viewMain, 2);
        sViewsWithIds.put(R.id.viewTvSpin, 3);
        sViewsWithIds.put(R.id.tvGoPremium, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogGoPremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: four ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogGoPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field order differs from slot order, so tvGoPremium from slot 4 goes second and viewMain
        // from slot 2 goes third. Each cast must match the view found in that slot.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.well.designsystem.view.CustomTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag used during mapping; setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with one pending bit before requestRebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id and object yield true; nothing is kept.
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
            // The lock keeps this reset from interleaving with the write in invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
