/*
 * Holds typed references to the fifteen views of the fragment_compressor layout, all of them plain
 * views with no nested binding. The constructor assigns each public final field once from its
 * arguments. The static bind and inflate factories pass the layout id to the data binding library,
 * which creates the concrete subclass that finds the views and passes them up. Overloads without a
 * component argument forward to the deprecated overloads, supplying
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.vellatec.ringtone.maker.R;

import com.airbnb.lottie.LottieAnimationView;
import com.well.designsystem.view.CustomTextView;

public abstract class FragmentCompressorBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animDone;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvAudio;

  @NonNull
  public final CustomTextView tvAdvance;

  @NonNull
  public final CustomTextView tvDes;

  @NonNull
  public final CustomTextView tvHigh;

  @NonNull
  public final CustomTextView tvLow;

  @NonNull
  public final CustomTextView tvMid;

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

  @NonNull
  public final LinearLayout viewSaving;

  @NonNull
  public final LinearLayout viewToolbar;

  /**
   * Arguments are copied by position into the fields of the same names, so this parameter order
   * must match the subclass's super call argument for argument; _localFieldCount is the number of
   * observed fields the subclass tracks.
   */
  public FragmentCompressorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animDone, AppCompatImageView ivBack, RecyclerView rvAudio,
      CustomTextView tvAdvance, CustomTextView tvDes, CustomTextView tvHigh, CustomTextView tvLow,
      CustomTextView tvMid, CustomTextView tvPercentSaveFile, CustomTextView tvSave,
      CustomTextView tvSaveFile, CustomTextView tvTitleToolbar, ConstraintLayout viewBottom,
      LinearLayout viewSaving, LinearLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animDone = animDone;
    this.ivBack = ivBack;
    this.rvAudio = rvAudio;
    this.tvAdvance = tvAdvance;
    this.tvDes = tvDes;
    this.tvHigh = tvHigh;
    this.tvLow = tvLow;
    this.tvMid = tvMid;
    this.tvPercentSaveFile = tvPercentSaveFile;
    this.tvSave = tvSave;
    this.tvSaveFile = tvSaveFile;
    this.tvTitleToolbar = tvTitleToolbar;
    this.viewBottom = viewBottom;
    this.viewSaving = viewSaving;
    this.viewToolbar = viewToolbar;
  }

  /**
   * Binds a view that is already inflated and is expected to be the root of fragment_compressor,
   * using the default component.
   */
  public static FragmentCompressorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static FragmentCompressorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompressorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library mapping fragment_compressor to a FragmentCompressorBinding
    // subclass.
    return (FragmentCompressorBinding)bind(component, view, R.layout.fragment_compressor);
  }

  @Deprecated
  @NonNull
  public static FragmentCompressorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds its root in a single call.
    return (FragmentCompressorBinding)inflateInternal(inflater, R.layout.fragment_compressor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompressorBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false, which is what the
    // overload below passes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompressorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentCompressorBinding)inflateInternal(inflater, R.layout.fragment_compressor, null, false, component);
  }
}
