/*
 * Provides the two text views of dialog_write_setting as final fields, with two inflate and two
 * bind entry points. The short entry points add DataBindingUtil's default component. The
 * deprecated ones pass R.layout.dialog_write_setting to ViewDataBinding, which returns the
 * concrete instance.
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
 * Binding for R.layout.dialog_write_setting: the allow and cancel buttons of the write-settings dialog.
 * DialogWriteSettingBindingImpl supplies the concrete instance.
 */
public abstract class DialogWriteSettingBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvAllow;

  @NonNull
  public final CustomTextView tvCancel;

  /**
   * Protected, so only a subclass can build it; tvAllow and tvCancel share one type, so the order
   * here must match what the subclass passes.
   */
  protected DialogWriteSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvAllow, CustomTextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAllow = tvAllow;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogWriteSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root the layout's root parameters are not resolved, and attachToRoot only takes
    // effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWriteSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWriteSettingBinding>inflateInternal(inflater, R.layout.dialog_write_setting, root, attachToRoot, component);
  }

  public static DialogWriteSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWriteSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view inflated from dialog_write_setting under the given component
    // and casts it to this type.
    return (DialogWriteSettingBinding)bind(component, view, R.layout.dialog_write_setting);
  }
}
