/*
 * Two single-call wrappers: one sets tappable-element insets on a builder, the other records a
 * named trace counter.
 */
package unnamed;

import android.graphics.Insets;
import android.os.Trace;
import android.view.WindowInsets;

public final class InsetsCompat {

  public static void setTappableInsets(WindowInsets.Builder builder, Insets tappableInsets) {
    builder.setTappableElementInsets(tappableInsets);
  }

  public static void setTraceCounter(long counter, String name) {
    // The arguments go to Trace in the reverse order of this method's parameters.
    Trace.setCounter(name, counter);
  }
}
