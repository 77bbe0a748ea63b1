/*
 * Binds the view_insert_audio layout, giving typed access to its name label and its
 * WaveformViewInsert. Each inflate and bind overload routes to the data binding library with this
 * layout id and fills in the default component where none is given. The object returned is the
 * concrete subclass paired with this layout, which supplies both views from its own lookup.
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

import galrovan.insert.WaveformViewInsert;

public abstract class ViewInsertAudioBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvNameViewInsertAudio;

  @NonNull
  public final WaveformViewInsert waveformInsert;

  /**
   * The subclass passes the two views in declaration order, label first and waveform second,
   * whatever their slot numbers.
   */
  public ViewInsertAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvNameViewInsertAudio, WaveformViewInsert waveformInsert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNameViewInsertAudio = tvNameViewInsertAudio;
    this.waveformInsert = waveformInsert;
  }

  @NonNull
  public static ViewInsertAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInsertAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so this overload never attaches the inflated view.
    return ViewDataBinding.<ViewInsertAudioBinding>inflateInternal(inflater, R.layout.view_insert_audio, null, false, component);
  }

  @NonNull
  public static ViewInsertAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInsertAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root receives the inflated view.
    return ViewDataBinding.<ViewInsertAudioBinding>inflateInternal(inflater, R.layout.view_insert_audio, root, attachToRoot, component);
  }

  public static ViewInsertAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInsertAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The library selects the binding class from this layout id, and the result is cast to this
    // abstract type.
    return (ViewInsertAudioBinding)bind(component, view, R.layout.view_insert_audio);
  }
}
