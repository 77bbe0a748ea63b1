/*
 * Gives typed access to the three views of the trim dialog and creates instances either by
 * inflating R.layout.dialog_trim or by binding a view already inflated from it. Every factory ends
 * in ViewDataBinding with this layout id. The shorter overloads only add DataBindingUtil's default
 * component. The fields are final and are set once, through the constructor, by the concrete
 * subclass.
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

import galrovan.trim.TrimAudioView;

/**
 * View holder for the dialog_trim layout: the trim view and its dismiss and done buttons.
 */
public abstract class DialogTrimBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDismiss;

  @NonNull
  public final AppCompatImageView ivDone;

  @NonNull
  public final TrimAudioView trimAudioView;

  /**
   * The subclass passes the views it found in the layout; _localFieldCount is the number of
   * observable fields it tracks, which DialogTrimBindingImpl gives as zero.
   */
  public DialogTrimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDismiss, AppCompatImageView ivDone, TrimAudioView trimAudioView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDismiss = ivDismiss;
    this.ivDone = ivDone;
    this.trimAudioView = trimAudioView;
  }

  public static DialogTrimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTrimBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for dialog_trim with the given component; bind(View) reaches here with
    // the default one.
    return (DialogTrimBinding)bind(component, view, R.layout.dialog_trim);
  }

  @NonNull
  public static DialogTrimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true the new view is added to root; otherwise root, if
    // given, only shapes its layout parameters.
    return (DialogTrimBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_trim, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogTrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout parameters are not resolved
    // against any container, so the caller must add the returned root view itself.
    return (DialogTrimBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_trim, null, false, component);
  }
}
