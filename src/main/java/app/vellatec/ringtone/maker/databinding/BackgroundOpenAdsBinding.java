/*
 * Binds the background_open_ads layout, a RelativeLayout root holding a loading ProgressBar and a
 * loading TextView. inflate always inflates detached and attaches afterwards only on request. bind
 * then resolves both children by id, failing on the first one absent.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vellatec.ringtone.maker.R;

public final class BackgroundOpenAdsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvLoading;

  private BackgroundOpenAdsBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pbLoading,
      @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackgroundOpenAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackgroundOpenAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and attaching
    // is left to the step below.
    View root = inflater.inflate(R.layout.background_open_ads, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackgroundOpenAdsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // The cast happens only after both children are found, so a missing child is reported before
      // a wrong root type.
      return new BackgroundOpenAdsBinding((RelativeLayout) rootView, pbLoading, tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
