/*
 * Typed holder for the view_medium_native_cp layout that exposes all eleven of its views as final
 * non-null fields: text views, an icon, a rating bar, a store button, two FrameLayout containers
 * and two ConstraintLayouts. The static factories pass that layout id to
 * ViewDataBinding.inflateInternal or bind, and the object returned is cast to this type. The
 * overloads that take no component fill it in from DataBindingUtil.getDefaultComponent(), and the
 * component overloads do the actual work.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;

import com.well.designsystem.view.CustomTextView;

public abstract class ViewMediumNativeCpBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView adNotificationView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final AppCompatButton btnGotoStore;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final FrameLayout layoutAdChoice;

  @NonNull
  public final FrameLayout layoutSecondary;

  @NonNull
  public final ConstraintLayout middle;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView secondary;

  @NonNull
  public final CustomTextView tvDes;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Parameters are in alphabetical order of field name, not in slot order, and the subclass
   * supplies each one from its own slot: for example adNotificationView comes from slot 5 and
   * background from slot 0, the root.
   */
  public ViewMediumNativeCpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView adNotificationView, ConstraintLayout background, AppCompatButton btnGotoStore,
      AppCompatImageView ivIcon, FrameLayout layoutAdChoice, FrameLayout layoutSecondary,
      ConstraintLayout middle, RatingBar ratingBar, TextView secondary, CustomTextView tvDes,
      CustomTextView tvTitle) {
    // _localFieldCount tells the parent how many observable fields to track, and the shown
    // subclass passes 0 because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.btnGotoStore = btnGotoStore;
    this.ivIcon = ivIcon;
    this.layoutAdChoice = layoutAdChoice;
    this.layoutSecondary = layoutSecondary;
    this.middle = middle;
    this.ratingBar = ratingBar;
    this.secondary = secondary;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewMediumNativeCpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMediumNativeCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMediumNativeCpBinding>inflateInternal(inflater, R.layout.view_medium_native_cp, null, false, component);
  }

  @NonNull
  public static ViewMediumNativeCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root straight away, and with false root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMediumNativeCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant, and the library builds the
    // concrete binding for this layout id.
    return ViewDataBinding.<ViewMediumNativeCpBinding>inflateInternal(inflater, R.layout.view_medium_native_cp, root, attachToRoot, component);
  }

  /**
   * Binds to an existing view of this layout instead of inflating one, using the default
   * component.
   */
  public static ViewMediumNativeCpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMediumNativeCpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_medium_native_cp.
    return (ViewMediumNativeCpBinding)bind(component, view, R.layout.view_medium_native_cp);
  }
}
