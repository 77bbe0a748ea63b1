/*
 * Holds typed references to the fourteen views of the fragment_boost_volume layout, one of which,
 * viewLoadingAds, is the binding of an included layout rather than a plain view. The constructor
 * fills each public final field once, and none is reassigned afterwards. Callers get an instance
 * through the static bind and inflate factories, which pass the layout id to the data binding
 * library so that it creates the concrete subclass; that subclass finds each view and passes it up
 * here. Overloads without a component argument forward to the deprecated ones, supplying
 * DataBindingUtil.getDefaultComponent().
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.vellatec.ringtone.maker.R;

import com.airbnb.lottie.LottieAnimationView;
import com.well.designsystem.view.CustomTextView;

public abstract class FragmentBoostVolumeBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animDone;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatSeekBar progressVolumeBooster;

  @NonNull
  public final RecyclerView rvAudio;

  @NonNull
  public final RecyclerView rvLevelBoost;

  @NonNull
  public final CustomTextView tvExtraBoost;

  @NonNull
  public final CustomTextView tvPercentSaveFile;

  @NonNull
  public final CustomTextView tvSave;

  @NonNull
  public final CustomTextView tvSaveFile;

  @NonNull
  public final CustomTextView tvTitleToolbar;

  @NonNull
  public final ConstraintLayout viewBottom;

  /**
   * This is a nested binding, so its views are reached through its own fields and its root view
   * through getRoot().
   */
  @NonNull
  public final ViewLoadingAdsBinding viewLoadingAds;

  @NonNull
  public final LinearLayout viewSaving;

  @NonNull
  public final LinearLayout viewToolbar;

  /**
   * Each argument is copied by position into the field of the same name, so this parameter order
   * must match the argument order of the subclass's super call exactly; _localFieldCount tells the
   * base class how many observed fields the subclass tracks.
   */
  public FragmentBoostVolumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animDone, AppCompatImageView ivBack,
      AppCompatSeekBar progressVolumeBooster, RecyclerView rvAudio, RecyclerView rvLevelBoost,
      CustomTextView tvExtraBoost, CustomTextView tvPercentSaveFile, CustomTextView tvSave,
      CustomTextView tvSaveFile, CustomTextView tvTitleToolbar, ConstraintLayout viewBottom,
      ViewLoadingAdsBinding viewLoadingAds, LinearLayout viewSaving, LinearLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animDone = animDone;
    this.ivBack = ivBack;
    this.progressVolumeBooster = progressVolumeBooster;
    this.rvAudio = rvAudio;
    this.rvLevelBoost = rvLevelBoost;
    this.tvExtraBoost = tvExtraBoost;
    this.tvPercentSaveFile = tvPercentSaveFile;
    this.tvSave = tvSave;
    this.tvSaveFile = tvSaveFile;
    this.tvTitleToolbar = tvTitleToolbar;
    this.viewBottom = viewBottom;
    this.viewLoadingAds = viewLoadingAds;
    this.viewSaving = viewSaving;
    this.viewToolbar = viewToolbar;
  }

  /**
   * Binds a view that is already inflated and is expected to be the root of fragment_boost_volume,
   * using the default binding component.
   */
  public static FragmentBoostVolumeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the new tree is added to root; otherwise root, which may be null,
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentBoostVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBoostVolumeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the library maps this layout id to a FragmentBoostVolumeBinding
    // subclass.
    return (FragmentBoostVolumeBinding)bind(component, view, R.layout.fragment_boost_volume);
  }

  @Deprecated
  @NonNull
  public static FragmentBoostVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding for its root in one call.
    return (FragmentBoostVolumeBinding)inflateInternal(inflater, R.layout.fragment_boost_volume, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBoostVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, as the overload below does
    // explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBoostVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentBoostVolumeBinding)inflateInternal(inflater, R.layout.fragment_boost_volume, null, false, component);
  }
}
