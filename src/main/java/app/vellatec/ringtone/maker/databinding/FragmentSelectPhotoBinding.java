/*
 * Holds typed references to the views of the fragment_select_photo layout. The static inflate
 * overloads create them by inflating R.layout.fragment_select_photo, and bind wraps a view that is
 * already inflated. The overloads without a component pass DataBindingUtil's default component and
 * delegate to the ones that take it. The concrete subclass supplies each view to the constructor,
 * and the public final fields stay fixed afterwards.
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

public abstract class FragmentSelectPhotoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ProgressBar progressFileMedia;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final CustomTextView tvDesNoData;

  @NonNull
  public final CustomTextView tvTitleToolbar;

  @NonNull
  public final LinearLayout viewNoData;

  @NonNull
  public final LinearLayout viewToolbar;

  /**
   * Parameter order follows the field declarations. The subclass passes 0 as the local field count
   * because it observes nothing.
   */
  public FragmentSelectPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, ProgressBar progressFileMedia, RecyclerView rvPhoto,
      CustomTextView tvDesNoData, CustomTextView tvTitleToolbar, LinearLayout viewNoData,
      LinearLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.progressFileMedia = progressFileMedia;
    this.rvPhoto = rvPhoto;
    this.tvDesNoData = tvDesNoData;
    this.tvTitleToolbar = tvTitleToolbar;
    this.viewNoData = viewNoData;
    this.viewToolbar = viewToolbar;
  }

  @NonNull
  public static FragmentSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root unattached for the caller to place.
    return ViewDataBinding.<FragmentSelectPhotoBinding>inflateInternal(inflater, R.layout.fragment_select_photo, null, false, component);
  }

  @NonNull
  public static FragmentSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, when given, supplies layout parameters for the root, which is added to it only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentSelectPhotoBinding>inflateInternal(inflater, R.layout.fragment_select_photo, root, attachToRoot, component);
  }

  public static FragmentSelectPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_select_photo instead of inflating a new one.
    return (FragmentSelectPhotoBinding)bind(component, view, R.layout.fragment_select_photo);
  }
}
