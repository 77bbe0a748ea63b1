/*
 * Declares the data-binding class for the dialog_basic layout, exposing its cancel, confirm and
 * description CustomTextViews. The class is abstract: every static inflate and bind route goes
 * through ViewDataBinding with R.layout.dialog_basic, and the library resolves the concrete
 * binding for that layout id. The component-less overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take a
 * component explicitly.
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

public abstract class DialogBasicBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvCancel;

  @NonNull
  public final CustomTextView tvConfirm;

  @NonNull
  public final CustomTextView tvDes;

  /**
   * Subclasses pass the three text views already resolved from the layout, along with the
   * component, root and local field count for ViewDataBinding.
   */
  public DialogBasicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvCancel, CustomTextView tvConfirm, CustomTextView tvDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDes = tvDes;
  }

  @NonNull
  public static DialogBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers never supply one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_basic under root and honours attachToRoot, returning the
    // binding the library creates for that layout.
    return ViewDataBinding.<DialogBasicBinding>inflateInternal(inflater, R.layout.dialog_basic, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and no attachment.
    return ViewDataBinding.<DialogBasicBinding>inflateInternal(inflater, R.layout.dialog_basic, null, false, component);
  }

  public static DialogBasicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBasicBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited three-argument bind resolves the binding for view from the dialog_basic layout
    // id. The cast is needed because that call returns the general ViewDataBinding type.
    return (DialogBasicBinding)bind(component, view, R.layout.dialog_basic);
  }
}
