/*
 * Holds typed references to the views of the R.layout.fragment_split_audio layout, plus a nested
 * ViewLoadingAdsBinding for a layout included in it. Static factories either inflate that layout
 * or bind a view tree already inflated from it. The short overloads pass DataBindingUtil's default
 * component to the deprecated ones, which call ViewDataBinding.bind or inflateInternal and cast
 * the result. FragmentSplitAudioBindingImpl finds the views and passes them to the constructor, so
 * callers reach each child as a final field of the right type instead of looking it up and casting
 * it themselves.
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
import app.vellatec.ringtone.maker.ads.banner.SplitAudioBannerAdView;

import com.airbnb.lottie.LottieAnimationView;
import com.well.designsystem.view.CustomTextView;

import galrovan.split.SplitAudioView;

public abstract class FragmentSplitAudioBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animSavingFileSplitAudio;

  @NonNull
  public final SplitAudioBannerAdView bannerSplit;

  /**
   * The field name keeps the spelling of the view id R.id.horizontalViewSplitAduio. The
   * implementation's id table refers to that id, so renaming the id also means updating that
   * table.
   */
  @NonNull
  public final HorizontalScrollView horizontalViewSplitAduio;

  @NonNull
  public final AppCompatImageView ivBackSplitAudio;

  @NonNull
  public final AppCompatImageView ivBackToolbarSplitAudio;

  @NonNull
  public final AppCompatImageView ivMinusViewEndTimeSplitAudio;

  @NonNull
  public final AppCompatImageView ivNextSplitAudio;

  @NonNull
  public final AppCompatImageView ivPlaySplitAudio;

  @NonNull
  public final AppCompatImageView ivPlusViewEndTimeSplitAudio;

  @NonNull
  public final AppCompatImageView ivZoomInSplitAudio;

  @NonNull
  public final AppCompatImageView ivZoomOutSplitAudio;

  @NonNull
  public final LinearLayout layoutEndTimeSplitAudio;

  @NonNull
  public final LinearLayout layoutZoomSplitAudio;

  /**
   * The custom SplitAudioView is stored exactly as the layout creates it. This type adds no setup
   * or state to it.
   */
  @NonNull
  public final SplitAudioView splitAudioView;

  @NonNull
  public final CustomTextView tvEndTimeSplitAudio;

  @NonNull
  public final CustomTextView tvSaveSplitAudio;

  @NonNull
  public final CustomTextView tvTitleToolbarSplitAudio;

  /**
   * This view is declared as plain View, so callers get only View methods unless they cast it.
   */
  @NonNull
  public final View viewLayoutZoomSplitAudio;

  /**
   * Unlike the other fields, this is a binding rather than a view. Its root lies inside this
   * layout's tree. The implementation registers it as a contained binding, so pending work in it
   * runs during this binding's passes.
   */
  @NonNull
  public final ViewLoadingAdsBinding viewLoadingAds;

  @NonNull
  public final FrameLayout viewLoadingFileSplitAudio;

  @NonNull
  public final ConstraintLayout viewToolbarSplitAudio;

  /**
   * Stores each reference in a final field. _localFieldCount is 1 in FragmentSplitAudioBindingImpl
   * because the nested viewLoadingAds binding is observed as local field 0.
   */
  public FragmentSplitAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animSavingFileSplitAudio, SplitAudioBannerAdView bannerSplit,
      HorizontalScrollView horizontalViewSplitAduio, AppCompatImageView ivBackSplitAudio,
      AppCompatImageView ivBackToolbarSplitAudio, AppCompatImageView ivMinusViewEndTimeSplitAudio,
      AppCompatImageView ivNextSplitAudio, AppCompatImageView ivPlaySplitAudio,
      AppCompatImageView ivPlusViewEndTimeSplitAudio, AppCompatImageView ivZoomInSplitAudio,
      AppCompatImageView ivZoomOutSplitAudio, LinearLayout layoutEndTimeSplitAudio,
      LinearLayout layoutZoomSplitAudio, SplitAudioView splitAudioView,
      CustomTextView tvEndTimeSplitAudio, CustomTextView tvSaveSplitAudio,
      CustomTextView tvTitleToolbarSplitAudio, View viewLayoutZoomSplitAudio,
      ViewLoadingAdsBinding viewLoadingAds, FrameLayout viewLoadingFileSplitAudio,
      ConstraintLayout viewToolbarSplitAudio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animSavingFileSplitAudio = animSavingFileSplitAudio;
    this.bannerSplit = bannerSplit;
    this.horizontalViewSplitAduio = horizontalViewSplitAduio;
    this.ivBackSplitAudio = ivBackSplitAudio;
    this.ivBackToolbarSplitAudio = ivBackToolbarSplitAudio;
    this.ivMinusViewEndTimeSplitAudio = ivMinusViewEndTimeSplitAudio;
    this.ivNextSplitAudio = ivNextSplitAudio;
    this.ivPlaySplitAudio = ivPlaySplitAudio;
    this.ivPlusViewEndTimeSplitAudio = ivPlusViewEndTimeSplitAudio;
    this.ivZoomInSplitAudio = ivZoomInSplitAudio;
    this.ivZoomOutSplitAudio = ivZoomOutSplitAudio;
    this.layoutEndTimeSplitAudio = layoutEndTimeSplitAudio;
    this.layoutZoomSplitAudio = layoutZoomSplitAudio;
    this.splitAudioView = splitAudioView;
    this.tvEndTimeSplitAudio = tvEndTimeSplitAudio;
    this.tvSaveSplitAudio = tvSaveSplitAudio;
    this.tvTitleToolbarSplitAudio = tvTitleToolbarSplitAudio;
    this.viewLayoutZoomSplitAudio = viewLayoutZoomSplitAudio;
    this.viewLoadingAds = viewLoadingAds;
    this.viewLoadingFileSplitAudio = viewLoadingFileSplitAudio;
    this.viewToolbarSplitAudio = viewToolbarSplitAudio;
  }

  /**
   * Use this for a view tree already inflated from fragment_split_audio. It routes through the
   * two-argument overload with the default component.
   */
  public static FragmentSplitAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSplitAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static FragmentSplitAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from R.layout.fragment_split_audio, because
    // ViewDataBinding.bind picks the binding class from that layout id.
    return (FragmentSplitAudioBinding)bind(component, view, R.layout.fragment_split_audio);
  }

  /**
   * @deprecated Use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentSplitAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, builds its binding, and also builds the nested
    // ViewLoadingAdsBinding for the included layout.
    return (FragmentSplitAudioBinding)inflateInternal(inflater, R.layout.fragment_split_audio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplitAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view receives no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(android.view.LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentSplitAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the caller responsible for attaching the returned
    // root view.
    return (FragmentSplitAudioBinding)inflateInternal(inflater, R.layout.fragment_split_audio, null, false, component);
  }
}
