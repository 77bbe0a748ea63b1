/*
 * Typed view handle for the layout_ads_trending layout that holds its root FrameLayout and two ad
 * views found by id. inflate builds the tree detached, adds it to the parent only on request, and
 * always ends in bind. bind looks up each required child in turn and throws, naming the first one
 * missing. The root is exposed both through getRoot and as viewAds, so both refer to the same
 * FrameLayout.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vellatec.ringtone.maker.R;
import app.vellatec.ringtone.maker.ads.cp.MediumNativeCPView;

import com.well.channelmanager.nativead.NativeAdView;

public final class LayoutAdsTrendingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final MediumNativeCPView nativeCpViewTrending;

  @NonNull
  public final FrameLayout viewAds;

  private LayoutAdsTrendingBinding(@NonNull FrameLayout rootView,
      @NonNull NativeAdView nativeAdView, @NonNull MediumNativeCPView nativeCpViewTrending,
      @NonNull FrameLayout viewAds) {
    this.rootView = rootView;
    this.nativeAdView = nativeAdView;
    this.nativeCpViewTrending = nativeCpViewTrending;
    this.viewAds = viewAds;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdsTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdsTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterward keeps root as the layout's own root, whereas
    // attaching in inflate would return parent instead.
    View root = inflater.inflate(R.layout.layout_ads_trending, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdsTrendingBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so a break leaves it naming the view that was not
    // found.
    missingId: {
      id = R.id.nativeAdView;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.nativeCpViewTrending;
      MediumNativeCPView nativeCpViewTrending = ViewBindings.findChildViewById(rootView, id);
      if (nativeCpViewTrending == null) {
        break missingId;
      }

      // viewAds is the root itself, so a root of any other type throws ClassCastException here.
      FrameLayout viewAds = (FrameLayout) rootView;

      return new LayoutAdsTrendingBinding((FrameLayout) rootView, nativeAdView,
          nativeCpViewTrending, viewAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if nativeCpViewTrending is absent, id still equals R.id.nativeCpViewTrending and
    // the message ends with its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
