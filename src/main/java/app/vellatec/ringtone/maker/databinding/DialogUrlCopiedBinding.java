/*
 * Exposes the three text views of dialog_url_copied as final public fields and supplies static
 * factories that inflate that layout or attach to a view already inflated from it. The one- and
 * three-argument inflate calls and bind(View) forward to their deprecated twins with
 * DataBindingUtil's default component. Those twins call ViewDataBinding with
 * R.layout.dialog_url_copied, whose concrete subclass fills the fields.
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

/**
 * Abstract data-binding base for dialog_url_copied: the copied-link dialog: the link and its open and cancel actions.
 */
public abstract class DialogUrlCopiedBinding extends ViewDataBinding {
  @NonNull
  public final com.well.designsystem.view.CustomTextView tvLinkCopied;

  @NonNull
  public final com.well.designsystem.view.CustomTextView tvOpenLinkCopied;

  @NonNull
  public final com.well.designsystem.view.CustomTextView tvCancelOpenLinkCopied;

  /**
   * Assigns the views in the order tvLinkCopied, tvOpenLinkCopied, tvCancelOpenLinkCopied; a
   * subclass must pass them in this order, since all three share one type and a swap would compile
   * and go unnoticed.
   */
  public DialogUrlCopiedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.well.designsystem.view.CustomTextView tvLinkCopied, com.well.designsystem.view.CustomTextView tvOpenLinkCopied, com.well.designsystem.view.CustomTextView tvCancelOpenLinkCopied) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLinkCopied = tvLinkCopied;
    this.tvOpenLinkCopied = tvOpenLinkCopied;
    this.tvCancelOpenLinkCopied = tvCancelOpenLinkCopied;
  }

  @NonNull
  public static DialogUrlCopiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUrlCopiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout parameters are left
    // unresolved and the caller must add the root to a container.
    return ViewDataBinding.<DialogUrlCopiedBinding>inflateInternal(inflater, R.layout.dialog_url_copied, null, false, component);
  }

  @NonNull
  public static DialogUrlCopiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUrlCopiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new view is added to root only when root is non-null and attachToRoot is true; otherwise
    // root, if given, only shapes its layout parameters.
    return ViewDataBinding.<DialogUrlCopiedBinding>inflateInternal(inflater, R.layout.dialog_url_copied, root, attachToRoot, component);
  }

  public static DialogUrlCopiedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUrlCopiedBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for dialog_url_copied with the given component and casts it to this
    // type.
    return (DialogUrlCopiedBinding)bind(component, view, R.layout.dialog_url_copied);
  }
}
