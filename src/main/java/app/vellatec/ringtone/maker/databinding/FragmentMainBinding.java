/*
 * Exposes typed references to the views of the fragment_main layout, including two nested bindings
 * for included layouts, plus static factories that inflate that layout or bind an existing tree of
 * it. The overloads without a component argument forward DataBindingUtil's default component to
 * the deprecated overloads. Those call the base class's bind or inflateInternal with
 * R.layout.fragment_main and cast the result to this type. Every field is final and set once in
 * the constructor.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.vellatec.ringtone.maker.R;
import app.vellatec.ringtone.maker.ads.banner.MainBannerAdView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.well.designsystem.view.CustomTextView;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final MainBannerAdView bannerMain;

  @NonNull
  public final BottomNavigationView bottomView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCompatImageView ivFamilyApps;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatImageView ivPro;

  @NonNull
  public final NavigationView navigation;

  @NonNull
  public final RecyclerView rvHomeNavigationView;

  @NonNull
  public final AppCompatTextView tvNewApp;

  @NonNull
  public final CustomTextView tvTitleToolbar;

  /**
   * This is a binding object for the included navigation-banner layout, not a view; its inner
   * views are reached through it.
   */
  @NonNull
  public final ViewBannerNavigationBinding viewBannerNavigationView;

  @NonNull
  public final ConstraintLayout viewCrossEx;

  /**
   * This is a binding object for the included loading-ads layout, the same binding type the
   * insert-audio binding holds.
   */
  @NonNull
  public final ViewLoadingAdsBinding viewLoadingAds;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LinearLayout viewToolbar;

  /**
   * Assigns each argument to its field in order. Many parameters share a type, so a caller passing
   * them out of order would compile but wire the wrong view. FragmentMainBindingImpl passes 2 as
   * _localFieldCount, one for each included binding.
   */
  public FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainBannerAdView bannerMain, BottomNavigationView bottomView, DrawerLayout drawerLayout,
      AppCompatImageView ivFamilyApps, AppCompatImageView ivMenu, AppCompatImageView ivPro,
      NavigationView navigation, RecyclerView rvHomeNavigationView, AppCompatTextView tvNewApp,
      CustomTextView tvTitleToolbar, ViewBannerNavigationBinding viewBannerNavigationView,
      ConstraintLayout viewCrossEx, ViewLoadingAdsBinding viewLoadingAds, ViewPager2 viewPager,
      LinearLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerMain = bannerMain;
    this.bottomView = bottomView;
    this.drawerLayout = drawerLayout;
    this.ivFamilyApps = ivFamilyApps;
    this.ivMenu = ivMenu;
    this.ivPro = ivPro;
    this.navigation = navigation;
    this.rvHomeNavigationView = rvHomeNavigationView;
    this.tvNewApp = tvNewApp;
    this.tvTitleToolbar = tvTitleToolbar;
    this.viewBannerNavigationView = viewBannerNavigationView;
    this.viewCrossEx = viewCrossEx;
    this.viewLoadingAds = viewLoadingAds;
    this.viewPager = viewPager;
    this.viewToolbar = viewToolbar;
  }

  /**
   * Binds an already inflated fragment_main root using the default component.
   */
  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the inflated view is also added
   * to it.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks the binding up through the base class, keyed by R.layout.fragment_main, and casts it to
   * this type.
   */
  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }

  /**
   * This is the final inflate step for the overloads that take a parent.
   */
  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMainBinding)inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout_ attributes on the XML root are not applied until the view is added
   * somewhere.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, with an explicit component.
    return (FragmentMainBinding)inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }
}
