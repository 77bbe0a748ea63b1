/*
 * Gives typed access to the rename dialog's views: a title, an edit field inside its container
 * row, a clear icon, and confirm and cancel texts. It is built from the dialog_rename layout. Each
 * static method either inflates that layout or binds an existing view of it. The overloads that
 * take no component supply the library default and delegate, so every route funnels into a cast
 * call naming R.layout.dialog_rename. The six view references are final and assigned only by the
 * constructor.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;

import com.well.designsystem.view.CustomEditText;
import com.well.designsystem.view.CustomTextView;

public abstract class DialogRenameBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText edtRename;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final CustomTextView tvCancel;

  @NonNull
  public final CustomTextView tvConfirm;

  @NonNull
  public final CustomTextView tvTile;

  @NonNull
  public final LinearLayout viewEdtRename;

  /**
   * The view arguments follow the field order. A subclass must pass them in that order, whatever
   * order it found them in.
   */
  public DialogRenameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText edtRename, AppCompatImageView ivClear, CustomTextView tvCancel,
      CustomTextView tvConfirm, CustomTextView tvTile, LinearLayout viewEdtRename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtRename = edtRename;
    this.ivClear = ivClear;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTile = tvTile;
    this.viewEdtRename = viewEdtRename;
  }

  public static DialogRenameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRenameBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was inflated elsewhere. The cast holds only when the layout id is
    // registered with a subtype of this class.
    return (DialogRenameBinding)bind(component, view, R.layout.dialog_rename);
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogRenameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rename, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the dialog content comes back unattached for the caller to place, for
    // example as a dialog's content view.
    return (DialogRenameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rename, null, false, component);
  }
}
