/*
 * Builds the concrete trim-audio binding. The constructor walks the inflated tree once with
 * mapBindings, using the two static tables to place the root, the included loading-ads layout and
 * every view with an id into a 36-slot array, then passes those slots to the parent constructor.
 * The layout has no variables or expressions, so the only thing ever bound is the included
 * ViewLoadingAdsBinding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to it. mDirtyFlags, read and written under synchronized(this), records pending
 * work: bit 0x1 when the included binding reports a change, bit 0x2 after invalidateAll.
 */
package app.vellatec.ringtone.maker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.vellatec.ringtone.maker.R;
import app.vellatec.ringtone.maker.ads.banner.EditBannerAdView;

import com.airbnb.lottie.LottieAnimationView;
import com.well.designsystem.view.CustomTextView;

import galrovan.trim.TrimAudioView;

public class FragmentTrimAudioBindingImpl extends FragmentTrimAudioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 36 slots: 0 for the root, 1 for the include, and 2 to 35 for views with ids.
        // setIncludes(0, ...) states that the include lies inside the view in slot 0, is tagged
        // view_loading_ads, goes into slot 1 and is built from R.layout.view_loading_ads.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_ads"},
            new int[] {1},
            new int[] {R.layout.view_loading_ads});
        // Maps view id to slot. Each number here must equal the index the private constructor
        // casts for that view. For example, R.id.trimAudioView goes to 17 and is read back as
        // (TrimAudioView) bindings[17].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewToolbarTrimAudio, 2);
        sViewsWithIds.put(R.id.ivBackToolbarTrimAudio, 3);
        sViewsWithIds.put(R.id.tvTitleToolbarTrimAudio, 4);
        sViewsWithIds.put(R.id.imvUndo, 5);
        sViewsWithIds.put(R.id.imvRedo, 6);
        sViewsWithIds.put(R.id.tvSaveTrimAudio, 7);
        sViewsWithIds.put(R.id.layoutStartTimeTrimAudio, 8);
        sViewsWithIds.put(R.id.ivMinusViewStartTimeTrimAudio, 9);
        sViewsWithIds.put(R.id.tvStartTimeTrimAudio, 10);
        sViewsWithIds.put(R.id.ivPlusViewStartTimeTrimAudio, 11);
        sViewsWithIds.put(R.id.layoutEndTimeTrimAudio, 12);
        sViewsWithIds.put(R.id.ivMinusViewEndTimeTrimAudio, 13);
        sViewsWithIds.put(R.id.tvEndTimeTrimAudio, 14);
        sViewsWithIds.put(R.id.ivPlusViewEndTimeTrimAudio, 15);
        sViewsWithIds.put(R.id.horizontalViewTrimAduio, 16);
        sViewsWithIds.put(R.id.trimAudioView, 17);
        sViewsWithIds.put(R.id.tvDurationTrimAudio, 18);
        sViewsWithIds.put(R.id.layoutZoomTrimAudio, 19);
        sViewsWithIds.put(R.id.ivZoomOutTrimAudio, 20);
        sViewsWithIds.put(R.id.viewLayoutZoomTrimAudio, 21);
        sViewsWithIds.put(R.id.ivZoomInTrimAudio, 22);
        sViewsWithIds.put(R.id.tvTrimAudio, 23);
        sViewsWithIds.put(R.id.tvTrimMiddleAudio, 24);
        sViewsWithIds.put(R.id.ivBackTrimAudio, 25);
        sViewsWithIds.put(R.id.ivPlayTrimAudio, 26);
        sViewsWithIds.put(R.id.ivNextTrimAudio, 27);
        sViewsWithIds.put(R.id.viewOption, 28);
        sViewsWithIds.put(R.id.tvVolumeTrimAudio, 29);
        sViewsWithIds.put(R.id.tvFadeInTrimAudio, 30);
        sViewsWithIds.put(R.id.tvFadeOutTrimAudio, 31);
        sViewsWithIds.put(R.id.tvSpeedTrimAudio, 32);
        sViewsWithIds.put(R.id.bannerEdit, 33);
        sViewsWithIds.put(R.id.viewLoadingFileTrimAudio, 34);
        sViewsWithIds.put(R.id.animSavingFileTrimAudio, 35);
    }

    /**
     * Starts with every bit set, so the binding counts as pending from the start. The
     * constructor's invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentTrimAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the filled 36-slot array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentTrimAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: observed field 0 is the included binding, which
        // onFieldChange handles as localFieldId 0. Arguments follow the parent's alphabetical
        // parameter order, which is why the indexes jump around.
        super(bindingComponent, root, 1
            , (LottieAnimationView) bindings[35]
            , (EditBannerAdView) bindings[33]
            , (HorizontalScrollView) bindings[16]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[25]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[27]
            , (AppCompatImageView) bindings[26]
            , (AppCompatImageView) bindings[15]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[22]
            , (AppCompatImageView) bindings[20]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[19]
            , (TrimAudioView) bindings[17]
            , (CustomTextView) bindings[18]
            , (CustomTextView) bindings[14]
            , (CustomTextView) bindings[30]
            , (CustomTextView) bindings[31]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[32]
            , (CustomTextView) bindings[10]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[23]
            , (CustomTextView) bindings[24]
            , (CustomTextView) bindings[29]
            , (View) bindings[21]
            , (ViewLoadingAdsBinding) bindings[1]
            , (FrameLayout) bindings[34]
            , (ConstraintLayout) bindings[28]
            , (ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapping is done with it. setRootTag then attaches this
        // binding to the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        // Registers this binding as the container of the included one, so the included layout's
        // rebinds run through this binding.
        setContainedBinding(this.viewLoadingAds);
        setRootTag(root);
        // Schedules the first bind, so the included layout is bound even though nothing has
        // changed yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns 0x2 instead of OR-ing it in, since a full rebind covers any bits already
                // pending.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty state, so it is invalidated separately.
        viewLoadingAds.invalidateAll();
        // Schedules executeBindings to run later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are clear.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes with the same lifecycle as this one.
        viewLoadingAds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With one observed field, 0 is the only id that can arrive; any other id returns false
        // and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewLoadingAds((ViewLoadingAdsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewLoadingAds(ViewLoadingAdsBinding viewLoadingAds, int fieldId) {
        // field id 0 means every field of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // OR-ing keeps a 0x2 set by invalidateAll. Returning true tells the caller a
                    // rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Changes to a single field of the included binding leave this binding's flags unchanged.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before binding starts. A change reported while
            // binding runs then sets its bit again and gets its own pass instead of being wiped.
            mDirtyFlags = 0;
        }
    // This layout has no expressions of its own, so the only work is running the included
    // binding's pending bindings.
    ViewDataBinding.executeBindingsOn(viewLoadingAds);
    }
}
