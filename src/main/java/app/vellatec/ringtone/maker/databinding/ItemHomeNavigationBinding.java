/*
 * Gives the icon, name and badge views of item_home_navigation as final fields and builds
 * instances by inflating that layout or by binding an existing view from it. The short inflate
 * overloads and bind(View) forward DataBindingUtil's default component to the deprecated variants.
 * Those variants pass R.layout.item_home_navigation to ViewDataBinding, and the subclass supplies
 * the views to the constructor.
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
 * Abstract data-binding base for item_home_navigation: a drawer row: icon, name and new-app badge.
 */
public abstract class ItemHomeNavigationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivIcon;

  @NonNull
  public final com.well.designsystem.view.CustomTextView tvName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNewApp;

  /**
   * Stores the views handed in by the subclass, in the order icon, name, badge; the subclass's
   * casts decide which view lands in which field.
   */
  public ItemHomeNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivIcon, com.well.designsystem.view.CustomTextView tvName, androidx.appcompat.widget.AppCompatTextView tvNewApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvNewApp = tvNewApp;
  }

  @NonNull
  public static ItemHomeNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root's layout parameters stay unresolved and the caller
    // must add the view.
    return ViewDataBinding.<ItemHomeNavigationBinding>inflateInternal(inflater, R.layout.item_home_navigation, null, false, component);
  }

  @NonNull
  public static ItemHomeNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the new view only when it is non-null and attachToRoot is true; otherwise it
    // only shapes layout parameters.
    return ViewDataBinding.<ItemHomeNavigationBinding>inflateInternal(inflater, R.layout.item_home_navigation, root, attachToRoot, component);
  }

  public static ItemHomeNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view from item_home_navigation under the given component and casts
    // it to this type.
    return (ItemHomeNavigationBinding)bind(component, view, R.layout.item_home_navigation);
  }
}
