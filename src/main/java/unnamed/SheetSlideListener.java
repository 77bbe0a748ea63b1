/*
 * Receives slide progress as a float and state changes as an int, each together with the view it
 * concerns.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

public interface SheetSlideListener {
    void onSlide(@NonNull View view, float f);

    void onStateChanged(@NonNull View view, int i);
}
