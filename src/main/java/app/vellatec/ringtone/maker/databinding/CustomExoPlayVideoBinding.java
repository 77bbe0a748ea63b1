/*
 * Binds the custom_exo_play_video player-control layout. bind requires five views (duration text,
 * play/pause button, position text, time bar and full-video icon) and treats next, previous, slash
 * and toolbar-title views as optional. inflate inflates detached, optionally adds the root to
 * parent, then binds. Required lookups stop at the first missing id with a NullPointerException.
 * Optional ones just leave their field null.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vellatec.ringtone.maker.R;

import com.well.designsystem.view.CustomTextView;

public final class CustomExoPlayVideoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The exo_ ids follow the naming that media3's player control views use to find their duration,
   * position, progress and play/pause children.
   */
  @NonNull
  public final CustomTextView exoDuration;

  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final CustomTextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final AppCompatImageView ivFullVideo;

  @Nullable
  public final AppCompatImageView ivNext;

  @Nullable
  public final AppCompatImageView ivPrevious;

  @Nullable
  public final CustomTextView tvSlash;

  @Nullable
  public final CustomTextView tvTitleToolbar;

  private CustomExoPlayVideoBinding(@NonNull View rootView, @NonNull CustomTextView exoDuration,
      @NonNull ImageButton exoPlayPause, @NonNull CustomTextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull AppCompatImageView ivFullVideo,
      @Nullable AppCompatImageView ivNext, @Nullable AppCompatImageView ivPrevious,
      @Nullable CustomTextView tvSlash, @Nullable CustomTextView tvTitleToolbar) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.ivFullVideo = ivFullVideo;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.tvSlash = tvSlash;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomExoPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomExoPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, with parent used only for layout params.
    View root = inflater.inflate(R.layout.custom_exo_play_video, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomExoPlayVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its id.
    int id;
    // Only the five lookups inside this block that assign id can break out. A later optional
    // lookup never changes id, so the exception always names a required view.
    missingId: {
      id = R.id.exo_duration;
      CustomTextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_play_pause;
      ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.exo_position;
      CustomTextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.ivFullVideo;
      AppCompatImageView ivFullVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivFullVideo == null) {
        break missingId;
      }

      // These views are optional in some layout variants.
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, R.id.ivNext);

      AppCompatImageView ivPrevious = ViewBindings.findChildViewById(rootView, R.id.ivPrevious);

      CustomTextView tvSlash = ViewBindings.findChildViewById(rootView, R.id.tvSlash);

      CustomTextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, R.id.tvTitleToolbar);

      // Here the four optional arguments may be null; the five required ones are guaranteed
      // non-null by the checks above.
      return new CustomExoPlayVideoBinding(rootView, exoDuration, exoPlayPause, exoPosition,
          exoProgress, ivFullVideo, ivNext, ivPrevious, tvSlash, tvTitleToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
