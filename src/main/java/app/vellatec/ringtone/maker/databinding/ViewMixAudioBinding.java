/*
 * Typed holder for the view_mix_audio layout that exposes two MarkerView markers, a CustomTextView
 * name label and a WaveformViewMix as final non-null fields. The root container is not among them.
 * Each inflate and bind factory passes that layout id to ViewDataBinding.inflateInternal or bind
 * and casts the binding returned. The overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent().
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

import com.well.designsystem.view.CustomTextView;

import galrovan.mix.WaveformViewMix;
import galrovan.trim.MarkerView;

public abstract class ViewMixAudioBinding extends ViewDataBinding {
  @NonNull
  public final MarkerView endMarkerMix;

  @NonNull
  public final MarkerView startMarkerMix;

  @NonNull
  public final CustomTextView tvNameViewMixAudio;

  @NonNull
  public final WaveformViewMix waveformMix;

  /**
   * Parameters are in alphabetical order of field name, so endMarkerMix comes before
   * startMarkerMix, and an implementing class must pass its views in that order.
   */
  public ViewMixAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MarkerView endMarkerMix, MarkerView startMarkerMix, CustomTextView tvNameViewMixAudio,
      WaveformViewMix waveformMix) {
    // _localFieldCount sets how many observable fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.endMarkerMix = endMarkerMix;
    this.startMarkerMix = startMarkerMix;
    this.tvNameViewMixAudio = tvNameViewMixAudio;
    this.waveformMix = waveformMix;
  }

  @NonNull
  public static ViewMixAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller receives a detached root to
    // add to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMixAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMixAudioBinding>inflateInternal(inflater, R.layout.view_mix_audio, null, false, component);
  }

  @NonNull
  public static ViewMixAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root, and with
    // false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMixAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMixAudioBinding>inflateInternal(inflater, R.layout.view_mix_audio, root, attachToRoot, component);
  }

  /**
   * Binds to a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static ViewMixAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMixAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from view_mix_audio.
    return (ViewMixAudioBinding)bind(component, view, R.layout.view_mix_audio);
  }
}
