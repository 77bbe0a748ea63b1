/*
 * Declares typed fields for the six child views of one audio row: two image views, a shapeable
 * image and three texts. The inflate and bind methods go through ViewDataBinding with
 * R.layout.item_media_audio and return the concrete binding the data-binding runtime creates for
 * it. The forms without a component use DataBindingUtil's default.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.well.designsystem.view.CustomTextView;

/**
 * Binding for R.layout.item_media_audio: the cover, select box, option icon, name and details of one
 * audio row. ItemMediaAudioBindingImpl supplies the concrete instance.
 */
public abstract class ItemMediaAudioBinding extends ViewDataBinding {
  /**
   * This is an AppCompatImageView, while the video row's cbSelect is a CheckBox, so code shared
   * between the two rows cannot treat the two fields alike.
   */
  @NonNull
  public final AppCompatImageView cbSelect;

  @NonNull
  public final AppCompatImageView ivOption;

  @NonNull
  public final ShapeableImageView ivThumb;

  @NonNull
  public final CustomTextView tvDes;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvTime;

  /**
   * Parameters come in field-name order, not slot order; the subclass maps each slot to its place.
   */
  protected ItemMediaAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cbSelect, AppCompatImageView ivOption, ShapeableImageView ivThumb,
      CustomTextView tvDes, CustomTextView tvName, CustomTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.ivOption = ivOption;
    this.ivThumb = ivThumb;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * This layout has no inflate overload without a parent.
   */
  @NonNull
  public static ItemMediaAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMediaAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMediaAudioBinding>inflateInternal(inflater, R.layout.item_media_audio, root, attachToRoot, component);
  }

  /**
   * Casts the binding found for the view, using the default component, to this type.
   */
  public static ItemMediaAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMediaAudioBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMediaAudioBinding)bind(component, view, R.layout.item_media_audio);
  }
}
