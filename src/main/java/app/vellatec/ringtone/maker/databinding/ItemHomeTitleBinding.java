/*
 * Declares the typed view holder for item_home_title, whose only bound child is the title text
 * view. The static inflate and bind methods resolve the layout through ViewDataBinding and return
 * the concrete subclass the runtime creates for it. The overloads without a component fill in
 * DataBindingUtil's default one.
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
 * Abstract data-binding base for item_home_title: a section title of the home grid.
 */
public abstract class ItemHomeTitleBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass found under R.id.tvTitle.
   */
  @NonNull
  public final com.well.designsystem.view.CustomTextView tvTitle;

  public ItemHomeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.well.designsystem.view.CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the component overload below passes a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTitleBinding>inflateInternal(inflater, R.layout.item_home_title, null, false, component);
  }

  @NonNull
  public static ItemHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTitleBinding>inflateInternal(inflater, R.layout.item_home_title, root, attachToRoot, component);
  }

  /**
   * Looks up the binding by this layout's id with the default component and casts it to this type.
   */
  public static ItemHomeTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeTitleBinding)bind(component, view, R.layout.item_home_title);
  }
}
