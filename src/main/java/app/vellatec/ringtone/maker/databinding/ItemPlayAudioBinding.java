/*
 * Exposes ten views of the item_play_audio layout as public final fields: three image views, a
 * seek bar, three text views and three containers. Each is assigned once in the constructor, so
 * callers read them directly after inflating or binding. The inflate overloads without a component
 * fill in DataBindingUtil's default component. They forward to the @Deprecated overloads, which
 * call ViewDataBinding.inflateInternal with this layout's id. bind does the same for a view that
 * is already inflated.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;

import com.well.designsystem.view.CustomTextView;

public abstract class ItemPlayAudioBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivOptionMenu;

  @NonNull
  public final AppCompatImageView ivPlayPause;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final AppCompatSeekBar sbPlayAudio;

  @NonNull
  public final CustomTextView tvDes;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvTimeAudio;

  @NonNull
  public final LinearLayout viewName;

  @NonNull
  public final FrameLayout viewOption;

  @NonNull
  public final LinearLayout viewProgressTime;

  /**
   * Parameters come in alphabetical field order, not layout order. A subclass must pass each view
   * in exactly this order: several parameters share a type, so a swap, such as ivThumb for
   * ivPlayPause, would compile but expose the wrong view under each name.
   */
  public ItemPlayAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivOptionMenu, AppCompatImageView ivPlayPause, AppCompatImageView ivThumb,
      AppCompatSeekBar sbPlayAudio, CustomTextView tvDes, CustomTextView tvName,
      CustomTextView tvTimeAudio, LinearLayout viewName, FrameLayout viewOption,
      LinearLayout viewProgressTime) {
    // _localFieldCount sizes the parent's table of observed fields; the views themselves are only
    // stored below.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOptionMenu = ivOptionMenu;
    this.ivPlayPause = ivPlayPause;
    this.ivThumb = ivThumb;
    this.sbPlayAudio = sbPlayAudio;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvTimeAudio = tvTimeAudio;
    this.viewName = viewName;
    this.viewOption = viewOption;
    this.viewProgressTime = viewProgressTime;
  }

  @NonNull
  public static ItemPlayAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component gives the same result as calling the @Deprecated overload with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout params for the new tree, and attachToRoot decides
    // whether the tree is also added to it.
    return ViewDataBinding.<ItemPlayAudioBinding>inflateInternal(inflater, R.layout.item_play_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlayAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ItemPlayAudioBinding>inflateInternal(inflater, R.layout.item_play_audio, null, false, component);
  }

  public static ItemPlayAudioBinding bind(@NonNull View view) {
    // For a view already inflated from item_play_audio; the default component is filled in the
    // same way as in the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlayAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind checks the view against this layout id and returns a general ViewDataBinding,
    // which the cast narrows.
    return (ItemPlayAudioBinding)bind(component, view, R.layout.item_play_audio);
  }
}
