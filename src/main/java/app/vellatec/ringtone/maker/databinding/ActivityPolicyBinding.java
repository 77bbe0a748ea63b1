/*
 * Exposes the typed views of activity_policy and the static factories that inflate it or bind an
 * existing view. Each variant without a component falls back to
 * DataBindingUtil.getDefaultComponent. The concrete binding comes from inflateInternal or bind,
 * which find the implementation for R.layout.activity_policy. Callers get the fields already
 * filled and never call the constructor.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;

import com.well.designsystem.view.CustomTextView;

/**
 * Binding for activity_policy: the toolbar, the loading view, the page's WebView and the included
 * empty state.
 */
public abstract class ActivityPolicyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBackToolbar;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final CustomTextView tvTitleToolbar;

  /**
   * This is a nested binding for the included layout_policy_empty, so its own root and views are
   * reached through it, not directly.
   */
  @NonNull
  public final LayoutPolicyEmptyBinding viewEmptyLayout;

  @NonNull
  public final WebView webview;

  /**
   * The parameters follow the field order. The implementation passes the mapped slot for each, so
   * the order here and there must match.
   */
  public ActivityPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBackToolbar, ProgressBar loadingView, CustomTextView tvTitleToolbar,
      LayoutPolicyEmptyBinding viewEmptyLayout, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackToolbar = ivBackToolbar;
    this.loadingView = loadingView;
    this.tvTitleToolbar = tvTitleToolbar;
    this.viewEmptyLayout = viewEmptyLayout;
    this.webview = webview;
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the layout is added to root, and the binding still refers to
    // activity_policy's own views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPolicyBinding>inflateInternal(inflater, R.layout.activity_policy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, no parent is given, so the layout params of the layout's root are not
    // applied against one.
    return ViewDataBinding.<ActivityPolicyBinding>inflateInternal(inflater, R.layout.activity_policy, null, false, component);
  }

  public static ActivityPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_policy; otherwise the binding the mapper
    // returns will not be this type.
    return (ActivityPolicyBinding)bind(component, view, R.layout.activity_policy);
  }
}
