/*
 * Holds typed references to the views of the fragment_insert_audio layout, plus static factories
 * that either inflate that layout or bind a view tree already inflated from it, returning this
 * type. The overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that take one. Those in turn call the base class's bind or inflateInternal
 * with R.layout.fragment_insert_audio and cast the result. FragmentInsertAudioBindingImpl calls
 * the constructor once with every view it found, so the public final fields are fixed from then
 * on.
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
import app.vellatec.ringtone.maker.ads.banner.InsetBannerAdView;

import com.airbnb.lottie.LottieAnimationView;
import com.well.designsystem.view.CustomTextView;

import galrovan.insert.MultipleInsertAudioView;

public abstract class FragmentInsertAudioBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animDone;

  @NonNull
  public final InsetBannerAdView bannerInsert;

  @NonNull
  public final MultipleInsertAudioView insertAudioView;

  @NonNull
  public final AppCompatImageView ivBackInsertAudio;

  @NonNull
  public final AppCompatImageView ivBackToolbarInsertAudio;

  @NonNull
  public final AppCompatImageView ivNextInsertAudio;

  @NonNull
  public final AppCompatImageView ivPlayInsertAudio;

  @NonNull
  public final AppCompatImageView ivZoomInInsertAudio;

  @NonNull
  public final AppCompatImageView ivZoomOutInsertAudio;

  @NonNull
  public final LinearLayout layoutZoomInsertAudio;

  @NonNull
  public final View lineInsertAudio;

  @NonNull
  public final CustomTextView tvAddAudioInsertAudio;

  @NonNull
  public final CustomTextView tvDeleteInsertAudio;

  @NonNull
  public final CustomTextView tvFadeInInsertAudio;

  @NonNull
  public final CustomTextView tvFadeOutInsertAudio;

  @NonNull
  public final CustomTextView tvProgressSaveFileInsertAudio;

  @NonNull
  public final CustomTextView tvSaveInsertAudio;

  @NonNull
  public final CustomTextView tvTitleToolbarInsertAudio;

  @NonNull
  public final CustomTextView tvVolumeInsertAudio;

  @NonNull
  public final View viewLayoutZoomInsertAudio;

  /**
   * This is a nested binding object for the included loading-ads layout, not a plain view; the
   * views inside that include are reached through its own fields.
   */
  @NonNull
  public final ViewLoadingAdsBinding viewLoadingAds;

  @NonNull
  public final LinearLayout viewSavingInsertAudio;

  @NonNull
  public final ConstraintLayout viewToolbarInsertAudio;

  /**
   * Assigns each argument to its field of the same name. Many parameters share a type, so
   * arguments passed out of order would still compile but would wire the wrong view.
   * _localFieldCount is the number of observed fields; the implementation passes 1, for the
   * loading-ads include.
   */
  public FragmentInsertAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animDone, InsetBannerAdView bannerInsert,
      MultipleInsertAudioView insertAudioView, AppCompatImageView ivBackInsertAudio,
      AppCompatImageView ivBackToolbarInsertAudio, AppCompatImageView ivNextInsertAudio,
      AppCompatImageView ivPlayInsertAudio, AppCompatImageView ivZoomInInsertAudio,
      AppCompatImageView ivZoomOutInsertAudio, LinearLayout layoutZoomInsertAudio,
      View lineInsertAudio, CustomTextView tvAddAudioInsertAudio,
      CustomTextView tvDeleteInsertAudio, CustomTextView tvFadeInInsertAudio,
      CustomTextView tvFadeOutInsertAudio, CustomTextView tvProgressSaveFileInsertAudio,
      CustomTextView tvSaveInsertAudio, CustomTextView tvTitleToolbarInsertAudio,
      CustomTextView tvVolumeInsertAudio, View viewLayoutZoomInsertAudio,
      ViewLoadingAdsBinding viewLoadingAds, LinearLayout viewSavingInsertAudio,
      ConstraintLayout viewToolbarInsertAudio) {
    // Java requires the base constructor to run first; it records the root view and prepares
    // tracking for _localFieldCount observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.animDone = animDone;
    this.bannerInsert = bannerInsert;
    this.insertAudioView = insertAudioView;
    this.ivBackInsertAudio = ivBackInsertAudio;
    this.ivBackToolbarInsertAudio = ivBackToolbarInsertAudio;
    this.ivNextInsertAudio = ivNextInsertAudio;
    this.ivPlayInsertAudio = ivPlayInsertAudio;
    this.ivZoomInInsertAudio = ivZoomInInsertAudio;
    this.ivZoomOutInsertAudio = ivZoomOutInsertAudio;
    this.layoutZoomInsertAudio = layoutZoomInsertAudio;
    this.lineInsertAudio = lineInsertAudio;
    this.tvAddAudioInsertAudio = tvAddAudioInsertAudio;
    this.tvDeleteInsertAudio = tvDeleteInsertAudio;
    this.tvFadeInInsertAudio = tvFadeInInsertAudio;
    this.tvFadeOutInsertAudio = tvFadeOutInsertAudio;
    this.tvProgressSaveFileInsertAudio = tvProgressSaveFileInsertAudio;
    this.tvSaveInsertAudio = tvSaveInsertAudio;
    this.tvTitleToolbarInsertAudio = tvTitleToolbarInsertAudio;
    this.tvVolumeInsertAudio = tvVolumeInsertAudio;
    this.viewLayoutZoomInsertAudio = viewLayoutZoomInsertAudio;
    this.viewLoadingAds = viewLoadingAds;
    this.viewSavingInsertAudio = viewSavingInsertAudio;
    this.viewToolbarInsertAudio = viewToolbarInsertAudio;
  }

  /**
   * Binds a view tree already inflated from fragment_insert_audio, using the default binding
   * component; the view passed is expected to be that layout's root.
   */
  public static FragmentInsertAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller must add the
   * returned root view itself; with true it is added to root.
   */
  @NonNull
  public static FragmentInsertAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks the binding up through the base class, keyed by R.layout.fragment_insert_audio and the
   * given component, then casts the result to this type.
   */
  @Deprecated
  public static FragmentInsertAudioBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInsertAudioBinding)bind(component, view, R.layout.fragment_insert_audio);
  }

  /**
   * Every inflate overload that takes a parent ends here, with the layout id fixed to
   * fragment_insert_audio.
   */
  @Deprecated
  @NonNull
  public static FragmentInsertAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentInsertAudioBinding)inflateInternal(inflater, R.layout.fragment_insert_audio, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root are not turned into layout
   * params until the caller adds the view to a parent.
   */
  @NonNull
  public static FragmentInsertAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInsertAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, like the overload above it, but with an
    // explicit component.
    return (FragmentInsertAudioBinding)inflateInternal(inflater, R.layout.fragment_insert_audio, null, false, component);
  }
}
