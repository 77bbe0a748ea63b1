/*
 * Typed handle for the layout_policy_empty layout, carrying a retry button and the LinearLayout
 * named viewEmptyRoot. Every static entry point funnels into the data-binding library with this
 * layout id. The forms without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated forms that take one explicitly, and those call inflateInternal or the base bind. The
 * library supplies the instance whose fields callers read.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;

import com.well.designsystem.view.button.WellButton;

public abstract class LayoutPolicyEmptyBinding extends ViewDataBinding {
  @NonNull
  public final WellButton btnRetry;

  @NonNull
  public final LinearLayout viewEmptyRoot;

  /**
   * Subclasses pass the button and the LinearLayout they resolved, and the root and field count go
   * to the base class unchanged.
   */
  public LayoutPolicyEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WellButton btnRetry, LinearLayout viewEmptyRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.viewEmptyRoot = viewEmptyRoot;
  }

  @NonNull
  public static LayoutPolicyEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes to the component overload, which inflates detached with a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPolicyEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPolicyEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, and root supplies its layout
    // params.
    return ViewDataBinding.<LayoutPolicyEmptyBinding>inflateInternal(inflater, R.layout.layout_policy_empty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPolicyEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means no parent layout params and no attachment.
    return ViewDataBinding.<LayoutPolicyEmptyBinding>inflateInternal(inflater, R.layout.layout_policy_empty, null, false, component);
  }

  public static LayoutPolicyEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPolicyEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up a binding for the view under this layout id, and the cast narrows the
    // ViewDataBinding it returns.
    return (LayoutPolicyEmptyBinding)bind(component, view, R.layout.layout_policy_empty);
  }
}
