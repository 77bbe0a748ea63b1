/*
 * Gives typed access to the set-ringtone dialog: a title, a radio group holding default-ringtone,
 * alarm and notification choices, and confirm and cancel texts. All of it comes from the
 * dialog_set_ringtone layout. The static methods either inflate that layout or bind an existing
 * view of it. The overloads without a component add the library default and defer to the full
 * forms, so each ends in one cast call naming R.layout.dialog_set_ringtone. The seven view fields
 * are final and fixed by the constructor.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;

import com.well.designsystem.view.CustomTextView;

public abstract class DialogSetRingtoneBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rdbAlarm;

  @NonNull
  public final RadioButton rdbDefaultRingtone;

  @NonNull
  public final RadioButton rdbNotification;

  @NonNull
  public final RadioGroup rdgSetRingtone;

  @NonNull
  public final CustomTextView tvCancel;

  @NonNull
  public final CustomTextView tvConfirm;

  @NonNull
  public final CustomTextView tvTile;

  /**
   * Views must arrive in field order, starting with alarm, default and notification before the
   * group. A subclass reorders what it found to fit.
   */
  public DialogSetRingtoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rdbAlarm, RadioButton rdbDefaultRingtone, RadioButton rdbNotification,
      RadioGroup rdgSetRingtone, CustomTextView tvCancel, CustomTextView tvConfirm,
      CustomTextView tvTile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rdbAlarm = rdbAlarm;
    this.rdbDefaultRingtone = rdbDefaultRingtone;
    this.rdbNotification = rdbNotification;
    this.rdgSetRingtone = rdgSetRingtone;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTile = tvTile;
  }

  public static DialogSetRingtoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetRingtoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view inflated elsewhere. The cast depends on the layout id mapping to a
    // subtype of this class.
    return (DialogSetRingtoneBinding)bind(component, view, R.layout.dialog_set_ringtone);
  }

  @NonNull
  public static DialogSetRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSetRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout params. When it is true, the inflated
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSetRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogSetRingtoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_set_ringtone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSetRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is unattached and the caller places it.
    return (DialogSetRingtoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_set_ringtone, null, false, component);
  }
}
