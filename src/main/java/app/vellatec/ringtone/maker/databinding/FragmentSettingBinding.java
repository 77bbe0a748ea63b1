/*
 * Holds typed references to the views of the R.layout.fragment_setting layout and offers static
 * factories that either inflate that layout or bind a view tree already inflated from it. The
 * short bind and inflate overloads pass DataBindingUtil's default component to the deprecated
 * overloads. Those call ViewDataBinding.bind or inflateInternal with the layout id and cast the
 * result to this type. FragmentSettingBindingImpl looks up the views and passes them to the
 * constructor, so callers work only with this abstract type and its final fields instead of
 * calling findViewById.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.well.designsystem.view.CustomTextView;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBackToolbar;

  @NonNull
  public final AppCompatImageView ivPro;

  @NonNull
  public final CustomTextView tvDesPro;

  @NonNull
  public final CustomTextView tvGoPremium;

  @NonNull
  public final CustomTextView tvVellaTec;

  @NonNull
  public final CustomTextView tvPathOutput;

  @NonNull
  public final CustomTextView tvTitleToolbar;

  @NonNull
  public final CustomTextView tvVersion;

  @NonNull
  public final LinearLayout viewPolicy;

  @NonNull
  public final LinearLayout viewToolbar;

  @NonNull
  public final ShimmerFrameLayout viewTvSpin;

  /**
   * Stores each view the subclass has already found in a final field. _localFieldCount tells
   * ViewDataBinding how many observed local fields the subclass tracks; FragmentSettingBindingImpl
   * passes 0 because this layout observes nothing.
   */
  public FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBackToolbar, AppCompatImageView ivPro, CustomTextView tvDesPro,
      CustomTextView tvGoPremium, CustomTextView tvVellaTec, CustomTextView tvPathOutput,
      CustomTextView tvTitleToolbar, CustomTextView tvVersion, LinearLayout viewPolicy,
      LinearLayout viewToolbar, ShimmerFrameLayout viewTvSpin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackToolbar = ivBackToolbar;
    this.ivPro = ivPro;
    this.tvDesPro = tvDesPro;
    this.tvGoPremium = tvGoPremium;
    this.tvVellaTec = tvVellaTec;
    this.tvPathOutput = tvPathOutput;
    this.tvTitleToolbar = tvTitleToolbar;
    this.tvVersion = tvVersion;
    this.viewPolicy = viewPolicy;
    this.viewToolbar = viewToolbar;
    this.viewTvSpin = viewTvSpin;
  }

  /**
   * Use this for a view tree that was already inflated from fragment_setting. It routes through
   * the two-argument overload with the default component.
   */
  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from R.layout.fragment_setting, because that
    // layout id selects the binding class that ViewDataBinding.bind creates.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }

  /**
   * @deprecated Use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and wraps the resulting tree in its binding. The
    // component is handed on to the binding's constructor.
    return (FragmentSettingBinding)inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(android.view.LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false matches LayoutInflater's parentless inflation. The caller must
    // attach the returned root view.
    return (FragmentSettingBinding)inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }
}
