/*
 * Exposes the five views of the billing-error dialog layout as public final fields and provides
 * static factories that either inflate that layout or attach to an existing root. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * counterpart. That counterpart calls ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_error_billing, so every binding returned here comes from that one layout
 * resource.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;

import com.well.designsystem.view.CustomTextView;

public abstract class DialogErrorBillingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final CustomTextView tvDes;

  @NonNull
  public final CustomTextView tvOpps;

  @NonNull
  public final CustomTextView tvRetry;

  /**
   * The views arrive in field-name order. The fields are final and set only here, so a subclass
   * must put each view under its matching parameter.
   */
  public DialogErrorBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBanner, AppCompatImageView ivCancel, CustomTextView tvDes,
      CustomTextView tvOpps, CustomTextView tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.ivCancel = ivCancel;
    this.tvDes = tvDes;
    this.tvOpps = tvOpps;
    this.tvRetry = tvRetry;
  }

  @NonNull
  public static DialogErrorBillingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    // Uses the default component; the four-argument form does the inflation.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogErrorBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form, which inflates with a null parent and attachToParent
    // false, so the caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogErrorBillingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogErrorBillingBinding>inflateInternal(inflater, R.layout.dialog_error_billing, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogErrorBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogErrorBillingBinding>inflateInternal(inflater, R.layout.dialog_error_billing, null, false, component);
  }

  public static DialogErrorBillingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogErrorBillingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id; the cast assumes the view is the root of
    // dialog_error_billing.
    return (DialogErrorBillingBinding)bind(component, view, R.layout.dialog_error_billing);
  }
}
