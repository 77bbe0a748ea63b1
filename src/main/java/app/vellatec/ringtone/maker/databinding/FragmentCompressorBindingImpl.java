/*
 * Maps the fragment_compressor view tree into the fields of FragmentCompressorBinding. There are
 * no includes, so mapBindings fills a 16-slot array with the root in slot 0 and the fifteen
 * id-bearing views in slots 1 to 15, as listed in sViewsWithIds. The private constructor casts
 * those slots into the parent's fields. The layout has no variables and no observed fields, so the
 * single dirty bit only records that invalidateAll ran, and executeBindings just clears it.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.vellatec.ringtone.maker.R;

public class FragmentCompressorBindingImpl extends FragmentCompressorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        // Each value is a slot index read back in the private constructor; for example,
        // R.id.animDone maps to 13, which becomes the first view argument of super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewToolbar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitleToolbar, 3);
        sViewsWithIds.put(R.id.rvAudio, 4);
        sViewsWithIds.put(R.id.viewBottom, 5);
        sViewsWithIds.put(R.id.tvDes, 6);
        sViewsWithIds.put(R.id.tvLow, 7);
        sViewsWithIds.put(R.id.tvMid, 8);
        sViewsWithIds.put(R.id.tvHigh, 9);
        sViewsWithIds.put(R.id.tvAdvance, 10);
        sViewsWithIds.put(R.id.tvSave, 11);
        sViewsWithIds.put(R.id.viewSaving, 12);
        sViewsWithIds.put(R.id.animDone, 13);
        sViewsWithIds.put(R.id.tvSaveFile, 14);
        sViewsWithIds.put(R.id.tvPercentSaveFile, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentCompressorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root slot plus the fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentCompressorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.well.designsystem.view.CustomTextView) bindings[10]
            , (com.well.designsystem.view.CustomTextView) bindings[6]
            , (com.well.designsystem.view.CustomTextView) bindings[9]
            , (com.well.designsystem.view.CustomTextView) bindings[7]
            , (com.well.designsystem.view.CustomTextView) bindings[8]
            , (com.well.designsystem.view.CustomTextView) bindings[15]
            , (com.well.designsystem.view.CustomTextView) bindings[11]
            , (com.well.designsystem.view.CustomTextView) bindings[14]
            , (com.well.designsystem.view.CustomTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Every bit is set here, then invalidateAll narrows it to 0x1L.
        this.mDirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag once it has been mapped into slot 0.
        this.rootLayout.setTag(null);
        // Tags the root view with this binding, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag; requestRebind then schedules a call to executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no nested bindings, the flags alone decide whether work is pending.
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
        // No local fields are registered, so no id can match.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire pass, because no view property depends on a
            // variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
