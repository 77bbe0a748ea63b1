/*
 * Typed holder for the view_merge_audio layout that exposes two MarkerView markers, a
 * CustomTextView name label and a WaveformViewMerge as final fields. The root container is not
 * part of this class. The static inflate and bind factories pass the layout id to
 * ViewDataBinding.inflateInternal or bind and cast the result to this type. The factories that
 * take no component use DataBindingUtil.getDefaultComponent().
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

import galrovan.merge.WaveformViewMerge;
import galrovan.trim.MarkerView;

public abstract class ViewMergeAudioBinding extends ViewDataBinding {
  @NonNull
  public final MarkerView endMarkerMerge;

  @NonNull
  public final MarkerView startMarkerMerge;

  @NonNull
  public final CustomTextView tvNameViewMergeAudio;

  @NonNull
  public final WaveformViewMerge waveformMerge;

  /**
   * Arguments follow alphabetical field order, so endMarkerMerge comes before startMarkerMerge
   * even though the subclass takes it from the higher slot, 4 rather than 1.
   */
  public ViewMergeAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MarkerView endMarkerMerge, MarkerView startMarkerMerge, CustomTextView tvNameViewMergeAudio,
      WaveformViewMerge waveformMerge) {
    // _localFieldCount is the number of observable fields to watch, and the shown subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.endMarkerMerge = endMarkerMerge;
    this.startMarkerMerge = startMarkerMerge;
    this.tvNameViewMergeAudio = tvNameViewMergeAudio;
    this.waveformMerge = waveformMerge;
  }

  @NonNull
  public static ViewMergeAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no layout parameters from
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMergeAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMergeAudioBinding>inflateInternal(inflater, R.layout.view_merge_audio, null, false, component);
  }

  @NonNull
  public static ViewMergeAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters, and the caller still adds
    // the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMergeAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMergeAudioBinding>inflateInternal(inflater, R.layout.view_merge_audio, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated rather than inflating a new one, and the cast below
   * expects it to come from view_merge_audio.
   */
  public static ViewMergeAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMergeAudioBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMergeAudioBinding)bind(component, view, R.layout.view_merge_audio);
  }
}
