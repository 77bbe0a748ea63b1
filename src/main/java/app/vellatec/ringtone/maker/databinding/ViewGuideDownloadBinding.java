/*
 * Declares typed fields for the seven id-bearing views of the view_guide_download layout, plus
 * static factories that produce the binding. Every inflate overload ends in inflateInternal with
 * this layout id, and every bind overload ends in ViewDataBinding.bind; overloads without a
 * component argument fill in DataBindingUtil's default component. The class is abstract. The
 * instance actually returned is the concrete subclass that the data binding library pairs with
 * this layout, and that subclass fills these fields from its own view lookup.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.vellatec.ringtone.maker.R;

import me.relex.circleindicator.CircleIndicator3;

public abstract class ViewGuideDownloadBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final CircleIndicator3 indicatorGuide;

  @NonNull
  public final FrameLayout layoutAdsGuide;

  @NonNull
  public final FrameLayout nativeAdViewGuide;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvNextGuide;

  @NonNull
  public final ViewPager2 viewpagerGuide;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is handed
   * unchanged to ViewDataBinding along with the component and root.
   */
  public ViewGuideDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imvBack, CircleIndicator3 indicatorGuide, FrameLayout layoutAdsGuide,
      FrameLayout nativeAdViewGuide, LinearLayout toolbar, TextView tvNextGuide,
      ViewPager2 viewpagerGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvBack = imvBack;
    this.indicatorGuide = indicatorGuide;
    this.layoutAdsGuide = layoutAdsGuide;
    this.nativeAdViewGuide = nativeAdViewGuide;
    this.toolbar = toolbar;
    this.tvNextGuide = tvNextGuide;
    this.viewpagerGuide = viewpagerGuide;
  }

  @NonNull
  public static ViewGuideDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGuideDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so this overload never attaches; the component argument lets the
    // binding draw its adapters from a supplied component instead of the default one.
    return ViewDataBinding.<ViewGuideDownloadBinding>inflateInternal(inflater, R.layout.view_guide_download, null, false, component);
  }

  @NonNull
  public static ViewGuideDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGuideDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root receives the inflated view; the returned binding still
    // refers to the views inflated from this layout.
    return ViewDataBinding.<ViewGuideDownloadBinding>inflateInternal(inflater, R.layout.view_guide_download, root, attachToRoot, component);
  }

  public static ViewGuideDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGuideDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id given here, and the result is cast to
    // this abstract type.
    return (ViewGuideDownloadBinding)bind(component, view, R.layout.view_guide_download);
  }
}
