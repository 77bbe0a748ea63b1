/*
 * Declares typed fields for the two MarkerView children and the WaveformViewSplit of
 * view_split_audio. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.view_split_audio, either detached with a null parent or under a given one. The bind
 * overloads look up the binding of an existing root view. Every form without a component passes
 * DataBindingUtil's default.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;

import galrovan.split.WaveformViewSplit;
import galrovan.trim.MarkerView;

/**
 * Gives typed access to the two markers and the waveform of view_split_audio. The root view has no field
 * here.
 */
public abstract class ViewSplitAudioBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor; the concrete subclass fills it from layout slot 3.
   */
  @NonNull
  public final MarkerView endMarkerSplitAudio;

  @NonNull
  public final MarkerView startMarkerSplitAudio;

  /**
   * This is a WaveformViewSplit from the split package, while both markers use the MarkerView of
   * the trim package.
   */
  @NonNull
  public final WaveformViewSplit waveformSplitAudio;

  /**
   * Parameters are in field-name order: end marker before start marker.
   */
  public ViewSplitAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MarkerView endMarkerSplitAudio, MarkerView startMarkerSplitAudio, WaveformViewSplit waveformSplitAudio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endMarkerSplitAudio = endMarkerSplitAudio;
    this.startMarkerSplitAudio = startMarkerSplitAudio;
    this.waveformSplitAudio = waveformSplitAudio;
  }

  @NonNull
  public static ViewSplitAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSplitAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSplitAudioBinding>inflateInternal(inflater, R.layout.view_split_audio, null, false, component);
  }

  @NonNull
  public static ViewSplitAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated root to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSplitAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSplitAudioBinding>inflateInternal(inflater, R.layout.view_split_audio, root, attachToRoot, component);
  }

  public static ViewSplitAudioBinding bind(@NonNull View view) {
    // Uses the default component, then calls the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSplitAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of view_split_audio.
    return (ViewSplitAudioBinding)bind(component, view, R.layout.view_split_audio);
  }
}
