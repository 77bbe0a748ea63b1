/*
 * Builds the insert-audio binding by walking the inflated view tree once, filling a 24-slot array
 * by tag and view id, and passing each slot to the parent constructor as a typed view. The only
 * observed field is the included loading-ads binding. The dirty flags therefore track two bits:
 * 0x1 for that include and 0x2 for a full invalidate. invalidateAll, onFieldChange and
 * hasPendingBindings set or read those bits under the instance lock. executeBindings clears them
 * and then runs the include's pending work, because this layout binds no expressions of its own.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentInsertAudioBindingImpl extends FragmentInsertAudioBinding  {

    /**
     * Describes the single include. The view in slot 0, the root FrameLayout, hosts
     * view_loading_ads, and that include's binding goes into slot 1. The 24 is the total slot
     * count and must equal the size given to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_ads"},
            new int[] {1},
            new int[] {app.vellatec.ringtone.maker.R.layout.view_loading_ads});
        // Maps each view id to its slot in the bindings array. Slots start at 2 because slot 0
        // holds the root and slot 1 the include. For example, R.id.animDone maps to 16, and the
        // constructor casts bindings[16] to LottieAnimationView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.vellatec.ringtone.maker.R.id.viewToolbarInsertAudio, 2);
        sViewsWithIds.put(app.vellatec.ringtone.maker.R.id.ivBackToolbarInsertAudio, 3);
        sViewsWithIds.put(app.vellatec.ringtone.maker.R.id.tvTitleToolbarInsertAudio, 4);
        sViewsWithIds.put(app.vellatec.ringtone.maker.R.id.tvSaveInsertAudio, 5);
        sViewsWithIds.put(app.vellatec.ringtone.maker.R.id.insertAudioView, 6);
        sViewsWithIds.put(app.vellatec.ringtone.maker.R.id.lineInsertAudio, 7);
        sViewsWithIds.put(app.vellatec.ringtone.maker.R.id.layoutZoomInsertAudio, 8);
        sViewsWithIds.put(app.vellatec.ringtone.maker.R.id.ivZoomOutInsertAudio, 9);
        sViewsWithIds.put(app.vellatec.ringtone.maker.R.id.viewLayoutZoomInsertAudio, 10);
        sViewsWithIds.put(app.vellatec.ringtone.maker.R.id.ivZoomInInsertAudio, 11);
        sViewsWithIds.put(app.vellatec.ringtone.maker.R.id.ivBackInsertAudio, 12);
        sViewsWithIds.put(app.vellatec.ringtone.maker.R.id.ivPlayInsertAudio, 13);
        sViewsWithIds.put(app.vellatec.ringtone.maker.R.id.ivNextInsertAudio, 14);
        sViewsWithIds.put(app.vellatec.ringtone.maker.R.id.viewSavingInsertAudio, 15);
        sViewsWithIds.put(app.vellatec.ringtone.maker.R.id.animDone, 16);
        sViewsWithIds.put(app.vellatec.ringtone.maker.R.id.tvProgressSaveFileInsertAudio, 17);
        sViewsWithIds.put(app.vellatec.ringtone.maker.R.id.tvAddAudioInsertAudio, 18);
        sViewsWithIds.put(app.vellatec.ringtone.maker.R.id.tvVolumeInsertAudio, 19);
        sViewsWithIds.put(app.vellatec.ringtone.maker.R.id.tvFadeInInsertAudio, 20);
        sViewsWithIds.put(app.vellatec.ringtone.maker.R.id.tvFadeOutInsertAudio, 21);
        sViewsWithIds.put(app.vellatec.ringtone.maker.R.id.tvDeleteInsertAudio, 22);
        sViewsWithIds.put(app.vellatec.ringtone.maker.R.id.bannerInsert, 23);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings scans root and returns an Object[24]. Each tagged or id'd view, and the
     * include's binding, sits at the slot set up in the static block.
     */
    public FragmentInsertAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The parent's parameters run in name order, while the slots follow the layout. Each cast must
     * therefore pick the slot registered for that view's id, not the next index.
     */
    private FragmentInsertAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; it matches the single case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (app.vellatec.ringtone.maker.ads.banner.InsetBannerAdView) bindings[23]
            , (galrovan.insert.MultipleInsertAudioView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[7]
            , (com.well.designsystem.view.CustomTextView) bindings[18]
            , (com.well.designsystem.view.CustomTextView) bindings[22]
            , (com.well.designsystem.view.CustomTextView) bindings[20]
            , (com.well.designsystem.view.CustomTextView) bindings[21]
            , (com.well.designsystem.view.CustomTextView) bindings[17]
            , (com.well.designsystem.view.CustomTextView) bindings[5]
            , (com.well.designsystem.view.CustomTextView) bindings[4]
            , (com.well.designsystem.view.CustomTextView) bindings[19]
            , (android.view.View) bindings[10]
            , (app.vellatec.ringtone.maker.databinding.ViewLoadingAdsBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the plain tag that marked the root for mapBindings; the binding itself is
        // attached by setRootTag below instead.
        this.mboundView0.setTag(null);
        // Registers the loading-ads binding as a child of this one, so it is handled as part of
        // this binding.
        setContainedBinding(this.viewLoadingAds);
        // Stores this binding on the root view, which lets a later lookup on that view find this
        // same object.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit 0x2, replacing any earlier value such as the
                // all-ones start value.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated explicitly as well.
        viewLoadingAds.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a bit set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here too, because executeBindings runs it.
        if (viewLoadingAds.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the include observes the same lifecycle as this binding.
        viewLoadingAds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only observed field, the include; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewLoadingAds((app.vellatec.ringtone.maker.databinding.ViewLoadingAdsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewLoadingAds(app.vellatec.ringtone.maker.databinding.ViewLoadingAdsBinding ViewLoadingAds, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Returning true asks the caller to schedule a rebind; any
        // other fieldId returns false and leaves the flags as they were.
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
            // Flags are cleared before the child runs, so a change that arrives during the child's
            // pass sets a fresh bit and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings now, keeping it in step with this binding's pass.
        executeBindingsOn(viewLoadingAds);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewLoadingAds
        flag 1 (0x2L): null
    flag mapping end*/
}
