/*
 * Exposes the close icon, premium text, main LinearLayout and ShimmerFrameLayout of the go-premium
 * dialog as final fields, with static inflate and bind entry points for
 * R.layout.dialog_go_premium. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with that layout id and return the concrete binding the
 * call produces.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.well.designsystem.view.CustomTextView;

public abstract class DialogGoPremiumBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final CustomTextView tvGoPremium;

  @NonNull
  public final LinearLayout viewMain;

  @NonNull
  public final ShimmerFrameLayout viewTvSpin;

  /**
   * The four final fields are set only here, so each view must be passed under its own parameter.
   */
  public DialogGoPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, CustomTextView tvGoPremium, LinearLayout viewMain,
      ShimmerFrameLayout viewTvSpin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvGoPremium = tvGoPremium;
    this.viewMain = viewMain;
    this.viewTvSpin = viewTvSpin;
  }

  @NonNull
  public static DialogGoPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Adds the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGoPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogGoPremiumBinding>inflateInternal(inflater, R.layout.dialog_go_premium, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogGoPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated standalone.
    return ViewDataBinding.<DialogGoPremiumBinding>inflateInternal(inflater, R.layout.dialog_go_premium, null, false, component);
  }

  public static DialogGoPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGoPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of dialog_go_premium.
    return (DialogGoPremiumBinding)bind(component, view, R.layout.dialog_go_premium);
  }
}
