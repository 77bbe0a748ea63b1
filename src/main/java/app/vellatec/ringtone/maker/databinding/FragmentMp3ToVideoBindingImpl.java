/*
 * Links the views of the mp3-to-video screen, plus one embedded loading-ads layout, to the fields
 * of FragmentMp3ToVideoBinding. The static block describes the tree: slot 0 is the root, slot 1 is
 * the included view_loading_ads binding, and slots 2 through 26 are plain views found by id. As in
 * a layout with no expressions, the class keeps a dirty-flag cycle, but it also keeps the child
 * binding in step. Invalidation, pending checks, the lifecycle owner and execution are all passed
 * down to viewLoadingAds, and a change reported by the child sets its own dirty bit here.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.vellatec.ringtone.maker.R;

public class FragmentMp3ToVideoBindingImpl extends FragmentMp3ToVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 is the size of the bindings array. setIncludes on slot 0 records that the root
        // directly contains one include, view_loading_ads, whose binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_ads"},
            new int[] {1},
            new int[] {R.layout.view_loading_ads});
        // Ids start at 2 because slots 0 and 1 are taken by the root and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewToolbar, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.imvRename, 5);
        sViewsWithIds.put(R.id.tvSave, 6);
        sViewsWithIds.put(R.id.viewLine1, 7);
        sViewsWithIds.put(R.id.viewAddImage, 8);
        sViewsWithIds.put(R.id.ivAddImage, 9);
        sViewsWithIds.put(R.id.tvAddImage, 10);
        sViewsWithIds.put(R.id.ivVideo, 11);
        sViewsWithIds.put(R.id.viewLine2, 12);
        sViewsWithIds.put(R.id.imvChangeImage, 13);
        sViewsWithIds.put(R.id.viewRedoUndo, 14);
        sViewsWithIds.put(R.id.imvUndo, 15);
        sViewsWithIds.put(R.id.imvRedo, 16);
        sViewsWithIds.put(R.id.viewBottom, 17);
        sViewsWithIds.put(R.id.ivPlayPause, 18);
        sViewsWithIds.put(R.id.sbPlayAudio, 19);
        sViewsWithIds.put(R.id.tvTime, 20);
        sViewsWithIds.put(R.id.viewTrim, 21);
        sViewsWithIds.put(R.id.viewVolume, 22);
        sViewsWithIds.put(R.id.bannerEdit, 23);
        sViewsWithIds.put(R.id.viewSaving, 24);
        sViewsWithIds.put(R.id.animDone, 25);
        sViewsWithIds.put(R.id.tvSaveFile, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMp3ToVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 27 slots in one walk. For slot 1 it stores the nested
        // ViewLoadingAdsBinding instead of a raw view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentMp3ToVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for viewLoadingAds, which is the
        // slot handled by case 0 of onFieldChange.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (app.vellatec.ringtone.maker.ads.banner.EditBannerAdView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[19]
            , (com.well.designsystem.view.CustomTextView) bindings[10]
            , (com.well.designsystem.view.CustomTextView) bindings[6]
            , (com.well.designsystem.view.CustomTextView) bindings[26]
            , (com.well.designsystem.view.CustomTextView) bindings[20]
            , (com.well.designsystem.view.CustomTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[17]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[12]
            , (app.vellatec.ringtone.maker.databinding.ViewLoadingAdsBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the child binding as local field 0, so changes in it call back into
        // onFieldChange. This must run after super has assigned viewLoadingAds.
        setContainedBinding(this.viewLoadingAds);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind flag, while bit 0x1 is reserved for child changes, as
                // the mapping below shows.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so its pending state matches the parent's.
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
        // The parent counts as pending while the included binding still has work, even after the
        // parent's own flags are cleared.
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
        // The included binding gets the same owner, so both observe and defer rebinds on one
        // lifecycle.
        viewLoadingAds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observable field, so any other id falls through to false.
                return onChangeViewLoadingAds((app.vellatec.ringtone.maker.databinding.ViewLoadingAdsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewLoadingAds(app.vellatec.ringtone.maker.databinding.ViewLoadingAdsBinding ViewLoadingAds, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the data binding library's catch-all id, meaning the child changed as
            // a whole. Returning true asks for a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the work starts, so a change that
            // arrives mid-pass marks the binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass.
        executeBindingsOn(viewLoadingAds);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewLoadingAds
        flag 1 (0x2L): null
    flag mapping end*/
}
