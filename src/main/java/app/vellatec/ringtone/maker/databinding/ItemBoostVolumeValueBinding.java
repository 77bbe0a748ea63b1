/*
 * Exposes the image view and text view of the item_boost_volume_value layout as final fields,
 * created only through the static inflate and bind factories. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones. Those hand
 * R.layout.item_boost_volume_value to inflateInternal, or to the superclass bind for an existing
 * view.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;

import com.well.designsystem.view.CustomTextView;

public abstract class ItemBoostVolumeValueBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivMute;
    @NonNull
    public final CustomTextView tvValue;
    /**
     * Stores the two views the subclass found. It does no lookup, so callers must pass views from
     * this layout.
     */
    public ItemBoostVolumeValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivMute, CustomTextView tvValue) {
      super(_bindingComponent, _root, _localFieldCount);
      this.ivMute = ivMute;
      this.tvValue = tvValue;
    }
  @NonNull
  public static ItemBoostVolumeValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemBoostVolumeValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBoostVolumeValueBinding>inflateInternal(inflater, R.layout.item_boost_volume_value, root, attachToRoot, component);
  }
  /**
   * Inflates without a parent, so nothing is attached.
   */
  @NonNull
  public static ItemBoostVolumeValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemBoostVolumeValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBoostVolumeValueBinding>inflateInternal(inflater, R.layout.item_boost_volume_value, null, false, component);
  }
  public static ItemBoostVolumeValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemBoostVolumeValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_boost_volume_value.
    return (ItemBoostVolumeValueBinding)bind(component, view, R.layout.item_boost_volume_value);
  }
}
