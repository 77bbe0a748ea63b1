/*
 * View binding for the full-screen native ad layout. inflate builds the view tree from the layout
 * resource and hands it to bind. bind looks up six required child views by id and wraps them,
 * together with the root, in a holder whose fields are final. The root must be a LinearLayout, and
 * any missing child makes bind throw rather than return a partial binding.
 */
package com.ralveza.intro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ralveza.intro.R;

public final class FragmentNativeAdFullScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adBadge;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final NativeAdView layoutNativeFullScreen;

  /**
   * Private, so instances come only from bind after every view has been found non-null.
   */
  private FragmentNativeAdFullScreenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adBadge, @NonNull TextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
      @NonNull MediaView adMedia, @NonNull NativeAdView layoutNativeFullScreen) {
    this.rootView = rootView;
    this.adBadge = adBadge;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.layoutNativeFullScreen = layoutNativeFullScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNativeAdFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the view to the parent itself when attachToParent is
   * true. Passing true therefore needs a non-null parent.
   */
  @NonNull
  public static FragmentNativeAdFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_native_ad_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order and stores each one in id before its lookup. This lets the
   * labelled block exit on the first null while still knowing which id failed. For example, if
   * ad_body is missing, ad_badge passes and the error reports ad_body's resource name.
   */
  @NonNull
  public static FragmentNativeAdFullScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_badge;
      TextView adBadge = ViewBindings.findChildViewById(rootView, id);
      if (adBadge == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.layoutNativeFullScreen;
      NativeAdView layoutNativeFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeFullScreen == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentNativeAdFullScreenBinding((LinearLayout) rootView, adBadge, adBody,
          adCallToAction, adHeadline, adMedia, layoutNativeFullScreen);
    }
    // Reached only through a break, and turns the failed id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
