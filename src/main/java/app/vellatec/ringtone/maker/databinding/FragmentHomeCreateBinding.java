/*
 * Declares the binding type for a layout holding one RecyclerView and offers static factories that
 * inflate that layout or bind an existing view to it. The overloads without a component pass
 * DataBindingUtil's default component to deprecated overloads, which hand the fragment_home_create
 * layout ID to ViewDataBinding to build the concrete binding.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.vellatec.ringtone.maker.R;

public abstract class FragmentHomeCreateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHomeItem;

  public FragmentHomeCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHomeItem) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final and set once; the concrete subclass supplies the RecyclerView found in
    // the inflated tree.
    this.rvHomeItem = rvHomeItem;
  }

  @NonNull
  public static FragmentHomeCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with a null root the inflater
    // cannot apply the root element's layout parameters.
    return ViewDataBinding.<FragmentHomeCreateBinding>inflateInternal(inflater, R.layout.fragment_home_create, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeCreateBinding>inflateInternal(inflater, R.layout.fragment_home_create, null, false, component);
  }

  public static FragmentHomeCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the fragment_home_create layout.
    return (FragmentHomeCreateBinding)bind(component, view, R.layout.fragment_home_create);
  }
}
