/*
 * Holds the four views of the fragment_content layout, three text views and one image view, found
 * by id in bind. inflate creates the layout, adds it to the parent when asked, and passes the root
 * to bind. bind returns the holder, or throws naming the first id it could not find.
 */
package com.ralveza.intro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralveza.intro.R;

public final class FragmentContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent2Guide;

  @NonNull
  public final TextView tvContentGuide;

  @NonNull
  public final TextView tvNextGuide;

  /**
   * Same id name as the intro screen's ViewPager2, but here it is an ImageView; each binding
   * resolves the id only within its own root.
   */
  @NonNull
  public final ImageView viewpagerGuide;

  private FragmentContentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent2Guide, @NonNull TextView tvContentGuide, @NonNull TextView tvNextGuide, @NonNull ImageView viewpagerGuide) {
    this.rootView = rootView;
    this.tvContent2Guide = tvContent2Guide;
    this.tvContentGuide = tvContentGuide;
    this.tvNextGuide = tvNextGuide;
    this.viewpagerGuide = viewpagerGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; the root joins it on the next lines when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order below, so if several are missing, only the first one in that
    // order is reported.
    missingId: {
      id = R.id.tvContent2Guide;
      TextView tvContent2Guide = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2Guide == null) {
        break missingId;
      }

      id = R.id.tvContentGuide;
      TextView tvContentGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvContentGuide == null) {
        break missingId;
      }

      id = R.id.tvNextGuide;
      TextView tvNextGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvNextGuide == null) {
        break missingId;
      }

      id = R.id.viewpagerGuide;
      ImageView viewpagerGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerGuide == null) {
        break missingId;
      }

      // All four views were found; the root is cast to LinearLayout, so a layout with another root
      // type fails here.
      return new FragmentContentBinding((LinearLayout) rootView, tvContent2Guide, tvContentGuide, tvNextGuide, viewpagerGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the package-qualified name of the missing view, for example a name
    // ending in id/tvNextGuide.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
