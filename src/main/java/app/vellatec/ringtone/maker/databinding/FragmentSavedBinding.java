/*
 * Holds typed references to the views of the fragment_saved layout and creates them in one of two
 * ways: the static inflate overloads inflate the layout, and bind wraps a view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil's default component
 * and delegate to the ones that take it. Every path therefore ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_saved. The
 * concrete subclass finds each view and hands it to the constructor, and the public final fields
 * then stay fixed for the life of the binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.vellatec.ringtone.maker.R;
import app.vellatec.ringtone.maker.ads.cp.LargeNativeCPView;

import com.well.channelmanager.nativead.NativeAdView;
import com.well.designsystem.view.CustomTextView;

public abstract class FragmentSavedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final LargeNativeCPView nativeCpViewItem;

  @NonNull
  public final RecyclerView rvAudio;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final CustomTextView tvTitleToolbar;

  @NonNull
  public final FrameLayout viewAds;

  @NonNull
  public final LinearLayout viewOption;

  @NonNull
  public final LinearLayout viewToolbar;

  /**
   * Stores each view the concrete subclass passes in. _localFieldCount tells the base class how
   * many observable local fields it tracks, and the subclass passes 0 here.
   */
  public FragmentSavedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, AppCompatImageView ivHome, NativeAdView nativeAdView,
      LargeNativeCPView nativeCpViewItem, RecyclerView rvAudio, RecyclerView rvMenu,
      CustomTextView tvTitleToolbar, FrameLayout viewAds, LinearLayout viewOption,
      LinearLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivHome = ivHome;
    this.nativeAdView = nativeAdView;
    this.nativeCpViewItem = nativeCpViewItem;
    this.rvAudio = rvAudio;
    this.rvMenu = rvMenu;
    this.tvTitleToolbar = tvTitleToolbar;
    this.viewAds = viewAds;
    this.viewOption = viewOption;
    this.viewToolbar = viewToolbar;
  }

  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached anywhere, so the caller must add it or
    // return it as the fragment's view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSavedBinding>inflateInternal(inflater, R.layout.fragment_saved, null, false, component);
  }

  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSavedBinding>inflateInternal(inflater, R.layout.fragment_saved, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from fragment_saved instead of inflating a new one.
   */
  public static FragmentSavedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSavedBinding)bind(component, view, R.layout.fragment_saved);
  }
}
