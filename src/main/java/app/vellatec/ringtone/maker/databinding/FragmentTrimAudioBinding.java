/*
 * Gives typed access to the views of the R.layout.fragment_trim_audio layout. Each public final
 * field holds one view, except viewLoadingAds, which holds the binding of an included layout.
 * These references are set once in the constructor, so callers read fields instead of searching
 * the tree. Every static bind and inflate overload ends in the ViewDataBinding helpers bind or
 * inflateInternal and casts what they return to this type. The constructor only stores what it is
 * given; which view lands in which parameter is decided by the subclass that calls it.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;
import app.vellatec.ringtone.maker.ads.banner.EditBannerAdView;

import com.airbnb.lottie.LottieAnimationView;
import com.well.designsystem.view.CustomTextView;

import galrovan.trim.TrimAudioView;

/**
 * Abstract, so instances come from a subclass that knows how the inflated tree is laid out. This
 * class only fixes the field set and the entry points.
 */
public abstract class FragmentTrimAudioBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animSavingFileTrimAudio;
    @NonNull
    public final EditBannerAdView bannerEdit;
    @NonNull
    public final HorizontalScrollView horizontalViewTrimAduio;
    @NonNull
    public final AppCompatImageView imvRedo;
    @NonNull
    public final AppCompatImageView imvUndo;
    @NonNull
    public final AppCompatImageView ivBackToolbarTrimAudio;
    @NonNull
    public final AppCompatImageView ivBackTrimAudio;
    @NonNull
    public final AppCompatImageView ivMinusViewEndTimeTrimAudio;
    @NonNull
    public final AppCompatImageView ivMinusViewStartTimeTrimAudio;
    @NonNull
    public final AppCompatImageView ivNextTrimAudio;
    @NonNull
    public final AppCompatImageView ivPlayTrimAudio;
    @NonNull
    public final AppCompatImageView ivPlusViewEndTimeTrimAudio;
    @NonNull
    public final AppCompatImageView ivPlusViewStartTimeTrimAudio;
    @NonNull
    public final AppCompatImageView ivZoomInTrimAudio;
    @NonNull
    public final AppCompatImageView ivZoomOutTrimAudio;
    @NonNull
    public final LinearLayout layoutEndTimeTrimAudio;
    @NonNull
    public final LinearLayout layoutStartTimeTrimAudio;
    @NonNull
    public final LinearLayout layoutZoomTrimAudio;
    /**
     * Typed as TrimAudioView, so its own API is reachable without a cast.
     */
    @NonNull
    public final TrimAudioView trimAudioView;
    @NonNull
    public final CustomTextView tvDurationTrimAudio;
    @NonNull
    public final CustomTextView tvEndTimeTrimAudio;
    @NonNull
    public final CustomTextView tvFadeInTrimAudio;
    @NonNull
    public final CustomTextView tvFadeOutTrimAudio;
    @NonNull
    public final CustomTextView tvSaveTrimAudio;
    @NonNull
    public final CustomTextView tvSpeedTrimAudio;
    @NonNull
    public final CustomTextView tvStartTimeTrimAudio;
    @NonNull
    public final CustomTextView tvTitleToolbarTrimAudio;
    @NonNull
    public final CustomTextView tvTrimAudio;
    @NonNull
    public final CustomTextView tvTrimMiddleAudio;
    @NonNull
    public final CustomTextView tvVolumeTrimAudio;
    @NonNull
    public final View viewLayoutZoomTrimAudio;
    /**
     * This is a binding object, not a View. Its views, including its root, are reached through it,
     * and its pending work is driven by the containing binding.
     */
    @NonNull
    public final ViewLoadingAdsBinding viewLoadingAds;
    /**
     * A FrameLayout container, separate from animSavingFileTrimAudio, which is the Lottie view
     * held on its own.
     */
    @NonNull
    public final FrameLayout viewLoadingFileTrimAudio;
    @NonNull
    public final ConstraintLayout viewOption;
    @NonNull
    public final ConstraintLayout viewToolbarTrimAudio;

    /**
     * Parameters follow the alphabetical order of the field names, not the order of views in the
     * layout. A caller must put each view in its matching slot: swapping two of the same type,
     * such as imvRedo and imvUndo, still compiles but leaves each field pointing at the other
     * view.
     */
    public FragmentTrimAudioBinding(Object bindingComponent, View root, int localFieldCount,
            LottieAnimationView animSavingFileTrimAudio, EditBannerAdView bannerEdit,
            HorizontalScrollView horizontalViewTrimAduio, AppCompatImageView imvRedo,
            AppCompatImageView imvUndo, AppCompatImageView ivBackToolbarTrimAudio,
            AppCompatImageView ivBackTrimAudio, AppCompatImageView ivMinusViewEndTimeTrimAudio,
            AppCompatImageView ivMinusViewStartTimeTrimAudio, AppCompatImageView ivNextTrimAudio,
            AppCompatImageView ivPlayTrimAudio, AppCompatImageView ivPlusViewEndTimeTrimAudio,
            AppCompatImageView ivPlusViewStartTimeTrimAudio, AppCompatImageView ivZoomInTrimAudio,
            AppCompatImageView ivZoomOutTrimAudio, LinearLayout layoutEndTimeTrimAudio,
            LinearLayout layoutStartTimeTrimAudio, LinearLayout layoutZoomTrimAudio,
            TrimAudioView trimAudioView, CustomTextView tvDurationTrimAudio,
            CustomTextView tvEndTimeTrimAudio, CustomTextView tvFadeInTrimAudio,
            CustomTextView tvFadeOutTrimAudio, CustomTextView tvSaveTrimAudio,
            CustomTextView tvSpeedTrimAudio, CustomTextView tvStartTimeTrimAudio,
            CustomTextView tvTitleToolbarTrimAudio, CustomTextView tvTrimAudio,
            CustomTextView tvTrimMiddleAudio, CustomTextView tvVolumeTrimAudio,
            View viewLayoutZoomTrimAudio, ViewLoadingAdsBinding viewLoadingAds,
            FrameLayout viewLoadingFileTrimAudio, ConstraintLayout viewOption,
            ConstraintLayout viewToolbarTrimAudio) {
        // localFieldCount is the number of observed values the base class tracks. The shown
        // subclass passes 1, for the included loading-ads binding.
        super(bindingComponent, root, localFieldCount);
        this.animSavingFileTrimAudio = animSavingFileTrimAudio;
        this.bannerEdit = bannerEdit;
        this.horizontalViewTrimAduio = horizontalViewTrimAduio;
        this.imvRedo = imvRedo;
        this.imvUndo = imvUndo;
        this.ivBackToolbarTrimAudio = ivBackToolbarTrimAudio;
        this.ivBackTrimAudio = ivBackTrimAudio;
        this.ivMinusViewEndTimeTrimAudio = ivMinusViewEndTimeTrimAudio;
        this.ivMinusViewStartTimeTrimAudio = ivMinusViewStartTimeTrimAudio;
        this.ivNextTrimAudio = ivNextTrimAudio;
        this.ivPlayTrimAudio = ivPlayTrimAudio;
        this.ivPlusViewEndTimeTrimAudio = ivPlusViewEndTimeTrimAudio;
        this.ivPlusViewStartTimeTrimAudio = ivPlusViewStartTimeTrimAudio;
        this.ivZoomInTrimAudio = ivZoomInTrimAudio;
        this.ivZoomOutTrimAudio = ivZoomOutTrimAudio;
        this.layoutEndTimeTrimAudio = layoutEndTimeTrimAudio;
        this.layoutStartTimeTrimAudio = layoutStartTimeTrimAudio;
        this.layoutZoomTrimAudio = layoutZoomTrimAudio;
        this.trimAudioView = trimAudioView;
        this.tvDurationTrimAudio = tvDurationTrimAudio;
        this.tvEndTimeTrimAudio = tvEndTimeTrimAudio;
        this.tvFadeInTrimAudio = tvFadeInTrimAudio;
        this.tvFadeOutTrimAudio = tvFadeOutTrimAudio;
        this.tvSaveTrimAudio = tvSaveTrimAudio;
        this.tvSpeedTrimAudio = tvSpeedTrimAudio;
        this.tvStartTimeTrimAudio = tvStartTimeTrimAudio;
        this.tvTitleToolbarTrimAudio = tvTitleToolbarTrimAudio;
        this.tvTrimAudio = tvTrimAudio;
        this.tvTrimMiddleAudio = tvTrimMiddleAudio;
        this.tvVolumeTrimAudio = tvVolumeTrimAudio;
        this.viewLayoutZoomTrimAudio = viewLayoutZoomTrimAudio;
        this.viewLoadingAds = viewLoadingAds;
        this.viewLoadingFileTrimAudio = viewLoadingFileTrimAudio;
        this.viewOption = viewOption;
        this.viewToolbarTrimAudio = viewToolbarTrimAudio;
    }

    /**
     * Wraps a view tree that is already inflated, without inflating it again, using the
     * process-wide default component.
     */
    public static FragmentTrimAudioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTrimAudioBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_trim_audio tree, since the binding looked up for
        // that layout id is cast to this type.
        return (FragmentTrimAudioBinding)bind(component, view, R.layout.fragment_trim_audio);
    }

    @NonNull
    public static FragmentTrimAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params for the new tree; when attachToRoot is true the tree is also
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTrimAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is created for R.layout.fragment_trim_audio and cast here, so this call and
        // bind both yield the same binding type.
        return (FragmentTrimAudioBinding)inflateInternal(inflater, R.layout.fragment_trim_audio, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTrimAudioBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload below with the default component filled in.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTrimAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false inflates a detached tree. LayoutInflater then
        // applies no parent layout params to its root, so the caller must add the root to a
        // container itself.
        return (FragmentTrimAudioBinding)inflateInternal(inflater, R.layout.fragment_trim_audio, null, false, component);
    }
}
