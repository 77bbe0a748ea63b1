/*
 * Holds typed references to the eleven views of the view_native_cp layout and offers static ways
 * to inflate or bind that layout. The constructor takes every view in alphabetical field order and
 * stores each in a public final field. The plain bind and inflate overloads supply
 * DataBindingUtil's default component and delegate to the deprecated ones. Those call the library
 * with R.layout.view_native_cp and cast the result to this type.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;

import com.google.android.material.card.MaterialCardView;

public abstract class ViewNativeCpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView adNotificationView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final AppCompatButton btnGotoStore;

  /**
   * cardBanner and cardIcon are both MaterialCardView, just as ivBanner and ivIcon are both
   * AppCompatImageView, so only the parameter order keeps each pair from being swapped.
   */
  @NonNull
  public final MaterialCardView cardBanner;

  @NonNull
  public final MaterialCardView cardIcon;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * This is the only FrameLayout among the fields; background and middle are the two
   * ConstraintLayout containers.
   */
  @NonNull
  public final FrameLayout layoutAdChoice;

  @NonNull
  public final ConstraintLayout middle;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The local field count goes straight to ViewDataBinding. Arguments must arrive in this exact
   * order, because same-typed neighbours such as tvDes and tvTitle would be stored in each other's
   * field with no error.
   */
  public ViewNativeCpBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatTextView adNotificationView, ConstraintLayout background,
                                AppCompatButton btnGotoStore, MaterialCardView cardBanner, MaterialCardView cardIcon,
                                AppCompatImageView ivBanner, AppCompatImageView ivIcon, FrameLayout layoutAdChoice,
                                ConstraintLayout middle, AppCompatTextView tvDes, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.btnGotoStore = btnGotoStore;
    this.cardBanner = cardBanner;
    this.cardIcon = cardIcon;
    this.ivBanner = ivBanner;
    this.ivIcon = ivIcon;
    this.layoutAdChoice = layoutAdChoice;
    this.middle = middle;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  public static ViewNativeCpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNativeCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNativeCpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, so the caller must attach the
    // returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNativeCpBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already holds this layout instead of inflating a new one. The cast assumes
    // the library maps this layout id to this binding type.
    return (ViewNativeCpBinding)bind(component, view, R.layout.view_native_cp);
  }

  @Deprecated
  @NonNull
  public static ViewNativeCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding through the given component. With
    // attachToRoot false, root only supplies layout params.
    return (ViewNativeCpBinding)inflateInternal(inflater, R.layout.view_native_cp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewNativeCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewNativeCpBinding)inflateInternal(inflater, R.layout.view_native_cp, null, false, component);
  }
}
