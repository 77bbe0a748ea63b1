/*
 * Declares typed handles for the view_multiple_merge_audio layout: a horizontal scroll view, a
 * ConstraintLayout and a ViewTime. Static factories either inflate that layout or bind an existing
 * view of it. The short overloads add DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those call bind or inflateInternal with R.layout.view_multiple_merge_audio
 * and cast the returned binding to this type.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;
import app.vellatec.ringtone.maker.view.CustomHorizontalScrollView;

import galrovan.merge.ViewTime;

public abstract class ViewMultipleMergeAudioBinding extends ViewDataBinding {
  @NonNull
  public final CustomHorizontalScrollView horizontalScrollMerge;

  @NonNull
  public final ConstraintLayout rootMergeAudio;

  @NonNull
  public final ViewTime viewTimeMergeAudio;

  public ViewMultipleMergeAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          CustomHorizontalScrollView horizontalScrollMerge, ConstraintLayout rootMergeAudio,
                                          ViewTime viewTimeMergeAudio) {
    // The views arrive already located and cast by the subclass. They are stored in final fields,
    // so they cannot be replaced after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalScrollMerge = horizontalScrollMerge;
    this.rootMergeAudio = rootMergeAudio;
    this.viewTimeMergeAudio = viewTimeMergeAudio;
  }

  public static ViewMultipleMergeAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMultipleMergeAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMultipleMergeAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the four-argument inflate with a null parent and attachToRoot false, so the
    // caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMultipleMergeAudioBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view that already holds this layout rather than inflating one. The cast assumes
    // the library maps this layout id to this binding type.
    return (ViewMultipleMergeAudioBinding)bind(component, view, R.layout.view_multiple_merge_audio);
  }

  @Deprecated
  @NonNull
  public static ViewMultipleMergeAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when false, root only supplies
    // layout params.
    return (ViewMultipleMergeAudioBinding)inflateInternal(inflater, R.layout.view_multiple_merge_audio, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewMultipleMergeAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewMultipleMergeAudioBinding)inflateInternal(inflater, R.layout.view_multiple_merge_audio, null, false, component);
  }
}
