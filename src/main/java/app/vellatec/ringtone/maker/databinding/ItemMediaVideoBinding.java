/*
 * Declares typed fields for the four child views of one video item, so callers reach them without
 * findViewById. The static inflate and bind methods resolve R.layout.item_media_video through
 * ViewDataBinding. The overloads without a component use DataBindingUtil's default one.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.well.designsystem.view.CustomTextView;

/**
 * Binding for R.layout.item_media_video: the thumbnail, select box, duration and name of one video.
 * ItemMediaVideoBindingImpl supplies the concrete instance.
 */
public abstract class ItemMediaVideoBinding extends ViewDataBinding {
  /**
   * This is a real CheckBox, so its checked state lives in the view itself; the audio row's
   * cbSelect is only an image view.
   */
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ShapeableImageView ivThumb;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvTime;

  /**
   * Arguments arrive in field-name order: cbSelect, ivThumb, tvName, tvTime.
   */
  protected ItemMediaVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelect, ShapeableImageView ivThumb, CustomTextView tvName, CustomTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.ivThumb = ivThumb;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * This layout has no inflate overload without a parent.
   */
  @NonNull
  public static ItemMediaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMediaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMediaVideoBinding>inflateInternal(inflater, R.layout.item_media_video, root, attachToRoot, component);
  }

  public static ItemMediaVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding by this layout's id and casts it to this type.
   */
  @Deprecated
  public static ItemMediaVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMediaVideoBinding)bind(component, view, R.layout.item_media_video);
  }
}
