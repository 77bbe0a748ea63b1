package unnamed;

import android.media.MediaParser;
import android.view.WindowInsetsController;

public final class CompatHelpers {
  /** Requests dark status bar content (light status bar appearance). */
  public static void setLightStatusBars(WindowInsetsController controller) {
    // Passing the flag as both the value and the mask sets only this bit and leaves other
    // appearance bits alone. Needs API level 30.
    controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
  }
  /**
   * Sets MediaParser's exposeChunkIndexAsMediaFormat parameter.
   */
  public static void setExposeChunkIndex(MediaParser mediaParser, Boolean value) {
    // The value is boxed, matching setParameter's Object argument. MediaParser needs API level 30.
    mediaParser.setParameter("android.media.mediaParser.exposeChunkIndexAsMediaFormat", value);
  }
}
