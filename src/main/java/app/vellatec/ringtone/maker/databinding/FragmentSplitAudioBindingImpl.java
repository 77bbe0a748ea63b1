/*
 * Concrete binding for the split-audio layout. It maps the layout's views, plus the binding of an
 * included view_loading_ads layout, into a 22-slot array and passes them to
 * FragmentSplitAudioBinding's constructor. It treats the included binding as its one observed
 * local field and keeps two dirty bits: 0x1 marks a change reported by the included binding, and
 * 0x2 marks a full invalidation of this binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to viewLoadingAds, so the parent and the
 * included binding stay in step.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.vellatec.ringtone.maker.R;

public class FragmentSplitAudioBindingImpl extends FragmentSplitAudioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array size of 22 matches the bindings array. setIncludes(0, …) records that the root
        // at slot 0 holds one include tagged "view_loading_ads", whose binding goes into slot 1
        // and is built from R.layout.view_loading_ads.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_ads"},
            new int[] {1},
            new int[] {R.layout.view_loading_ads});
        // Views with ids take slots 2 to 21, after the root (slot 0) and the included binding
        // (slot 1), which gives the 22 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewToolbarSplitAudio, 2);
        sViewsWithIds.put(R.id.ivBackToolbarSplitAudio, 3);
        sViewsWithIds.put(R.id.tvTitleToolbarSplitAudio, 4);
        sViewsWithIds.put(R.id.tvSaveSplitAudio, 5);
        sViewsWithIds.put(R.id.layoutEndTimeSplitAudio, 6);
        sViewsWithIds.put(R.id.ivMinusViewEndTimeSplitAudio, 7);
        sViewsWithIds.put(R.id.tvEndTimeSplitAudio, 8);
        sViewsWithIds.put(R.id.ivPlusViewEndTimeSplitAudio, 9);
        sViewsWithIds.put(R.id.horizontalViewSplitAduio, 10);
        sViewsWithIds.put(R.id.splitAudioView, 11);
        sViewsWithIds.put(R.id.layoutZoomSplitAudio, 12);
        sViewsWithIds.put(R.id.ivZoomOutSplitAudio, 13);
        sViewsWithIds.put(R.id.viewLayoutZoomSplitAudio, 14);
        sViewsWithIds.put(R.id.ivZoomInSplitAudio, 15);
        sViewsWithIds.put(R.id.ivBackSplitAudio, 16);
        sViewsWithIds.put(R.id.ivPlaySplitAudio, 17);
        sViewsWithIds.put(R.id.ivNextSplitAudio, 18);
        sViewsWithIds.put(R.id.viewLoadingFileSplitAudio, 19);
        sViewsWithIds.put(R.id.animSavingFileSplitAudio, 20);
        sViewsWithIds.put(R.id.bannerSplit, 21);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentSplitAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slot 1 with a ViewLoadingAdsBinding rather than a view, because
        // sIncludes names that slot for the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentSplitAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 accounts for the included binding, which onFieldChange
        // handles as local field 0. Each cast reads the slot given in sIncludes or sViewsWithIds.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (app.vellatec.ringtone.maker.ads.banner.SplitAudioBannerAdView) bindings[21]
            , (android.widget.HorizontalScrollView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[12]
            , (galrovan.split.SplitAudioView) bindings[11]
            , (com.well.designsystem.view.CustomTextView) bindings[8]
            , (com.well.designsystem.view.CustomTextView) bindings[5]
            , (com.well.designsystem.view.CustomTextView) bindings[4]
            , (android.view.View) bindings[14]
            , (app.vellatec.ringtone.maker.databinding.ViewLoadingAdsBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of viewLoadingAds, so rebind requests from the included
        // binding are routed through this binding.
        setContainedBinding(this.viewLoadingAds);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's own invalidation bit. It leaves bit 0x1 for changes
                // reported by the included binding.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding as well, so a full rebind also refreshes the included
        // layout's views.
        viewLoadingAds.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding counts as pending for this binding too, even
        // after this binding's own flags are cleared.
        if (viewLoadingAds.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so any lifecycle-aware observation in it
        // follows this screen's lifecycle.
        viewLoadingAds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field, and it is the included binding, so any
                // other id is ignored.
                return onChangeViewLoadingAds((app.vellatec.ringtone.maker.databinding.ViewLoadingAdsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewLoadingAds(app.vellatec.ringtone.maker.databinding.ViewLoadingAdsBinding ViewLoadingAds, int fieldId) {
        // fieldId 0 is BR._all, which means the whole included binding changed. Only that case
        // sets bit 0x1 and reports that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears both bits first, then runs any pending work in the included binding through
            // executeBindingsOn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewLoadingAds);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewLoadingAds
        flag 1 (0x2L): null
    flag mapping end*/
}
