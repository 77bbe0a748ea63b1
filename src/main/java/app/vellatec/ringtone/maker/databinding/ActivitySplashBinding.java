/*
 * Declares typed view fields for R.layout.activity_splash on top of the data binding library's
 * ViewDataBinding and leaves change tracking to a subclass. The static inflate and bind methods
 * pass the default binding component, or a supplied one, to the library, which inflates or maps
 * the layout and returns the matching binding. Every public overload ends in one of the deprecated
 * overloads that take a component.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;

import com.well.designsystem.view.CustomTextView;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivTick;

  @NonNull
  public final ProgressBar pbLoadingSplash;

  @NonNull
  public final CustomTextView tvLetGetStarted;

  @NonNull
  public final CustomTextView tvPolicy;

  @NonNull
  public final LinearLayout viewAfter;

  @NonNull
  public final FrameLayout viewBottom;

  @NonNull
  public final LinearLayout viewBottomFirst;

  /**
   * Held as a nested binding of the included loading layout rather than as a plain view.
   */
  @NonNull
  public final ViewLoadingAdsBinding viewLoadingAds;

  /**
   * _localFieldCount tells ViewDataBinding how many observed local fields to track; the views
   * arrive already mapped from the layout.
   */
  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivTick, ProgressBar pbLoadingSplash, CustomTextView tvLetGetStarted,
      CustomTextView tvPolicy, LinearLayout viewAfter, FrameLayout viewBottom,
      LinearLayout viewBottomFirst, ViewLoadingAdsBinding viewLoadingAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTick = ivTick;
    this.pbLoadingSplash = pbLoadingSplash;
    this.tvLetGetStarted = tvLetGetStarted;
    this.tvPolicy = tvPolicy;
    this.viewAfter = viewAfter;
    this.viewBottom = viewBottom;
    this.viewBottomFirst = viewBottomFirst;
    this.viewLoadingAds = viewLoadingAds;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads forward DataBindingUtil.getDefaultComponent(), so callers do
    // not pass a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_splash and binds it, and the type argument fixes
    // the returned binding type.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding by layout id, so view must be the root of an activity_splash
    // tree for this cast to hold.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
