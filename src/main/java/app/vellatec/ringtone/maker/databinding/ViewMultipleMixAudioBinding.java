/*
 * Declares typed handles for the view_multiple_mix_audio layout, whose named container is a
 * LinearLayout rather than the ConstraintLayout used by the insert and merge layouts. Static
 * factories inflate the layout or bind an existing view. The overloads without a component use
 * DataBindingUtil's default, and the deprecated overloads call the library with the layout id and
 * cast the result to this type.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;
import app.vellatec.ringtone.maker.view.CustomHorizontalScrollView;

import galrovan.merge.ViewTime;

public abstract class ViewMultipleMixAudioBinding extends ViewDataBinding {
  @NonNull
  public final CustomHorizontalScrollView horizontalScrollMix;

  @NonNull
  public final LinearLayout rootMixAudio;

  @NonNull
  public final ViewTime viewTimeMixAudio;

  public ViewMultipleMixAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        CustomHorizontalScrollView horizontalScrollMix, LinearLayout rootMixAudio,
                                        ViewTime viewTimeMixAudio) {
    // The three views come from the subclass already cast. Final fields keep them fixed for the
    // binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalScrollMix = horizontalScrollMix;
    this.rootMixAudio = rootMixAudio;
    this.viewTimeMixAudio = viewTimeMixAudio;
  }

  public static ViewMultipleMixAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMultipleMixAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMultipleMixAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false; the returned root is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMultipleMixAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of creating one. The cast depends on
    // the library's mapping from this layout id to this binding class.
    return (ViewMultipleMixAudioBinding)bind(component, view, R.layout.view_multiple_mix_audio);
  }

  @Deprecated
  @NonNull
  public static ViewMultipleMixAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated tree is
    // added to it.
    return (ViewMultipleMixAudioBinding)inflateInternal(inflater, R.layout.view_multiple_mix_audio, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewMultipleMixAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewMultipleMixAudioBinding)inflateInternal(inflater, R.layout.view_multiple_mix_audio, null, false, component);
  }
}
