/*
 * Holds typed references to the views with ids in the fragment_mix_audio layout: toolbar, mix
 * waveform view, playback and zoom controls, edit actions and the saving overlay. It mirrors
 * FragmentMergeAudioBinding field for field except that it has no banner ad view and no included
 * loading-ads binding. The static bind and inflate factories give the layout id to
 * ViewDataBinding, which creates the concrete binding for fragment_mix_audio and passes the found
 * views to the constructor. The overloads that take a component are deprecated; the others fill in
 * the default component. Every field is final and set once.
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

import com.airbnb.lottie.LottieAnimationView;
import com.well.designsystem.view.CustomTextView;

import galrovan.mix.MultipleMixAudioView;

/**
 * Abstract, so instances come only from the layout's concrete binding returned by the factories
 * below.
 */
public abstract class FragmentMixAudioBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animDone;

  @NonNull
  public final AppCompatImageView ivBackMixAudio;

  @NonNull
  public final AppCompatImageView ivBackToolbarMixAudio;

  @NonNull
  public final AppCompatImageView ivNextMixAudio;

  @NonNull
  public final AppCompatImageView ivPlayMixAudio;

  @NonNull
  public final AppCompatImageView ivZoomInMixAudio;

  @NonNull
  public final AppCompatImageView ivZoomOutMixAudio;

  @NonNull
  public final LinearLayout layoutZoomMixAudio;

  @NonNull
  public final View lineMixAudio;

  @NonNull
  public final MultipleMixAudioView mixAudioView;

  @NonNull
  public final CustomTextView tvAddAudioMixAudio;

  @NonNull
  public final CustomTextView tvDeleteMixAudio;

  @NonNull
  public final CustomTextView tvFadeInMixAudio;

  @NonNull
  public final CustomTextView tvFadeOutMixAudio;

  @NonNull
  public final CustomTextView tvProgressSaveFileMixAudio;

  @NonNull
  public final CustomTextView tvReplaceMixAudio;

  @NonNull
  public final CustomTextView tvSaveMixAudio;

  @NonNull
  public final CustomTextView tvTitleToolbarMixAudio;

  @NonNull
  public final CustomTextView tvTrimMixAudio;

  @NonNull
  public final CustomTextView tvVolumeMixAudio;

  @NonNull
  public final View viewLayoutZoomMixAudio;

  @NonNull
  public final LinearLayout viewSavingMixAudio;

  @NonNull
  public final ConstraintLayout viewToolbarMixAudio;

  /**
   * No included binding appears among the parameters, unlike the merge binding; _localFieldCount
   * is whatever the concrete class passes and sizes the base class's table of observed fields.
   */
  public FragmentMixAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animDone, AppCompatImageView ivBackMixAudio,
      AppCompatImageView ivBackToolbarMixAudio, AppCompatImageView ivNextMixAudio,
      AppCompatImageView ivPlayMixAudio, AppCompatImageView ivZoomInMixAudio,
      AppCompatImageView ivZoomOutMixAudio, LinearLayout layoutZoomMixAudio, View lineMixAudio,
      MultipleMixAudioView mixAudioView, CustomTextView tvAddAudioMixAudio,
      CustomTextView tvDeleteMixAudio, CustomTextView tvFadeInMixAudio,
      CustomTextView tvFadeOutMixAudio, CustomTextView tvProgressSaveFileMixAudio,
      CustomTextView tvReplaceMixAudio, CustomTextView tvSaveMixAudio,
      CustomTextView tvTitleToolbarMixAudio, CustomTextView tvTrimMixAudio,
      CustomTextView tvVolumeMixAudio, View viewLayoutZoomMixAudio, LinearLayout viewSavingMixAudio,
      ConstraintLayout viewToolbarMixAudio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animDone = animDone;
    this.ivBackMixAudio = ivBackMixAudio;
    this.ivBackToolbarMixAudio = ivBackToolbarMixAudio;
    this.ivNextMixAudio = ivNextMixAudio;
    this.ivPlayMixAudio = ivPlayMixAudio;
    this.ivZoomInMixAudio = ivZoomInMixAudio;
    this.ivZoomOutMixAudio = ivZoomOutMixAudio;
    this.layoutZoomMixAudio = layoutZoomMixAudio;
    this.lineMixAudio = lineMixAudio;
    this.mixAudioView = mixAudioView;
    this.tvAddAudioMixAudio = tvAddAudioMixAudio;
    this.tvDeleteMixAudio = tvDeleteMixAudio;
    this.tvFadeInMixAudio = tvFadeInMixAudio;
    this.tvFadeOutMixAudio = tvFadeOutMixAudio;
    this.tvProgressSaveFileMixAudio = tvProgressSaveFileMixAudio;
    this.tvReplaceMixAudio = tvReplaceMixAudio;
    this.tvSaveMixAudio = tvSaveMixAudio;
    this.tvTitleToolbarMixAudio = tvTitleToolbarMixAudio;
    this.tvTrimMixAudio = tvTrimMixAudio;
    this.tvVolumeMixAudio = tvVolumeMixAudio;
    this.viewLayoutZoomMixAudio = viewLayoutZoomMixAudio;
    this.viewSavingMixAudio = viewSavingMixAudio;
    this.viewToolbarMixAudio = viewToolbarMixAudio;
  }

  public static FragmentMixAudioBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_mix_audio, using the default component, which is
    // null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMixAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and root non-null the tree is added to root; otherwise root, if
    // given, only supplies layout params for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMixAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_mix_audio, since the layout id picks the
    // binding class that is created.
    return (FragmentMixAudioBinding)bind(component, view, R.layout.fragment_mix_audio);
  }

  @Deprecated
  @NonNull
  public static FragmentMixAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the concrete binding for this layout, not just the inflated views.
    return (FragmentMixAudioBinding)ViewDataBinding.<FragmentMixAudioBinding>inflateInternal(inflater, R.layout.fragment_mix_audio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMixAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view's XML layout params stay unresolved until it is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMixAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return (FragmentMixAudioBinding)ViewDataBinding.<FragmentMixAudioBinding>inflateInternal(inflater, R.layout.fragment_mix_audio, null, false, component);
  }
}
