/*
 * Gives dialog code typed, final references to the views of the dialog_delete layout: two Lottie
 * animation views, five text views, a FrameLayout and two ConstraintLayout containers. bind
 * attaches to a view that is already inflated, and the inflate overloads build the layout. Each
 * overload without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * forwards to one that takes a component, which passes R.layout.dialog_delete to the
 * ViewDataBinding base. The concrete subclass fills every field once through the constructor.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;

import com.airbnb.lottie.LottieAnimationView;
import com.well.designsystem.view.CustomTextView;

/**
 * Abstract; the static factories return the concrete subclass, typed as this class.
 */
public abstract class DialogDeleteBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animDone;

  @NonNull
  public final LottieAnimationView animProcess;

  @NonNull
  public final CustomTextView tvCancel;

  @NonNull
  public final CustomTextView tvCancelLoading;

  @NonNull
  public final CustomTextView tvDelete;

  @NonNull
  public final CustomTextView tvProgress;

  @NonNull
  public final CustomTextView tvTitleDelete;

  @NonNull
  public final FrameLayout viewLoad;

  /**
   * viewProgress and viewStart are both ConstraintLayout, so code that shows one and hides the
   * other must pick them by field name, not by type.
   */
  @NonNull
  public final ConstraintLayout viewProgress;

  @NonNull
  public final ConstraintLayout viewStart;

  /**
   * Parameters follow the string order of the field names, for example animDone, animProcess, then
   * tvCancel. Five parameters share CustomTextView and two share ConstraintLayout, so swapped
   * arguments of the same type still compile.
   */
  public DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animDone, LottieAnimationView animProcess, CustomTextView tvCancel,
      CustomTextView tvCancelLoading, CustomTextView tvDelete, CustomTextView tvProgress,
      CustomTextView tvTitleDelete, FrameLayout viewLoad, ConstraintLayout viewProgress,
      ConstraintLayout viewStart) {
    // _localFieldCount is the number of observable fields the base tracks; the concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.animDone = animDone;
    this.animProcess = animProcess;
    this.tvCancel = tvCancel;
    this.tvCancelLoading = tvCancelLoading;
    this.tvDelete = tvDelete;
    this.tvProgress = tvProgress;
    this.tvTitleDelete = tvTitleDelete;
    this.viewLoad = viewLoad;
    this.viewProgress = viewProgress;
    this.viewStart = viewStart;
  }

  /**
   * Binds with the default component against R.layout.dialog_delete, so the view should be the
   * root of that layout.
   */
  public static DialogDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the base bind returns ViewDataBinding.
    return (DialogDeleteBinding)bind(component, view, R.layout.dialog_delete);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the hierarchy to root; false leaves it detached, and root then only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload below with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogDeleteBinding)inflateInternal(inflater, R.layout.dialog_delete, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached hierarchy that the caller must place in a dialog
    // itself.
    return (DialogDeleteBinding)inflateInternal(inflater, R.layout.dialog_delete, null, false, component);
  }
}
