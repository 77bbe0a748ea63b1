/*
 * Gives typed access to the purchase dialog's image view and its three text views, built from the
 * dialog_purchase layout. It can inflate that layout fresh or attach to a view that is already
 * inflated. Entry points without a component argument fill in the library's default component and
 * forward to an overload that takes one. Every path ends in a single cast call made against
 * R.layout.dialog_purchase. The four view fields are set once in the constructor and cannot change
 * afterwards.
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

public abstract class DialogPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final CustomTextView customTextView4;

  @NonNull
  public final CustomTextView customTextView5;

  @NonNull
  public final CustomTextView tvContinue;

  /**
   * Receives views that a subclass has already located. They arrive in field order, and
   * _localFieldCount tells the parent how many observable fields the subclass watches.
   */
  public DialogPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView2, CustomTextView customTextView4,
      CustomTextView customTextView5, CustomTextView tvContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.customTextView4 = customTextView4;
    this.customTextView5 = customTextView5;
    this.tvContinue = tvContinue;
  }

  public static DialogPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the binding library to attach to an existing view of this layout. The cast assumes that
    // the layout id resolves to a subtype of this class.
    return (DialogPurchaseBinding)bind(component, view, R.layout.dialog_purchase);
  }

  @NonNull
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPurchaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_purchase, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root stays detached and takes no
    // layout params from a container.
    return (DialogPurchaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_purchase, null, false, component);
  }
}
