/*
 * Declares the view holder for the item_menu_choose_media layout: one image view, three text views
 * and the ConstraintLayout root. Each is a public final field set once in the constructor. Callers
 * get an instance in one of two ways. They can inflate the layout, and the overloads that omit a
 * component fill in DataBindingUtil's default one. Or they can bind a view already inflated from
 * that layout. Both paths go through ViewDataBinding, which picks the concrete subclass for the
 * layout id and supplies the views.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;

import com.well.designsystem.view.CustomTextView;

public abstract class ItemMenuChooseMediaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIconFolder;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvFileCount;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final ConstraintLayout viewRoot;

  /**
   * Only subclasses call this, with views already found in the inflated tree. The parent sizes its
   * observed-field table from _localFieldCount.
   */
  public ItemMenuChooseMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIconFolder, CustomTextView tvDate, CustomTextView tvFileCount,
      CustomTextView tvName, ConstraintLayout viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconFolder = ivIconFolder;
    this.tvDate = tvDate;
    this.tvFileCount = tvFileCount;
    this.tvName = tvName;
    this.viewRoot = viewRoot;
  }

  @NonNull
  public static ItemMenuChooseMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component makes this overload behave the same as the @Deprecated one
    // that takes a component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuChooseMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout params for the new tree, and attachToRoot decides
    // whether the tree is also added to it.
    return ViewDataBinding.<ItemMenuChooseMediaBinding>inflateInternal(inflater, R.layout.item_menu_choose_media, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuChooseMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuChooseMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied and the caller must add
    // the returned root to a container itself.
    return ViewDataBinding.<ItemMenuChooseMediaBinding>inflateInternal(inflater, R.layout.item_menu_choose_media, null, false, component);
  }

  public static ItemMenuChooseMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuChooseMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind matches the view against this layout id and returns a general ViewDataBinding,
    // hence the cast.
    return (ItemMenuChooseMediaBinding)bind(component, view, R.layout.item_menu_choose_media);
  }
}
