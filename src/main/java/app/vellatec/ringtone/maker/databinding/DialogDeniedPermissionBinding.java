/*
 * Gives dialog code typed, final references to the three text views of the
 * dialog_denied_permission layout: tvContent, tvDismiss and tvSetting. Instances come from bind on
 * a view that is already inflated, or from the inflate overloads, which build the layout. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent() and forward to
 * the ones that pass R.layout.dialog_denied_permission to the ViewDataBinding base.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;

import com.well.designsystem.view.CustomTextView;

/**
 * Abstract; the static factories create the concrete subclass and return it as this type.
 */
public abstract class DialogDeniedPermissionBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvContent;

  @NonNull
  public final CustomTextView tvDismiss;

  @NonNull
  public final CustomTextView tvSetting;

  /**
   * All three parameters are CustomTextView in field-name order, so swapping two arguments
   * compiles but shows text in, or attaches clicks to, the wrong view.
   */
  public DialogDeniedPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvContent, CustomTextView tvDismiss, CustomTextView tvSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvDismiss = tvDismiss;
    this.tvSetting = tvSetting;
  }

  /**
   * Binds with the default component; the view should be the root of a dialog_denied_permission
   * layout.
   */
  public static DialogDeniedPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeniedPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast required because the base bind returns ViewDataBinding.
    return (DialogDeniedPermissionBinding)bind(component, view, R.layout.dialog_denied_permission);
  }

  @NonNull
  public static DialogDeniedPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the result to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeniedPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, giving a detached hierarchy with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeniedPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogDeniedPermissionBinding)inflateInternal(inflater, R.layout.dialog_denied_permission, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDeniedPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false: the caller must attach the returned root view itself.
    return (DialogDeniedPermissionBinding)inflateInternal(inflater, R.layout.dialog_denied_permission, null, false, component);
  }
}
