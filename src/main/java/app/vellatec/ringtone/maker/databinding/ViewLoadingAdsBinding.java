/*
 * Binds the view_loading_ads layout, exposing a Lottie animation view, a text label and a
 * ConstraintLayout container. Instances come only from the static inflate and bind overloads,
 * which pass this layout id to the data binding library and use the default component when none is
 * supplied. The returned object is the concrete subclass that the library pairs with this layout,
 * and it fills the three fields.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ViewLoadingAdsBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView pbLoading;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final ConstraintLayout viewLoading;

  /**
   * _localFieldCount is passed on to ViewDataBinding unchanged; the three views are stored as
   * given.
   */
  public ViewLoadingAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView pbLoading, TextView tvLoading, ConstraintLayout viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoading = pbLoading;
    this.tvLoading = tvLoading;
    this.viewLoading = viewLoading;
  }

  @NonNull
  public static ViewLoadingAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLoadingAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so this overload never attaches the inflated view.
    return ViewDataBinding.<ViewLoadingAdsBinding>inflateInternal(inflater, R.layout.view_loading_ads, null, false, component);
  }

  @NonNull
  public static ViewLoadingAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLoadingAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root receives the inflated view; the binding refers to the
    // views inflated from this layout.
    return ViewDataBinding.<ViewLoadingAdsBinding>inflateInternal(inflater, R.layout.view_loading_ads, root, attachToRoot, component);
  }

  public static ViewLoadingAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoadingAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from this layout id, and the result is cast to this
    // abstract type.
    return (ViewLoadingAdsBinding)bind(component, view, R.layout.view_loading_ads);
  }
}
