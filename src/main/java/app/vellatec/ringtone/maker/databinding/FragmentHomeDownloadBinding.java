/*
 * Declares the binding type for a layout exposing two LinearLayouts, llInstagram and llTiktok. It
 * provides static factories that inflate fragment_home_download or bind a view already inflated
 * from it. Each convenience overload forwards DataBindingUtil's default component to a deprecated
 * overload, which calls ViewDataBinding with the layout ID.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;

public abstract class FragmentHomeDownloadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llInstagram;

  @NonNull
  public final LinearLayout llTiktok;

  /**
   * Both fields are final and set once here; the concrete subclass must pass its views in this
   * parameter order, llInstagram before llTiktok.
   */
  public FragmentHomeDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llInstagram, LinearLayout llTiktok) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInstagram = llInstagram;
    this.llTiktok = llTiktok;
  }

  @NonNull
  public static FragmentHomeDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeDownloadBinding>inflateInternal(inflater, R.layout.fragment_home_download, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null parent and attachToRoot false, so the result
    // is not added to any view group.
    return ViewDataBinding.<FragmentHomeDownloadBinding>inflateInternal(inflater, R.layout.fragment_home_download, null, false, component);
  }

  public static FragmentHomeDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates with this layout's ID and casts the result, so the view must come from
    // fragment_home_download.
    return (FragmentHomeDownloadBinding)bind(component, view, R.layout.fragment_home_download);
  }
}
