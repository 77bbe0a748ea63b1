/*
 * Holds typed, final references to the views of the fragment_video_to_audio layout, so callers
 * reach them as fields instead of looking each one up by id. Instances come only from the static
 * inflate and bind factories. Those factories hand the layout id to the ViewDataBinding helpers,
 * which build the concrete subclass; that subclass fills every field through the constructor. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the ones
 * that take one, so both routes end in the same inflateInternal or bind call. The included
 * loading-ads part is exposed as its own binding, not as a view.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Kept abstract: the object the factories return is a subclass that does the view mapping and
 * binding work, and callers should use only this type's fields.
 */
public abstract class FragmentVideoToAudioBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animDone;
    @NonNull
    public final EditBannerAdView bannerEdit;
    /**
     * Matches the view id R.id.horizontalViewTrimAduio that the subclass uses when mapping views,
     * so the field name and the layout id travel together.
     */
    @NonNull
    public final HorizontalScrollView horizontalViewTrimAduio;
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
    @NonNull
    public final TrimAudioView trimAudioView;
    @NonNull
    public final CustomTextView tvDurationVideoToAudio;
    @NonNull
    public final CustomTextView tvEndTimeTrimAudio;
    @NonNull
    public final CustomTextView tvFadeInTrimAudio;
    @NonNull
    public final CustomTextView tvFadeOutTrimAudio;
    @NonNull
    public final CustomTextView tvSaveFile;
    @NonNull
    public final CustomTextView tvSaveTrimAudio;
    @NonNull
    public final CustomTextView tvStartTimeTrimAudio;
    @NonNull
    public final CustomTextView tvTitleToolbarTrimAudio;
    @NonNull
    public final CustomTextView tvVolumeTrimAudio;
    @NonNull
    public final View viewLayoutZoomTrimAudio;
    /**
     * A nested binding for the included layout rather than a View; its own fields reach the
     * included views, and its root sits inside this layout's tree.
     */
    @NonNull
    public final ViewLoadingAdsBinding viewLoadingAds;
    @NonNull
    public final ConstraintLayout viewOption;
    @NonNull
    public final LinearLayout viewSaving;
    @NonNull
    public final ConstraintLayout viewToolbarTrimAudio;
    /**
     * Takes the binding component, the inflated root and the count of observed local fields for
     * the superclass, then one already-found view per field in field-list order. It only stores
     * them and does no lookup itself, so the caller must pass views from this layout.
     */
    public FragmentVideoToAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LottieAnimationView animDone, EditBannerAdView bannerEdit,
        HorizontalScrollView horizontalViewTrimAduio, AppCompatImageView ivBackToolbarTrimAudio,
        AppCompatImageView ivBackTrimAudio, AppCompatImageView ivMinusViewEndTimeTrimAudio,
        AppCompatImageView ivMinusViewStartTimeTrimAudio, AppCompatImageView ivNextTrimAudio,
        AppCompatImageView ivPlayTrimAudio, AppCompatImageView ivPlusViewEndTimeTrimAudio,
        AppCompatImageView ivPlusViewStartTimeTrimAudio, AppCompatImageView ivZoomInTrimAudio,
        AppCompatImageView ivZoomOutTrimAudio, LinearLayout layoutEndTimeTrimAudio,
        LinearLayout layoutStartTimeTrimAudio, LinearLayout layoutZoomTrimAudio,
        TrimAudioView trimAudioView, CustomTextView tvDurationVideoToAudio,
        CustomTextView tvEndTimeTrimAudio, CustomTextView tvFadeInTrimAudio,
        CustomTextView tvFadeOutTrimAudio, CustomTextView tvSaveFile, CustomTextView tvSaveTrimAudio,
        CustomTextView tvStartTimeTrimAudio, CustomTextView tvTitleToolbarTrimAudio,
        CustomTextView tvVolumeTrimAudio, View viewLayoutZoomTrimAudio,
        ViewLoadingAdsBinding viewLoadingAds, ConstraintLayout viewOption, LinearLayout viewSaving,
        ConstraintLayout viewToolbarTrimAudio) {
      // The superclass is set up first; _localFieldCount sizes its table of observed fields, and
      // the subclass passes 1 for the included binding.
      super(_bindingComponent, _root, _localFieldCount);
      this.animDone = animDone;
      this.bannerEdit = bannerEdit;
      this.horizontalViewTrimAduio = horizontalViewTrimAduio;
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
      this.tvDurationVideoToAudio = tvDurationVideoToAudio;
      this.tvEndTimeTrimAudio = tvEndTimeTrimAudio;
      this.tvFadeInTrimAudio = tvFadeInTrimAudio;
      this.tvFadeOutTrimAudio = tvFadeOutTrimAudio;
      this.tvSaveFile = tvSaveFile;
      this.tvSaveTrimAudio = tvSaveTrimAudio;
      this.tvStartTimeTrimAudio = tvStartTimeTrimAudio;
      this.tvTitleToolbarTrimAudio = tvTitleToolbarTrimAudio;
      this.tvVolumeTrimAudio = tvVolumeTrimAudio;
      this.viewLayoutZoomTrimAudio = viewLayoutZoomTrimAudio;
      this.viewLoadingAds = viewLoadingAds;
      this.viewOption = viewOption;
      this.viewSaving = viewSaving;
      this.viewToolbarTrimAudio = viewToolbarTrimAudio;
    }
  /**
   * Usual entry point: inflates the layout under root, attaching it only if attachToRoot is true,
   * and uses the default component.
   */
  @NonNull
  public static FragmentVideoToAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Target of the overload above. It passes the layout id to inflateInternal, which inflates that
   * layout and builds the concrete binding matched to the id.
   */
  @Deprecated
  @NonNull
  public static FragmentVideoToAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoToAudioBinding>inflateInternal(inflater, R.layout.fragment_video_to_audio, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentVideoToAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentVideoToAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is the same as inflating with no parent.
    return ViewDataBinding.<FragmentVideoToAudioBinding>inflateInternal(inflater, R.layout.fragment_video_to_audio, null, false, component);
  }
  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentVideoToAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentVideoToAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind builds the binding for the given layout id. The cast assumes view really
    // is the root of fragment_video_to_audio.
    return (FragmentVideoToAudioBinding)bind(component, view, R.layout.fragment_video_to_audio);
  }
}
