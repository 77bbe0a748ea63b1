/*
 * Declares the binding type for an output screen layout. It exposes three image views, a
 * TabLayout, a custom text view, a ViewPager2, two LinearLayouts and a FrameLayout as non-null
 * public final fields. Static inflate overloads build the tree from fragment_home_output, and bind
 * overloads attach to an existing tree. Overloads without a component forward DataBindingUtil's
 * default component to deprecated ones that call ViewDataBinding with the layout ID.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.vellatec.ringtone.maker.R;

import com.google.android.material.tabs.TabLayout;
import com.well.designsystem.view.CustomTextView;

public abstract class FragmentHomeOutputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final AppCompatImageView ivSelectAll;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomTextView tvFileSelect;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LinearLayout viewSelect;

  @NonNull
  public final LinearLayout viewToolbar;

  @NonNull
  public final FrameLayout viewTop;

  /**
   * This parameter order fixes the order in which the concrete subclass must pass its views;
   * _localFieldCount is the number of observable fields tracked, and the subclass passes 0.
   */
  public FragmentHomeOutputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, AppCompatImageView ivSelect, AppCompatImageView ivSelectAll,
      TabLayout tabLayout, CustomTextView tvFileSelect, ViewPager2 viewPager, LinearLayout viewSelect,
      LinearLayout viewToolbar, FrameLayout viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivSelect = ivSelect;
    this.ivSelectAll = ivSelectAll;
    this.tabLayout = tabLayout;
    this.tvFileSelect = tvFileSelect;
    this.viewPager = viewPager;
    this.viewSelect = viewSelect;
    this.viewToolbar = viewToolbar;
    this.viewTop = viewTop;
  }

  @NonNull
  public static FragmentHomeOutputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the inflater apply the parent's layout
    // parameters to the root without adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeOutputBinding>inflateInternal(inflater, R.layout.fragment_home_output, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the tree detached, and the root gets no
    // layout parameters from a parent.
    return ViewDataBinding.<FragmentHomeOutputBinding>inflateInternal(inflater, R.layout.fragment_home_output, null, false, component);
  }

  public static FragmentHomeOutputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeOutputBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's ID and casts the result to this type.
    return (FragmentHomeOutputBinding)bind(component, view, R.layout.fragment_home_output);
  }
}
