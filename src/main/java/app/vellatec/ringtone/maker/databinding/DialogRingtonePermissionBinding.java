/*
 * Gives typed access to the ringtone permission dialog's banner image, its description text, and
 * its confirm and cancel texts, built from the dialog_ringtone_permission layout. Static factories
 * inflate the layout or bind an inflated view. The short overloads insert the default binding
 * component and hand off to the full ones, which perform a single cast call against that layout
 * id. Each view field is final and filled only through the constructor.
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

public abstract class DialogRingtonePermissionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final CustomTextView tvCancel;

  @NonNull
  public final CustomTextView tvConfirm;

  @NonNull
  public final CustomTextView tvDes;

  /**
   * Parameters run in field order: banner, cancel, confirm, description. A subclass maps its found
   * views into that order.
   */
  public DialogRingtonePermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBanner, CustomTextView tvCancel,
      CustomTextView tvConfirm, CustomTextView tvDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDes = tvDes;
  }

  public static DialogRingtonePermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRingtonePermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view. The cast succeeds only if the layout id belongs to a subtype
    // of this class.
    return (DialogRingtonePermissionBinding)bind(component, view, R.layout.dialog_ringtone_permission);
  }

  @NonNull
  public static DialogRingtonePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRingtonePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRingtonePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogRingtonePermissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ringtone_permission, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogRingtonePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return (DialogRingtonePermissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ringtone_permission, null, false, component);
  }
}
