/*
 * Holds typed references to the file media layout's list, progress bar, empty-state and bottom
 * action views, plus the static ways to obtain a binding for that layout. Short inflate and bind
 * overloads add DataBindingUtil's default component and delegate to overloads that use
 * R.layout.fragment_file_media. Inflation goes through ViewDataBinding.inflateInternal, and
 * binding an existing view goes through ViewDataBinding.bind, which yields the binding class for
 * that layout id. Every field is final and assigned in the constructor.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.vellatec.ringtone.maker.R;

import com.well.designsystem.view.CustomTextView;

public abstract class FragmentFileMediaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final ProgressBar progressFileMedia;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final CustomTextView tvDelete;

  @NonNull
  public final CustomTextView tvDesNoData;

  @NonNull
  public final CustomTextView tvSelect;

  @NonNull
  public final LinearLayout viewBottom;

  @NonNull
  public final LinearLayout viewDelete;

  @NonNull
  public final LinearLayout viewNoData;

  @NonNull
  public final LinearLayout viewShare;

  /**
   * The eleven views arrive already cast and are stored as given; _localFieldCount goes to
   * ViewDataBinding for its observable-field tracking.
   */
  public FragmentFileMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDelete, AppCompatImageView ivSelect, ProgressBar progressFileMedia,
      RecyclerView rvMedia, CustomTextView tvDelete, CustomTextView tvDesNoData,
      CustomTextView tvSelect, LinearLayout viewBottom, LinearLayout viewDelete,
      LinearLayout viewNoData, LinearLayout viewShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivSelect = ivSelect;
    this.progressFileMedia = progressFileMedia;
    this.rvMedia = rvMedia;
    this.tvDelete = tvDelete;
    this.tvDesNoData = tvDesNoData;
    this.tvSelect = tvSelect;
    this.viewBottom = viewBottom;
    this.viewDelete = viewDelete;
    this.viewNoData = viewNoData;
    this.viewShare = viewShare;
  }

  @NonNull
  public static FragmentFileMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, component) with the default component, giving an unattached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFileMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFileMediaBinding>inflateInternal(inflater, R.layout.fragment_file_media, null, false, component);
  }

  @NonNull
  public static FragmentFileMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lends its layout params even when attachToRoot is false; the view is added
    // to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFileMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFileMediaBinding>inflateInternal(inflater, R.layout.fragment_file_media, root, attachToRoot, component);
  }

  public static FragmentFileMediaBinding bind(@NonNull View view) {
    // Use when the view hierarchy already exists; the cast in bind(view, component) assumes it was
    // inflated from fragment_file_media.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileMediaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFileMediaBinding)bind(component, view, R.layout.fragment_file_media);
  }
}
