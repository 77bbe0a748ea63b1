/*
 * Holds typed references to the intro screen's views, found once by id in the activity_intro
 * layout. inflate builds the layout and passes its root to bind, which looks up each required
 * child and either returns a binding holding all of them or throws. bind casts the root to
 * LinearLayout, and callers read the public fields and getRoot.
 */
package com.ralveza.intro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;
import com.ralveza.intro.R;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleIndicator3 indicatorGuide;

  @NonNull
  public final ImageView ivActionbarBack;

  @NonNull
  public final FrameLayout layoutAdsGuide;

  @NonNull
  public final RelativeLayout layoutToolbarGuide;

  @NonNull
  public final FrameLayout nativeAdViewGuide;

  @NonNull
  public final TextView tvSkipGuide;

  @NonNull
  public final ViewPager2 viewpagerGuide;

  private ActivityIntroBinding(@NonNull LinearLayout rootView, @NonNull CircleIndicator3 indicatorGuide, @NonNull ImageView ivActionbarBack, @NonNull FrameLayout layoutAdsGuide, @NonNull RelativeLayout layoutToolbarGuide, @NonNull FrameLayout nativeAdViewGuide, @NonNull TextView tvSkipGuide, @NonNull ViewPager2 viewpagerGuide) {
    this.rootView = rootView;
    this.indicatorGuide = indicatorGuide;
    this.ivActionbarBack = ivActionbarBack;
    this.layoutAdsGuide = layoutAdsGuide;
    this.layoutToolbarGuide = layoutToolbarGuide;
    this.nativeAdViewGuide = nativeAdViewGuide;
    this.tvSkipGuide = tvSkipGuide;
    this.viewpagerGuide = viewpagerGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params at this point; the root is added on the next lines,
    // and only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was missing.
    int id;
    // Each check leaves this labelled block at the first absent view and skips the constructor;
    // ids after that one are not checked.
    missingId: {
      id = R.id.indicatorGuide;
      // findChildViewById searches the root's descendants; a view of another type with this id
      // would fail at this assignment with a ClassCastException.
      CircleIndicator3 indicatorGuide = ViewBindings.findChildViewById(rootView, id);
      if (indicatorGuide == null) {
        break missingId;
      }

      id = R.id.ivActionbarBack;
      ImageView ivActionbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivActionbarBack == null) {
        break missingId;
      }

      id = R.id.layoutAdsGuide;
      FrameLayout layoutAdsGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsGuide == null) {
        break missingId;
      }

      id = R.id.layoutToolbarGuide;
      RelativeLayout layoutToolbarGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarGuide == null) {
        break missingId;
      }

      id = R.id.nativeAdViewGuide;
      FrameLayout nativeAdViewGuide = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdViewGuide == null) {
        break missingId;
      }

      id = R.id.tvSkipGuide;
      TextView tvSkipGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipGuide == null) {
        break missingId;
      }

      id = R.id.viewpagerGuide;
      ViewPager2 viewpagerGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerGuide == null) {
        break missingId;
      }

      // Reached only when all seven views are found; the cast fails if the layout's root is not a
      // LinearLayout.
      return new ActivityIntroBinding((LinearLayout) rootView, indicatorGuide, ivActionbarBack, layoutAdsGuide, layoutToolbarGuide, nativeAdViewGuide, tvSkipGuide, viewpagerGuide);
    }
    // For example, when tvSkipGuide is absent, the message ends with its package-qualified
    // resource name, ending in id/tvSkipGuide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
