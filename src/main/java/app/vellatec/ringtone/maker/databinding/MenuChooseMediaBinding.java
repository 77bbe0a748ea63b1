/*
 * Typed view handle for the menu_choose_media layout: a root LinearLayout holding one
 * RecyclerView, rvAlbum. inflate creates the tree detached, adds it to the parent only on request,
 * and passes it to bind. bind resolves rvAlbum by id or throws naming the missing resource.
 */
package app.vellatec.ringtone.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vellatec.ringtone.maker.R;

public final class MenuChooseMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAlbum;

  private MenuChooseMediaBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvAlbum) {
    this.rootView = rootView;
    this.rvAlbum = rvAlbum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuChooseMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached: no parent and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuChooseMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps root as the inflated layout root, not
    // parent.
    View root = inflater.inflate(R.layout.menu_choose_media, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuChooseMediaBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the view that was not found.
    missingId: {
      id = R.id.rvAlbum;
      RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new MenuChooseMediaBinding((LinearLayout) rootView, rvAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
