/*
 * Holds the icon, title and badge views of item_home_default as final fields and offers static
 * factories to inflate that layout or to bind a view already inflated from it. Overloads without a
 * component argument pass DataBindingUtil's default component to their deprecated twins. Those
 * twins call ViewDataBinding with R.layout.item_home_default, and the concrete subclass finds the
 * views and fills the fields through the constructor.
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
 * Abstract data-binding base for item_home_default: a tool of the home grid: icon, title and VIP badge.
 */
public abstract class ItemHomeDefaultBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivIcon;

  @NonNull
  public final com.well.designsystem.view.CustomTextView tvTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivVip;

  /**
   * Parameter order is icon, title, badge; ivIcon and ivVip share a type, so a subclass passing
   * them swapped compiles and puts the icon in the badge field.
   */
  public ItemHomeDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivIcon, com.well.designsystem.view.CustomTextView tvTitle, androidx.appcompat.widget.AppCompatImageView ivVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.ivVip = ivVip;
  }

  @NonNull
  public static ItemHomeDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root's layout parameters are not resolved and the caller
    // must add the returned view to a container.
    return ViewDataBinding.<ItemHomeDefaultBinding>inflateInternal(inflater, R.layout.item_home_default, null, false, component);
  }

  @NonNull
  public static ItemHomeDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true the view is added to root; with false, root only
    // shapes its layout parameters.
    return ViewDataBinding.<ItemHomeDefaultBinding>inflateInternal(inflater, R.layout.item_home_default, root, attachToRoot, component);
  }

  public static ItemHomeDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view from item_home_default under the given component and casts
    // it to this type.
    return (ItemHomeDefaultBinding)bind(component, view, R.layout.item_home_default);
  }
}
