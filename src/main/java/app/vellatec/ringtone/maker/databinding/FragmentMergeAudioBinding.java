/*
 * Holds typed references to the views with ids in the fragment_merge_audio layout, plus the
 * binding of its included loading-ads layout. Callers reach the toolbar, waveform view, playback
 * and zoom controls, edit actions, banner and saving overlay without looking views up by id. The
 * static bind and inflate factories all hand the layout id to ViewDataBinding, which creates the
 * concrete binding for this layout and passes it the found views. The overloads that take a
 * component are deprecated; the others supply the default component. Every field is final, so the
 * references stay fixed for the binding's life.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import galrovan.merge.MultipleMergeAudioView;

/**
 * Abstract, so instances come only through the factories below, which return the layout's concrete
 * subclass with its rebind logic.
 */
public abstract class FragmentMergeAudioBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animDone;

  @NonNull
  public final EditBannerAdView bannerEdit;

  @NonNull
  public final AppCompatImageView ivBackMergeAudio;

  @NonNull
  public final AppCompatImageView ivBackToolbarMergeAudio;

  @NonNull
  public final AppCompatImageView ivNextMergeAudio;

  @NonNull
  public final AppCompatImageView ivPlayMergeAudio;

  @NonNull
  public final AppCompatImageView ivZoomInMergeAudio;

  @NonNull
  public final AppCompatImageView ivZoomOutMergeAudio;

  @NonNull
  public final LinearLayout layoutZoomMergeAudio;

  @NonNull
  public final View lineMergeAudio;

  @NonNull
  public final MultipleMergeAudioView mergeAudioView;

  @NonNull
  public final CustomTextView tvAddAudioMergeAudio;

  @NonNull
  public final CustomTextView tvDeleteMergeAudio;

  @NonNull
  public final CustomTextView tvFadeInMergeAudio;

  @NonNull
  public final CustomTextView tvFadeOutMergeAudio;

  @NonNull
  public final CustomTextView tvProgressSaveFileMergeAudio;

  @NonNull
  public final CustomTextView tvReplaceMergeAudio;

  @NonNull
  public final CustomTextView tvSaveMergeAudio;

  @NonNull
  public final CustomTextView tvTitleToolbarMergeAudio;

  @NonNull
  public final CustomTextView tvTrimMergeAudio;

  @NonNull
  public final CustomTextView tvVolumeMergeAudio;

  @NonNull
  public final View viewLayoutZoomMergeAudio;

  /**
   * A binding object for the included loading-ads layout rather than a plain view; reach its views
   * through its own fields, and expect its lifecycle owner and rebinds to follow this binding.
   */
  @NonNull
  public final ViewLoadingAdsBinding viewLoadingAds;

  @NonNull
  public final LinearLayout viewSavingMergeAudio;

  @NonNull
  public final ConstraintLayout viewToolbarMergeAudio;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the concrete merge binding
   * passes 1, for the included loading-ads binding. The views arrive already found and cast and
   * are stored as given.
   */
  public FragmentMergeAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animDone, EditBannerAdView bannerEdit,
      AppCompatImageView ivBackMergeAudio, AppCompatImageView ivBackToolbarMergeAudio,
      AppCompatImageView ivNextMergeAudio, AppCompatImageView ivPlayMergeAudio,
      AppCompatImageView ivZoomInMergeAudio, AppCompatImageView ivZoomOutMergeAudio,
      LinearLayout layoutZoomMergeAudio, View lineMergeAudio, MultipleMergeAudioView mergeAudioView,
      CustomTextView tvAddAudioMergeAudio, CustomTextView tvDeleteMergeAudio,
      CustomTextView tvFadeInMergeAudio, CustomTextView tvFadeOutMergeAudio,
      CustomTextView tvProgressSaveFileMergeAudio, CustomTextView tvReplaceMergeAudio,
      CustomTextView tvSaveMergeAudio, CustomTextView tvTitleToolbarMergeAudio,
      CustomTextView tvTrimMergeAudio, CustomTextView tvVolumeMergeAudio,
      View viewLayoutZoomMergeAudio, ViewLoadingAdsBinding viewLoadingAds,
      LinearLayout viewSavingMergeAudio, ConstraintLayout viewToolbarMergeAudio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animDone = animDone;
    this.bannerEdit = bannerEdit;
    this.ivBackMergeAudio = ivBackMergeAudio;
    this.ivBackToolbarMergeAudio = ivBackToolbarMergeAudio;
    this.ivNextMergeAudio = ivNextMergeAudio;
    this.ivPlayMergeAudio = ivPlayMergeAudio;
    this.ivZoomInMergeAudio = ivZoomInMergeAudio;
    this.ivZoomOutMergeAudio = ivZoomOutMergeAudio;
    this.layoutZoomMergeAudio = layoutZoomMergeAudio;
    this.lineMergeAudio = lineMergeAudio;
    this.mergeAudioView = mergeAudioView;
    this.tvAddAudioMergeAudio = tvAddAudioMergeAudio;
    this.tvDeleteMergeAudio = tvDeleteMergeAudio;
    this.tvFadeInMergeAudio = tvFadeInMergeAudio;
    this.tvFadeOutMergeAudio = tvFadeOutMergeAudio;
    this.tvProgressSaveFileMergeAudio = tvProgressSaveFileMergeAudio;
    this.tvReplaceMergeAudio = tvReplaceMergeAudio;
    this.tvSaveMergeAudio = tvSaveMergeAudio;
    this.tvTitleToolbarMergeAudio = tvTitleToolbarMergeAudio;
    this.tvTrimMergeAudio = tvTrimMergeAudio;
    this.tvVolumeMergeAudio = tvVolumeMergeAudio;
    this.viewLayoutZoomMergeAudio = viewLayoutZoomMergeAudio;
    this.viewLoadingAds = viewLoadingAds;
    this.viewSavingMergeAudio = viewSavingMergeAudio;
    this.viewToolbarMergeAudio = viewToolbarMergeAudio;
  }

  /**
   * Binds a view already inflated from fragment_merge_audio, using the default component, which is
   * null when none has been set.
   */
  public static FragmentMergeAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true and root is non-null, the new tree is added to root; root, even when
   * not attached to, still supplies the layout params for the inflated root view.
   */
  @NonNull
  public static FragmentMergeAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMergeAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_merge_audio, because the layout id decides
    // which binding class the library creates.
    return (FragmentMergeAudioBinding)bind(component, view, R.layout.fragment_merge_audio);
  }

  @Deprecated
  @NonNull
  public static FragmentMergeAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through the data binding library, so the returned object is the
    // concrete binding for this layout rather than a bare view tree.
    return (FragmentMergeAudioBinding)ViewDataBinding.<FragmentMergeAudioBinding>inflateInternal(inflater, R.layout.fragment_merge_audio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMergeAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view's XML layout params are not resolved until the
    // caller adds it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMergeAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return (FragmentMergeAudioBinding)ViewDataBinding.<FragmentMergeAudioBinding>inflateInternal(inflater, R.layout.fragment_merge_audio, null, false, component);
  }
}
