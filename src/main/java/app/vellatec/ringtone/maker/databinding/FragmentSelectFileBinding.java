/*
 * Holds typed references to the views of the fragment_select_file layout, plus viewLoadingAds,
 * which is a binding for an included layout rather than a plain view. Instances come from the
 * static inflate overloads, which inflate R.layout.fragment_select_file, or from bind, which wraps
 * a view already inflated from that layout. Overloads without a component pass DataBindingUtil's
 * default component and delegate to the ones that take it. Once the concrete subclass has passed
 * every view to the constructor, the public final fields stay fixed.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.vellatec.ringtone.maker.R;
import app.vellatec.ringtone.maker.ads.banner.SelectFileBannerAdView;
import app.vellatec.ringtone.maker.view.CustomSearchView;

import com.well.designsystem.view.CustomTextView;

public abstract class FragmentSelectFileBinding extends ViewDataBinding {
  @NonNull
  public final SelectFileBannerAdView bannerSelectFile;

  @NonNull
  public final AppCompatImageView ivBackToolbar;

  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final AppCompatImageView ivSelectFile;

  @NonNull
  public final ProgressBar progressFileMedia;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final CustomSearchView searchToolbar;

  @NonNull
  public final CustomTextView tvDesNoData;

  @NonNull
  public final CustomTextView tvDesSelectFile;

  @NonNull
  public final CustomTextView tvNext;

  @NonNull
  public final CustomTextView tvTitleToolbar;

  @NonNull
  public final LinearLayout viewDesSelectFile;

  @NonNull
  public final FrameLayout viewLoading;

  /**
   * A nested binding, not a view: its own fields reach the included layout's views, and its root
   * sits inside this layout. The subclass registers it as a child, so invalidation, rebinding and
   * lifecycle changes reach it together with this binding.
   */
  @NonNull
  public final ViewLoadingAdsBinding viewLoadingAds;

  @NonNull
  public final LinearLayout viewNoData;

  @NonNull
  public final ConstraintLayout viewSelect;

  @NonNull
  public final ConstraintLayout viewToolbar;

  /**
   * Parameter order follows the field declarations, not the order the views appear in the layout.
   * The subclass picks each argument from the bindings array by slot.
   */
  public FragmentSelectFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SelectFileBannerAdView bannerSelectFile, AppCompatImageView ivBackToolbar,
      AppCompatImageView ivExpand, AppCompatImageView ivSelectFile, ProgressBar progressFileMedia,
      RecyclerView rvFile, CustomSearchView searchToolbar, CustomTextView tvDesNoData,
      CustomTextView tvDesSelectFile, CustomTextView tvNext, CustomTextView tvTitleToolbar,
      LinearLayout viewDesSelectFile, FrameLayout viewLoading, ViewLoadingAdsBinding viewLoadingAds,
      LinearLayout viewNoData, ConstraintLayout viewSelect, ConstraintLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerSelectFile = bannerSelectFile;
    this.ivBackToolbar = ivBackToolbar;
    this.ivExpand = ivExpand;
    this.ivSelectFile = ivSelectFile;
    this.progressFileMedia = progressFileMedia;
    this.rvFile = rvFile;
    this.searchToolbar = searchToolbar;
    this.tvDesNoData = tvDesNoData;
    this.tvDesSelectFile = tvDesSelectFile;
    this.tvNext = tvNext;
    this.tvTitleToolbar = tvTitleToolbar;
    this.viewDesSelectFile = viewDesSelectFile;
    this.viewLoading = viewLoading;
    this.viewLoadingAds = viewLoadingAds;
    this.viewNoData = viewNoData;
    this.viewSelect = viewSelect;
    this.viewToolbar = viewToolbar;
  }

  @NonNull
  public static FragmentSelectFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent with attachToRoot false leaves the inflated root unattached, so
    // the caller adds it or returns it as the fragment's view.
    return ViewDataBinding.<FragmentSelectFileBinding>inflateInternal(inflater, R.layout.fragment_select_file, null, false, component);
  }

  @NonNull
  public static FragmentSelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true, the root is added to that parent. With attachToRoot
    // false, the parent only supplies layout parameters.
    return ViewDataBinding.<FragmentSelectFileBinding>inflateInternal(inflater, R.layout.fragment_select_file, root, attachToRoot, component);
  }

  public static FragmentSelectFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectFileBinding)bind(component, view, R.layout.fragment_select_file);
  }
}
