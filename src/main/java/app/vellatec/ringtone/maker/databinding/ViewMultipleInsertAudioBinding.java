/*
 * Declares typed handles for the view_multiple_insert_audio layout and the static entry points
 * that create them. The non-deprecated bind and inflate overloads fill in DataBindingUtil's
 * default component and forward to the deprecated overloads. Those pass the layout id to the
 * library's bind or inflateInternal and cast the result back to this type. The concrete subclass
 * supplies the three views through the constructor, and after that they are fixed for the
 * binding's lifetime.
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

public abstract class ViewMultipleInsertAudioBinding extends ViewDataBinding {
  @NonNull
  public final CustomHorizontalScrollView horizontalScrollInsert;

  @NonNull
  public final ConstraintLayout rootInsertAudio;

  @NonNull
  public final ViewTime viewTimeInsertAudio;

  public ViewMultipleInsertAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           CustomHorizontalScrollView horizontalScrollInsert, ConstraintLayout rootInsertAudio,
                                           ViewTime viewTimeInsertAudio) {
    // The local field count goes straight to ViewDataBinding. The three views are assigned once
    // here and, being final, never change, so callers can keep these references as long as they
    // hold the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalScrollInsert = horizontalScrollInsert;
    this.rootInsertAudio = rootInsertAudio;
    this.viewTimeInsertAudio = viewTimeInsertAudio;
  }

  public static ViewMultipleInsertAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMultipleInsertAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMultipleInsertAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so no parent layout params are applied and
    // the caller must add the root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMultipleInsertAudioBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated instead of creating a new one. The cast relies on the
    // library returning the binding class made for this layout id.
    return (ViewMultipleInsertAudioBinding)bind(component, view, R.layout.view_multiple_insert_audio);
  }

  @Deprecated
  @NonNull
  public static ViewMultipleInsertAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params for the new root view.
    return (ViewMultipleInsertAudioBinding)inflateInternal(inflater, R.layout.view_multiple_insert_audio, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewMultipleInsertAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewMultipleInsertAudioBinding)inflateInternal(inflater, R.layout.view_multiple_insert_audio, null, false, component);
  }
}
