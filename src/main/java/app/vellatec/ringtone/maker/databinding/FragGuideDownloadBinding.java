/*
 * Gives the image and three text views of frag_guide_download as final public fields and builds
 * instances from that layout. Every inflate path ends in ViewDataBinding.inflateInternal with that
 * layout id, and every bind path ends in ViewDataBinding.bind. The overloads without a component
 * argument supply DataBindingUtil's default component. The concrete subclass locates the four
 * views and passes them to the constructor.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.vellatec.ringtone.maker.R;

import com.well.designsystem.view.CustomTextView;

/**
 * Binding for frag_guide_download: one page of the how-to-download guide.
 */
public abstract class FragGuideDownloadBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imvImage;

  @NonNull
  public final CustomTextView tvDes;

  @NonNull
  public final CustomTextView tvStep;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Parameter order is image, description, step, title; the three text views share a type, so a
   * subclass passing them out of order compiles and assigns the wrong view to a field.
   */
  public FragGuideDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imvImage, CustomTextView tvDes, CustomTextView tvStep, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvImage = imvImage;
    this.tvDes = tvDes;
    this.tvStep = tvStep;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragGuideDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragGuideDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is added to root only when root is non-null and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragGuideDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragGuideDownloadBinding>inflateInternal(inflater, R.layout.frag_guide_download, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragGuideDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root's layout parameters stay unresolved and the
    // caller must add the returned view.
    return ViewDataBinding.<FragGuideDownloadBinding>inflateInternal(inflater, R.layout.frag_guide_download, null, false, component);
  }

  public static FragGuideDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragGuideDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view of frag_guide_download with the given component and casts it
    // to this type.
    return (FragGuideDownloadBinding)bind(component, view, R.layout.frag_guide_download);
  }
}
