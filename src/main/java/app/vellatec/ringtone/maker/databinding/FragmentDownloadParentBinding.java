/*
 * Declares the typed view references for the download parent layout and the static ways to get a
 * binding for it. Each inflate overload without a component passes DataBindingUtil's default
 * component to its twin that takes one, and that twin inflates R.layout.fragment_download_parent
 * through inflateInternal. bind follows the same path for a view that is already inflated. Each
 * field is final and set once in the constructor, so a binding's view references do not change
 * after it is built.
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
import androidx.viewpager2.widget.ViewPager2;

import app.vellatec.ringtone.maker.R;
import app.vellatec.ringtone.maker.view.download.GuideDownloadView;

import com.google.android.material.tabs.TabLayout;
import com.well.designsystem.view.CustomTextView;

public abstract class FragmentDownloadParentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView imvIcon;

  @NonNull
  public final AppCompatImageView imvSelect;

  @NonNull
  public final AppCompatImageView ivSelectAll;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomTextView tvFileSelect;

  @NonNull
  public final GuideDownloadView viewGuideDownload;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Callers pass each view already cast to its type. _localFieldCount is the number of observable
   * fields the binding will watch, handed straight to ViewDataBinding.
   */
  public FragmentDownloadParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imvBack, AppCompatImageView imvIcon, AppCompatImageView imvSelect,
      AppCompatImageView ivSelectAll, TabLayout tabLayout, CustomTextView tvFileSelect,
      GuideDownloadView viewGuideDownload, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvBack = imvBack;
    this.imvIcon = imvIcon;
    this.imvSelect = imvSelect;
    this.ivSelectAll = ivSelectAll;
    this.tabLayout = tabLayout;
    this.tvFileSelect = tvFileSelect;
    this.viewGuideDownload = viewGuideDownload;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentDownloadParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDownloadParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDownloadParentBinding>inflateInternal(inflater, R.layout.fragment_download_parent, null, false, component);
  }

  @NonNull
  public static FragmentDownloadParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root nothing is attached whatever attachToRoot says; with a parent and true, the
    // layout is added to it and its params come from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDownloadParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDownloadParentBinding>inflateInternal(inflater, R.layout.fragment_download_parent, root, attachToRoot, component);
  }

  public static FragmentDownloadParentBinding bind(@NonNull View view) {
    // For a view inflated elsewhere; the cast in the two-argument bind assumes the view came from
    // fragment_download_parent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDownloadParentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDownloadParentBinding)bind(component, view, R.layout.fragment_download_parent);
  }
}
