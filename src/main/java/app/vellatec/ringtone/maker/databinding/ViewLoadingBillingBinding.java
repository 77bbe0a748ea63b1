/*
 * Typed holder for the view_loading_billing layout that exposes its Lottie animation, its text
 * label and its root ConstraintLayout as final fields. Each static inflate and bind factory ends
 * in ViewDataBinding.inflateInternal or bind with that layout id, and the object returned is cast
 * to this type. The factories that take no component use DataBindingUtil.getDefaultComponent()
 * instead.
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

public abstract class ViewLoadingBillingBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView pbLoading;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final ConstraintLayout viewLoading;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the shown
   * subclass passes 0.
   */
  public ViewLoadingBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView pbLoading, TextView tvLoading, ConstraintLayout viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoading = pbLoading;
    this.tvLoading = tvLoading;
    this.viewLoading = viewLoading;
  }

  @NonNull
  public static ViewLoadingBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller gets a detached root and must
    // add it to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLoadingBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLoadingBillingBinding>inflateInternal(inflater, R.layout.view_loading_billing, null, false, component);
  }

  @NonNull
  public static ViewLoadingBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the parent only supplies layout parameters, and
    // the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLoadingBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLoadingBillingBinding>inflateInternal(inflater, R.layout.view_loading_billing, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one, and the cast in the
   * overload below expects that view to come from view_loading_billing.
   */
  public static ViewLoadingBillingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoadingBillingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLoadingBillingBinding)bind(component, view, R.layout.view_loading_billing);
  }
}
