/*
 * On API 33 and above, clips a view to a path through its outline. The constructor installs a
 * provider that copies the delegate's path into the outline. The update method turns outline
 * clipping on or off from an inherited boolean and then refreshes the view.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.google.android.material.shape.ShapeableDelegate;

@RequiresApi(33)
public final class OutlineShapeDelegate
	extends ShapeableDelegate {
    public OutlineShapeDelegate(@NonNull View view) {
        applyOutlineProvider(view);
    }

    @Override
    public final void ooooooo(@NonNull View view) {
	// Clipping is on only while the inherited flag is false. When the flag is true, clipping is
	// switched off and the view is redrawn; otherwise the outline is recomputed, so the provider
	// reads the current path.
	view.setClipToOutline(!this.ooooooo);
        if (this.ooooooo) {
		view.invalidate();
	} else {
		view.invalidateOutline();
	}
    }

    @DoNotInline
    private void applyOutlineProvider(View view) {
        ViewOutlineProvider royalBoomer = new ViewOutlineProvider() {
            @Override
            public final void getOutline(View view, Outline outline) {
                // An empty path leaves the outline exactly as the framework passed it in.
                if (!OutlineShapeDelegate.this.ooOoooo.isEmpty()) {
                    outline.setPath(OutlineShapeDelegate.this.ooOoooo);
		}
            }
        };
        view.setOutlineProvider(royalBoomer);
    }

    @Override
    public final boolean Ooooooo() {
	return this.ooooooo;
    }
}
