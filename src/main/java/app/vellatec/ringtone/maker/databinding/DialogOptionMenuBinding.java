/*
 * Exposes the RecyclerView list and cancel text of the option-menu dialog layout as final fields,
 * with static entry points that inflate R.layout.dialog_option_menu or bind to an existing root of
 * it. Overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated ones, which call ViewDataBinding.inflateInternal or bind with that layout id.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.vellatec.ringtone.maker.R;

import com.well.designsystem.view.CustomTextView;

public abstract class DialogOptionMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvListItem;

  @NonNull
  public final CustomTextView tvCancel;

  /**
   * Both fields are final and set only here, so the list and cancel views must come in this order.
   */
  public DialogOptionMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvListItem, CustomTextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvListItem = rvListItem;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogOptionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Adds the default component and uses the four-argument form.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOptionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOptionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogOptionMenuBinding>inflateInternal(inflater, R.layout.dialog_option_menu, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogOptionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the layout is inflated standalone.
    return ViewDataBinding.<DialogOptionMenuBinding>inflateInternal(inflater, R.layout.dialog_option_menu, null, false, component);
  }

  public static DialogOptionMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOptionMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of dialog_option_menu.
    return (DialogOptionMenuBinding)bind(component, view, R.layout.dialog_option_menu);
  }
}
