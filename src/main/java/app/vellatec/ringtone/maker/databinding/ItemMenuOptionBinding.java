/*
 * Exposes the image view and text view of the item_menu_option layout as public final fields, and
 * offers static ways to get an instance. The inflate overloads without a component supply
 * DataBindingUtil's default component. They forward to the @Deprecated overloads, which call
 * ViewDataBinding.inflateInternal with this layout's id. bind works the same way for a view that
 * is already inflated.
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

public abstract class ItemMenuOptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final CustomTextView tvName;

  /**
   * The parent keeps _localFieldCount observed-field slots. Both views are stored once here and
   * never reassigned.
   */
  public ItemMenuOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivMenu, CustomTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenu = ivMenu;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemMenuOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout params for the new tree, and attachToRoot decides
    // whether the tree is also added to it.
    return ViewDataBinding.<ItemMenuOptionBinding>inflateInternal(inflater, R.layout.item_menu_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ItemMenuOptionBinding>inflateInternal(inflater, R.layout.item_menu_option, null, false, component);
  }

  public static ItemMenuOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the view up by this layout id and returns a general binding, hence the
    // cast to this type.
    return (ItemMenuOptionBinding)bind(component, view, R.layout.item_menu_option);
  }
}
