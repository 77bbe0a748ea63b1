/*
 * Gives typed access to the format convert layout's views and the static ways to obtain a binding
 * for it: a toolbar, an audio list, a row of format labels, a saving panel with a percent text, a
 * done animation and a banner ad view. The inflate overloads that take no component supply
 * DataBindingUtil's default component and defer to the ones that do, which inflate
 * R.layout.fragment_fomat_convert through inflateInternal. bind follows the same route for a view
 * that is already inflated. All sixteen fields are final and assigned once in the constructor, so
 * callers can hold them for the binding's lifetime without null checks.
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
import androidx.recyclerview.widget.RecyclerView;

import app.vellatec.ringtone.maker.R;
import app.vellatec.ringtone.maker.ads.banner.FormatAudioBannerAdView;

import com.airbnb.lottie.LottieAnimationView;
import com.well.designsystem.view.CustomTextView;

public abstract class FragmentFomatConvertBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animDone;

  @NonNull
  public final FormatAudioBannerAdView bannerFormatConvert;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvAudio;

  @NonNull
  public final CustomTextView tvAac;

  @NonNull
  public final CustomTextView tvAdvance;

  @NonNull
  public final CustomTextView tvFlac;

  @NonNull
  public final CustomTextView tvMp3;

  @NonNull
  public final CustomTextView tvPercentSaveFile;

  @NonNull
  public final CustomTextView tvSave;

  @NonNull
  public final CustomTextView tvSaveFile;

  @NonNull
  public final CustomTextView tvTitleToolbar;

  @NonNull
  public final CustomTextView tvWav;

  @NonNull
  public final ConstraintLayout viewBottom;

  @NonNull
  public final LinearLayout viewSaving;

  @NonNull
  public final LinearLayout viewToolbar;

  /**
   * Parameters come in the same order as the field declarations, each view already cast to its
   * type. _localFieldCount tells ViewDataBinding how many observable fields it will watch.
   */
  public FragmentFomatConvertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animDone, FormatAudioBannerAdView bannerFormatConvert,
      AppCompatImageView ivBack, RecyclerView rvAudio, CustomTextView tvAac,
      CustomTextView tvAdvance, CustomTextView tvFlac, CustomTextView tvMp3,
      CustomTextView tvPercentSaveFile, CustomTextView tvSave, CustomTextView tvSaveFile,
      CustomTextView tvTitleToolbar, CustomTextView tvWav, ConstraintLayout viewBottom,
      LinearLayout viewSaving, LinearLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animDone = animDone;
    this.bannerFormatConvert = bannerFormatConvert;
    this.ivBack = ivBack;
    this.rvAudio = rvAudio;
    this.tvAac = tvAac;
    this.tvAdvance = tvAdvance;
    this.tvFlac = tvFlac;
    this.tvMp3 = tvMp3;
    this.tvPercentSaveFile = tvPercentSaveFile;
    this.tvSave = tvSave;
    this.tvSaveFile = tvSaveFile;
    this.tvTitleToolbar = tvTitleToolbar;
    this.tvWav = tvWav;
    this.viewBottom = viewBottom;
    this.viewSaving = viewSaving;
    this.viewToolbar = viewToolbar;
  }

  @NonNull
  public static FragmentFomatConvertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFomatConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id passed here decides which view tree is built and which binding class comes
    // back, so it must match this class.
    return ViewDataBinding.<FragmentFomatConvertBinding>inflateInternal(inflater, R.layout.fragment_fomat_convert, null, false, component);
  }

  @NonNull
  public static FragmentFomatConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root means nothing is attached even if attachToRoot is true; a parent with true adds
    // the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFomatConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the component through lets a custom DataBindingComponent supply adapters during
    // inflation.
    return ViewDataBinding.<FragmentFomatConvertBinding>inflateInternal(inflater, R.layout.fragment_fomat_convert, root, attachToRoot, component);
  }

  public static FragmentFomatConvertBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFomatConvertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_fomat_convert, so passing a view from
    // another layout fails here.
    return (FragmentFomatConvertBinding)bind(component, view, R.layout.fragment_fomat_convert);
  }
}
