/*
 * Declares typed fields for the two MarkerView children and the WaveformView of view_trim_audio.
 * Inflation goes through ViewDataBinding.inflateInternal with R.layout.view_trim_audio, either
 * detached with no parent or under a given parent. bind looks up the binding of an already
 * inflated root. The forms without a component pass DataBindingUtil's default.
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

import galrovan.trim.WaveformView;
import galrovan.trim.MarkerView;

/**
 * Gives typed access to the two markers and the waveform of view_trim_audio. The root view has no field
 * here.
 */
public abstract class ViewTrimAudioBinding extends ViewDataBinding {
  /**
   * Filled from layout slot 3 by the concrete subclass.
   */
  @NonNull
  public final MarkerView endMarkerTrimAudio;

  @NonNull
  public final MarkerView startMarkerTrimAudio;

  /**
   * The split layout uses WaveformViewSplit, but this waveform is the WaveformView from the same
   * package as the markers.
   */
  @NonNull
  public final WaveformView waveformTrimAudio;

  /**
   * Parameters are in field-name order: end marker before start marker.
   */
  public ViewTrimAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MarkerView endMarkerTrimAudio, MarkerView startMarkerTrimAudio, WaveformView waveformTrimAudio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endMarkerTrimAudio = endMarkerTrimAudio;
    this.startMarkerTrimAudio = startMarkerTrimAudio;
    this.waveformTrimAudio = waveformTrimAudio;
  }

  @NonNull
  public static ViewTrimAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and attachToRoot false, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTrimAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTrimAudioBinding>inflateInternal(inflater, R.layout.view_trim_audio, null, false, component);
  }

  @NonNull
  public static ViewTrimAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTrimAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTrimAudioBinding>inflateInternal(inflater, R.layout.view_trim_audio, root, attachToRoot, component);
  }

  public static ViewTrimAudioBinding bind(@NonNull View view) {
    // Delegates with the default component to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTrimAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of view_trim_audio.
    return (ViewTrimAudioBinding)bind(component, view, R.layout.view_trim_audio);
  }
}
