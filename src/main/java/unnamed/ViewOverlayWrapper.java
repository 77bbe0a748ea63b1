/*
 * Adapts one view's platform overlay to the library's overlay interface, so drawables can be drawn
 * over that view and removed later.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.google.android.material.internal.ViewOverlayImpl;

/**
 * View.getOverlay exists only from API 18.
 */
@RequiresApi(18)
public final class ViewOverlayWrapper implements ViewOverlayImpl {
   /**
    * Fetched once, so add and remove always act on the constructor's view.
    */
   public final ViewOverlay overlay;

   public ViewOverlayWrapper(@NonNull View view) {
      this.overlay = view.getOverlay();
   }

   @Override
   public final void add(@NonNull Drawable drawable) {
      this.overlay.add(drawable);
   }

   @Override
   public final void remove(@NonNull Drawable drawable) {
      this.overlay.remove(drawable);
   }
}
