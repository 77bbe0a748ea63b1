/*
 * Declares the typed handle for the fragment_new_record recording screen, with a public final
 * field for each view that has an id. These include the audioRecordView, a RecorderBannerAdView
 * and a MotionLayout at the top. A concrete subclass calls the constructor, which assigns every
 * field once from views already found. Instances come from inflate, which inflates
 * R.layout.fragment_new_record and returns its binding, or from bind, which attaches to an
 * existing root. The shorter overloads forward with the default component from DataBindingUtil.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;
import app.vellatec.ringtone.maker.ads.banner.RecorderBannerAdView;
import app.vellatec.ringtone.maker.view.audiorecordview.AudioRecordView;

import com.well.designsystem.view.CustomTextView;

public abstract class FragmentNewRecordBinding extends ViewDataBinding {
  @NonNull
  public final AudioRecordView audioRecordView;

  @NonNull
  public final RecorderBannerAdView bannerRecorder;

  @NonNull
  public final AppCompatImageView ivBackToolbar;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivDone;

  @NonNull
  public final AppCompatImageView ivPlayPauseRecord;

  @NonNull
  public final AppCompatImageView ivRecord;

  @NonNull
  public final AppCompatImageView ivReset;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTitleToolbar;

  @NonNull
  public final CustomTextView tvTooltip;

  @NonNull
  public final FrameLayout viewButtonPlay;

  @NonNull
  public final FrameLayout viewLoading;

  @NonNull
  public final ConstraintLayout viewRecord;

  @NonNull
  public final LinearLayout viewToolbar;

  @NonNull
  public final LinearLayout viewTooltip;

  @NonNull
  public final MotionLayout viewTop;

  /**
   * The parameter order is fixed. Several parameters share a type (six AppCompatImageViews and
   * three CustomTextViews), so the subclass must pass the views in exactly this order, or fields
   * will point at the wrong views with no error.
   */
  public FragmentNewRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioRecordView audioRecordView, RecorderBannerAdView bannerRecorder,
      AppCompatImageView ivBackToolbar, AppCompatImageView ivBanner, AppCompatImageView ivDone,
      AppCompatImageView ivPlayPauseRecord, AppCompatImageView ivRecord, AppCompatImageView ivReset,
      CustomTextView tvTime, CustomTextView tvTitleToolbar, CustomTextView tvTooltip,
      FrameLayout viewButtonPlay, FrameLayout viewLoading, ConstraintLayout viewRecord,
      LinearLayout viewToolbar, LinearLayout viewTooltip, MotionLayout viewTop) {
    // Lets ViewDataBinding record the root and allocate its observable slots before the views are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioRecordView = audioRecordView;
    this.bannerRecorder = bannerRecorder;
    this.ivBackToolbar = ivBackToolbar;
    this.ivBanner = ivBanner;
    this.ivDone = ivDone;
    this.ivPlayPauseRecord = ivPlayPauseRecord;
    this.ivRecord = ivRecord;
    this.ivReset = ivReset;
    this.tvTime = tvTime;
    this.tvTitleToolbar = tvTitleToolbar;
    this.tvTooltip = tvTooltip;
    this.viewButtonPlay = viewButtonPlay;
    this.viewLoading = viewLoading;
    this.viewRecord = viewRecord;
    this.viewToolbar = viewToolbar;
    this.viewTooltip = viewTooltip;
    this.viewTop = viewTop;
  }

  @NonNull
  public static FragmentNewRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, and attachToParent decides whether the root is
    // also added to it, as with LayoutInflater.inflate.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_new_record and returns the binding built for it,
    // typed as this class.
    return ViewDataBinding.<FragmentNewRecordBinding>inflateInternal(inflater, R.layout.fragment_new_record, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent, so no layout params come from one and nothing is
    // attached.
    return ViewDataBinding.<FragmentNewRecordBinding>inflateInternal(inflater, R.layout.fragment_new_record, null, false, component);
  }

  public static FragmentNewRecordBinding bind(@NonNull View view) {
    // For a root that was already inflated from fragment_new_record by other means.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_new_record.
    return (FragmentNewRecordBinding)bind(component, view, R.layout.fragment_new_record);
  }
}
