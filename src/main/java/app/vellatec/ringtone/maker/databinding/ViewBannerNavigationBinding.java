/*
 * Typed handle for the view_banner_navigation layout, with one field for each of its seven
 * id-bearing views. These are two AppCompatImageViews, a Guideline, the layoutFlashSale
 * LinearLayout, two TextViewGradients and a CustomTextView. Construction receives every view
 * already resolved. The static inflate and bind overloads only route through the data-binding
 * library with this layout id, and the shorter ones supply DataBindingUtil.getDefaultComponent().
 * Callers work with the views through these fields.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;
import app.vellatec.ringtone.maker.view.TextViewGradient;

import com.well.designsystem.view.CustomTextView;

public abstract class ViewBannerNavigationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView6;

  @NonNull
  public final Guideline gl08;

  @NonNull
  public final AppCompatImageView ivVipFlashSale;

  @NonNull
  public final LinearLayout layoutFlashSale;

  @NonNull
  public final TextViewGradient tvCountDownFlashSale;

  @NonNull
  public final TextViewGradient tvDesFlashSale;

  @NonNull
  public final CustomTextView tvMessageFlashSale;

  /**
   * Arguments are taken in field-name order, not layout order. Two pairs share a type (the two
   * AppCompatImageViews and the two TextViewGradients), so swapping either pair in a call still
   * compiles but binds the wrong view.
   */
  public ViewBannerNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView6, Guideline gl08, AppCompatImageView ivVipFlashSale,
      LinearLayout layoutFlashSale, TextViewGradient tvCountDownFlashSale,
      TextViewGradient tvDesFlashSale, CustomTextView tvMessageFlashSale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView6 = appCompatImageView6;
    this.gl08 = gl08;
    this.ivVipFlashSale = ivVipFlashSale;
    this.layoutFlashSale = layoutFlashSale;
    this.tvCountDownFlashSale = tvCountDownFlashSale;
    this.tvDesFlashSale = tvDesFlashSale;
    this.tvMessageFlashSale = tvMessageFlashSale;
  }

  @NonNull
  public static ViewBannerNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes to the component overload, which inflates with a null root and false, so the view
    // is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBannerNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBannerNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, which also supplies its layout
    // params.
    return ViewDataBinding.<ViewBannerNavigationBinding>inflateInternal(inflater, R.layout.view_banner_navigation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewBannerNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a detached view with no parent layout params.
    return ViewDataBinding.<ViewBannerNavigationBinding>inflateInternal(inflater, R.layout.view_banner_navigation, null, false, component);
  }

  public static ViewBannerNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBannerNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up a binding for the view under this layout id, and the cast narrows the
    // ViewDataBinding it returns.
    return (ViewBannerNavigationBinding)bind(component, view, R.layout.view_banner_navigation);
  }
}
