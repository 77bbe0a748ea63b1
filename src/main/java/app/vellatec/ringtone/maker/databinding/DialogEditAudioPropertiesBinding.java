/*
 * Gives dialog code typed, final references to the views of the dialog_edit_audio_properties
 * layout: four image buttons, a divider view, a SmoothRecyclerView and two text views. bind
 * attaches to a view that is already inflated, and the inflate overloads build the layout. Each
 * overload without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * forwards to the component-taking form, which passes R.layout.dialog_edit_audio_properties to the
 * ViewDataBinding base. The concrete subclass fills each field exactly once through the
 * constructor, and the fields never change afterwards.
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
import app.vellatec.ringtone.maker.dialog.editaudio.customview.SmoothRecyclerView;

import com.well.designsystem.view.CustomTextView;

/**
 * Abstract; instances come only from the static factories, typed as this class.
 */
public abstract class DialogEditAudioPropertiesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDismissDialogEditAudio;

  @NonNull
  public final AppCompatImageView ivDoneDialogEditAudio;

  @NonNull
  public final AppCompatImageView ivMinusDialogEditAudio;

  @NonNull
  public final AppCompatImageView ivPlusDialogEditAudio;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineDialogEditAudio;

  /**
   * SmoothRecyclerView is this app's own view class, so the layout must use that class for this
   * view, or the cast that fills the field fails.
   */
  @NonNull
  public final SmoothRecyclerView rcvDialogEditAudio;

  @NonNull
  public final CustomTextView tvTitleDialogEditAudio;

  @NonNull
  public final CustomTextView tvValueDialogEditAudio;

  /**
   * Parameters follow the string order of the field names, from ivDismissDialogEditAudio to
   * tvValueDialogEditAudio. Four share AppCompatImageView and two share CustomTextView, so a swap
   * of same-typed arguments compiles but wires the wrong view.
   */
  public DialogEditAudioPropertiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivDismissDialogEditAudio,
      AppCompatImageView ivDoneDialogEditAudio, AppCompatImageView ivMinusDialogEditAudio,
      AppCompatImageView ivPlusDialogEditAudio, View lineDialogEditAudio,
      SmoothRecyclerView rcvDialogEditAudio, CustomTextView tvTitleDialogEditAudio,
      CustomTextView tvValueDialogEditAudio) {
    // _localFieldCount tells the base how many observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDismissDialogEditAudio = ivDismissDialogEditAudio;
    this.ivDoneDialogEditAudio = ivDoneDialogEditAudio;
    this.ivMinusDialogEditAudio = ivMinusDialogEditAudio;
    this.ivPlusDialogEditAudio = ivPlusDialogEditAudio;
    this.lineDialogEditAudio = lineDialogEditAudio;
    this.rcvDialogEditAudio = rcvDialogEditAudio;
    this.tvTitleDialogEditAudio = tvTitleDialogEditAudio;
    this.tvValueDialogEditAudio = tvValueDialogEditAudio;
  }

  /**
   * Uses the default component; the view should be the root of a dialog_edit_audio_properties
   * layout.
   */
  public static DialogEditAudioPropertiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditAudioPropertiesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast needed because the base bind returns ViewDataBinding.
    return (DialogEditAudioPropertiesBinding)bind(component, view, R.layout.dialog_edit_audio_properties);
  }

  @NonNull
  public static DialogEditAudioPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the hierarchy to root; false leaves it detached, with root only
    // supplying layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEditAudioPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload below, giving a root-less, detached hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditAudioPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogEditAudioPropertiesBinding)inflateInternal(inflater, R.layout.dialog_edit_audio_properties, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogEditAudioPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a standalone view tree that the caller must attach to the
    // dialog.
    return (DialogEditAudioPropertiesBinding)inflateInternal(inflater, R.layout.dialog_edit_audio_properties, null, false, component);
  }
}
