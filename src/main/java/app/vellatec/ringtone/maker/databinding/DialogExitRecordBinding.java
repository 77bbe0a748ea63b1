/*
 * Holds the four text views of the exit-record dialog layout and offers static ways to get a
 * binding for R.layout.dialog_exit_record, either by inflating it or by attaching to an existing
 * root view. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones, which call ViewDataBinding.inflateInternal or bind with that
 * layout id.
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

public abstract class DialogExitRecordBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvContent;

  @NonNull
  public final CustomTextView tvDiscard;

  @NonNull
  public final CustomTextView tvDismiss;

  @NonNull
  public final CustomTextView tvTitleExitRecordAudio;

  /**
   * The fields are final and assigned only here, so each view must be supplied under its own
   * parameter when the binding is built.
   */
  public DialogExitRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvContent, CustomTextView tvDiscard, CustomTextView tvDismiss,
      CustomTextView tvTitleExitRecordAudio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvDiscard = tvDiscard;
    this.tvDismiss = tvDismiss;
    this.tvTitleExitRecordAudio = tvTitleExitRecordAudio;
  }

  @NonNull
  public static DialogExitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Adds the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogExitRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToParent false, so the caller must place the returned
    // root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogExitRecordBinding>inflateInternal(inflater, R.layout.dialog_exit_record, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogExitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<DialogExitRecordBinding>inflateInternal(inflater, R.layout.dialog_exit_record, null, false, component);
  }

  public static DialogExitRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExitRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of dialog_exit_record.
    return (DialogExitRecordBinding)bind(component, view, R.layout.dialog_exit_record);
  }
}
