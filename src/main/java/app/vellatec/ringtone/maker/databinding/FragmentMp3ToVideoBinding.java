/*
 * Declares the typed handle for the fragment_mp3_to_video layout, with one public final field per
 * view that has an id. One field, viewLoadingAds, holds the binding of an embedded layout rather
 * than a plain view. A concrete subclass calls the constructor with views it has already located,
 * and the fields never change after that. Callers get an instance in one of two ways: the inflate
 * overloads inflate the layout and return its binding, while bind attaches to a view tree that
 * already holds the layout. The shorter overloads forward with the default DataBindingComponent.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;
import app.vellatec.ringtone.maker.ads.banner.EditBannerAdView;

import com.airbnb.lottie.LottieAnimationView;
import com.well.designsystem.view.CustomTextView;

public abstract class FragmentMp3ToVideoBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animDone;

  @NonNull
  public final EditBannerAdView bannerEdit;

  @NonNull
  public final AppCompatImageView imvChangeImage;

  @NonNull
  public final AppCompatImageView imvRedo;

  @NonNull
  public final AppCompatImageView imvRename;

  @NonNull
  public final AppCompatImageView imvUndo;

  @NonNull
  public final AppCompatImageView ivAddImage;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivPlayPause;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final AppCompatSeekBar sbPlayAudio;

  @NonNull
  public final CustomTextView tvAddImage;

  @NonNull
  public final CustomTextView tvSave;

  @NonNull
  public final CustomTextView tvSaveFile;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final LinearLayout viewAddImage;

  @NonNull
  public final FrameLayout viewBottom;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Holds a nested binding, not a view. Its own fields reach the views of the included loading
   * layout.
   */
  @NonNull
  public final ViewLoadingAdsBinding viewLoadingAds;

  @NonNull
  public final LinearLayout viewRedoUndo;

  @NonNull
  public final LinearLayout viewSaving;

  @NonNull
  public final LinearLayout viewToolbar;

  @NonNull
  public final LinearLayout viewTrim;

  @NonNull
  public final LinearLayout viewVolume;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to allocate. The argument
   * order must match the subclass's call exactly, because many parameters share a type: a swap
   * would still compile but bind the wrong view.
   */
  public FragmentMp3ToVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animDone, EditBannerAdView bannerEdit, AppCompatImageView imvChangeImage,
      AppCompatImageView imvRedo, AppCompatImageView imvRename, AppCompatImageView imvUndo,
      AppCompatImageView ivAddImage, AppCompatImageView ivBack, AppCompatImageView ivPlayPause,
      AppCompatImageView ivVideo, AppCompatSeekBar sbPlayAudio, CustomTextView tvAddImage,
      CustomTextView tvSave, CustomTextView tvSaveFile, CustomTextView tvTime,
      CustomTextView tvTitle, LinearLayout viewAddImage, FrameLayout viewBottom, View viewLine1,
      View viewLine2, ViewLoadingAdsBinding viewLoadingAds, LinearLayout viewRedoUndo,
      LinearLayout viewSaving, LinearLayout viewToolbar, LinearLayout viewTrim,
      LinearLayout viewVolume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animDone = animDone;
    this.bannerEdit = bannerEdit;
    this.imvChangeImage = imvChangeImage;
    this.imvRedo = imvRedo;
    this.imvRename = imvRename;
    this.imvUndo = imvUndo;
    this.ivAddImage = ivAddImage;
    this.ivBack = ivBack;
    this.ivPlayPause = ivPlayPause;
    this.ivVideo = ivVideo;
    this.sbPlayAudio = sbPlayAudio;
    this.tvAddImage = tvAddImage;
    this.tvSave = tvSave;
    this.tvSaveFile = tvSaveFile;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewAddImage = viewAddImage;
    this.viewBottom = viewBottom;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLoadingAds = viewLoadingAds;
    this.viewRedoUndo = viewRedoUndo;
    this.viewSaving = viewSaving;
    this.viewToolbar = viewToolbar;
    this.viewTrim = viewTrim;
    this.viewVolume = viewVolume;
  }

  @NonNull
  public static FragmentMp3ToVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the app-wide default component held by DataBindingUtil, which may be null.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMp3ToVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, and when attachToParent is true the root is also
    // added to parent.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMp3ToVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_mp3_to_video and returns the binding the data
    // binding library builds for it, typed as this class.
    return ViewDataBinding.<FragmentMp3ToVideoBinding>inflateInternal(inflater, R.layout.fragment_mp3_to_video, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMp3ToVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root is inflated detached, with no layout params taken
    // from a parent.
    return ViewDataBinding.<FragmentMp3ToVideoBinding>inflateInternal(inflater, R.layout.fragment_mp3_to_video, null, false, component);
  }

  public static FragmentMp3ToVideoBinding bind(@NonNull View view) {
    // Use this when the layout was inflated some other way. The view must be the root of
    // fragment_mp3_to_video.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMp3ToVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or builds the binding for view under this layout id. The cast assumes the view really
    // was inflated from fragment_mp3_to_video.
    return (FragmentMp3ToVideoBinding)bind(component, view, R.layout.fragment_mp3_to_video);
  }
}
