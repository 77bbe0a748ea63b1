/*
 * Holds the icon image view and name text view of the item_menu_saved layout as public final
 * fields, set once by the constructor. The static inflate overloads inflate that layout with or
 * without a parent. The versions that omit a component pass DataBindingUtil's default one to the
 * @Deprecated versions, which do the work. The bind overloads attach a binding to a view already
 * inflated from the same layout.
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

public abstract class ItemMenuSavedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIconMenu;

  @NonNull
  public final CustomTextView tvNameMenu;

  /**
   * Called only from a subclass, with views already found in the inflated tree. The parent uses
   * _localFieldCount to size its observed-field table.
   */
  public ItemMenuSavedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIconMenu, CustomTextView tvNameMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconMenu = ivIconMenu;
    this.tvNameMenu = tvNameMenu;
  }

  @NonNull
  public static ItemMenuSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates item_menu_saved and returns the binding created for that layout,
    // typed here by the type argument.
    return ViewDataBinding.<ItemMenuSavedBinding>inflateInternal(inflater, R.layout.item_menu_saved, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so no container's layout params are applied to the
    // returned root.
    return ViewDataBinding.<ItemMenuSavedBinding>inflateInternal(inflater, R.layout.item_menu_saved, null, false, component);
  }

  public static ItemMenuSavedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuSavedBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup checks the view against this layout id and returns a general binding; the
    // cast narrows it to this type.
    return (ItemMenuSavedBinding)bind(component, view, R.layout.item_menu_saved);
  }
}
