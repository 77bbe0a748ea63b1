/*
 * Fills the fragment_video_to_audio binding from a real view tree and tracks whether a rebind is
 * needed. The public constructor walks the inflated root once with mapBindings into 32 slots: the
 * root goes to slot 0, the included loading-ads binding to slot 1, and each view with an id to the
 * slot given in sViewsWithIds. The private constructor then casts those slots into the parent's
 * fields. The layout binds no variables, so binding work, invalidation, pending checks and
 * lifecycle owner changes are simply passed on to the included binding.
 */
package app.vellatec.ringtone.maker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.BR;
import app.vellatec.ringtone.maker.R;

public class FragmentVideoToAudioBindingImpl extends FragmentVideoToAudioBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 32 is the slot count: slot 0 for the root, slot 1 for the include, and slots 2 through
        // 31 for the views listed below. It must match the size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // Declares that the view in slot 0 (the root) contains an include of view_loading_ads,
        // whose binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_ads"},
            new int[] {1},
            new int[] {R.layout.view_loading_ads});
        // Keys are view ids and values are slot indices. For example, R.id.animDone maps to 30, so
        // bindings[30] is the view passed as the animDone argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewToolbarTrimAudio, 2);
        sViewsWithIds.put(R.id.ivBackToolbarTrimAudio, 3);
        sViewsWithIds.put(R.id.tvTitleToolbarTrimAudio, 4);
        sViewsWithIds.put(R.id.tvSaveTrimAudio, 5);
        sViewsWithIds.put(R.id.layoutStartTimeTrimAudio, 6);
        sViewsWithIds.put(R.id.ivMinusViewStartTimeTrimAudio, 7);
        sViewsWithIds.put(R.id.tvStartTimeTrimAudio, 8);
        sViewsWithIds.put(R.id.ivPlusViewStartTimeTrimAudio, 9);
        sViewsWithIds.put(R.id.layoutEndTimeTrimAudio, 10);
        sViewsWithIds.put(R.id.ivMinusViewEndTimeTrimAudio, 11);
        sViewsWithIds.put(R.id.tvEndTimeTrimAudio, 12);
        sViewsWithIds.put(R.id.ivPlusViewEndTimeTrimAudio, 13);
        sViewsWithIds.put(R.id.horizontalViewTrimAduio, 14);
        sViewsWithIds.put(R.id.trimAudioView, 15);
        sViewsWithIds.put(R.id.tvDurationVideoToAudio, 16);
        sViewsWithIds.put(R.id.layoutZoomTrimAudio, 17);
        sViewsWithIds.put(R.id.ivZoomOutTrimAudio, 18);
        sViewsWithIds.put(R.id.viewLayoutZoomTrimAudio, 19);
        sViewsWithIds.put(R.id.ivZoomInTrimAudio, 20);
        sViewsWithIds.put(R.id.ivBackTrimAudio, 21);
        sViewsWithIds.put(R.id.ivPlayTrimAudio, 22);
        sViewsWithIds.put(R.id.ivNextTrimAudio, 23);
        sViewsWithIds.put(R.id.viewOption, 24);
        sViewsWithIds.put(R.id.tvVolumeTrimAudio, 25);
        sViewsWithIds.put(R.id.tvFadeInTrimAudio, 26);
        sViewsWithIds.put(R.id.tvFadeOutTrimAudio, 27);
        sViewsWithIds.put(R.id.bannerEdit, 28);
        sViewsWithIds.put(R.id.viewSaving, 29);
        sViewsWithIds.put(R.id.animDone, 30);
        sViewsWithIds.put(R.id.tvSaveFile, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVideoToAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentVideoToAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single case 0 in
        // onFieldChange. Arguments follow the parent's parameter order, not slot order, so each
        // cast must pair a slot with the field whose id maps to it.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[30]
            , (app.vellatec.ringtone.maker.ads.banner.EditBannerAdView) bindings[28]
            , (android.widget.HorizontalScrollView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (galrovan.trim.TrimAudioView) bindings[15]
            , (com.well.designsystem.view.CustomTextView) bindings[16]
            , (com.well.designsystem.view.CustomTextView) bindings[12]
            , (com.well.designsystem.view.CustomTextView) bindings[26]
            , (com.well.designsystem.view.CustomTextView) bindings[27]
            , (com.well.designsystem.view.CustomTextView) bindings[31]
            , (com.well.designsystem.view.CustomTextView) bindings[5]
            , (com.well.designsystem.view.CustomTextView) bindings[8]
            , (com.well.designsystem.view.CustomTextView) bindings[4]
            , (com.well.designsystem.view.CustomTextView) bindings[25]
            , (android.view.View) bindings[19]
            , (app.vellatec.ringtone.maker.databinding.ViewLoadingAdsBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag on the root view; setRootTag then attaches this binding to root, so
        // later lookups for that view return this instance.
        this.mboundView0.setTag(null);
        // Makes the loading-ads binding a child of this one, so its pending bindings run from this
        // binding's executeBindings through executeBindingsOn.
        setContainedBinding(this.viewLoadingAds);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the general invalidate bit. Bit 0x1 is kept for changes reported
                // by the included binding.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too; otherwise its own bindings would stay stale after a full
        // invalidate.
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
        // Pending work in the included binding counts, so a caller waiting on this binding also
        // waits for the include.
        if (viewLoadingAds.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored: the argument is ignored and true
        // is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewLoadingAds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewLoadingAds((app.vellatec.ringtone.maker.databinding.ViewLoadingAdsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewLoadingAds(app.vellatec.ringtone.maker.databinding.ViewLoadingAdsBinding ViewLoadingAds, int fieldId) {
        // Only a BR._all notification sets bit 0x1 and returns true to ask for a rebind. Any other
        // field id returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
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
            // Flags are cleared under the lock before the work runs, so a change that arrives
            // during execution sets a fresh bit instead of being wiped.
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
