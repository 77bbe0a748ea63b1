/*
 * Declares the typed handle for the item_select_photo layout, which exposes one image view as
 * ivPhoto, and routes every inflate and bind entry point into the data-binding library with that
 * layout id. The short overloads supply DataBindingUtil.getDefaultComponent() and forward to the
 * forms that take an explicit component. Those call inflateInternal or the base bind, and the
 * library returns the instance whose fields callers read.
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

public abstract class ItemSelectPhotoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPhoto;

  /**
   * Subclasses pass the image view they resolved, and the root and field count go to the base
   * class unchanged.
   */
  public ItemSelectPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
  }

  @NonNull
  public static ItemSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root, and root also supplies layout params
    // for it.
    return ViewDataBinding.<ItemSelectPhotoBinding>inflateInternal(inflater, R.layout.item_select_photo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a detached view with no parent layout params.
    return ViewDataBinding.<ItemSelectPhotoBinding>inflateInternal(inflater, R.layout.item_select_photo, null, false, component);
  }

  public static ItemSelectPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up a binding for the view under this layout id, and the cast narrows the
    // ViewDataBinding it returns to this type.
    return (ItemSelectPhotoBinding)bind(component, view, R.layout.item_select_photo);
  }
}
