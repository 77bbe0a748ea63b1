/*
 * Wires a format-conversion screen layout into its binding. Sixteen ID-mapped views are resolved
 * once at construction and handed to the superclass. No variables or observable fields are bound,
 * so the dirty flag only records whether a rebind is pending: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package app.vellatec.ringtone.maker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;

public class FragmentFomatConvertBindingImpl extends FragmentFomatConvertBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot in the bindings array. Slot 0 is kept for the root, so the sixteen
        // IDs take slots 1 through 16 and the array needs 17 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewToolbar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitleToolbar, 3);
        sViewsWithIds.put(R.id.rvAudio, 4);
        sViewsWithIds.put(R.id.viewBottom, 5);
        sViewsWithIds.put(R.id.tvWav, 6);
        sViewsWithIds.put(R.id.tvMp3, 7);
        sViewsWithIds.put(R.id.tvAac, 8);
        sViewsWithIds.put(R.id.tvFlac, 9);
        sViewsWithIds.put(R.id.tvAdvance, 10);
        sViewsWithIds.put(R.id.tvSave, 11);
        sViewsWithIds.put(R.id.bannerFormatConvert, 12);
        sViewsWithIds.put(R.id.viewSaving, 13);
        sViewsWithIds.put(R.id.animDone, 14);
        sViewsWithIds.put(R.id.tvSaveFile, 15);
        sViewsWithIds.put(R.id.tvPercentSaveFile, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFomatConvertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and stores each view whose ID appears in
        // sViewsWithIds at its mapped slot; 17 is that array length.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentFomatConvertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, animDone
        // maps to 14, so bindings[14] is cast to the Lottie animation view and passed first. A
        // wrong widget type at any ID throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (app.vellatec.ringtone.maker.ads.banner.FormatAudioBannerAdView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.well.designsystem.view.CustomTextView) bindings[8]
            , (com.well.designsystem.view.CustomTextView) bindings[10]
            , (com.well.designsystem.view.CustomTextView) bindings[9]
            , (com.well.designsystem.view.CustomTextView) bindings[7]
            , (com.well.designsystem.view.CustomTextView) bindings[16]
            , (com.well.designsystem.view.CustomTextView) bindings[11]
            , (com.well.designsystem.view.CustomTextView) bindings[15]
            , (com.well.designsystem.view.CustomTextView) bindings[3]
            , (com.well.designsystem.view.CustomTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and requests a rebind, so hasPendingBindings
        // reports true until executeBindings runs.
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
