/*
 * Sets the decoder's memory size policy to MEMORY_POLICY_LOW_RAM, not the default policy.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class ImageDecoderCompat {

  public static void setDefaultMemoryPolicy(ImageDecoder decoder) {
    decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
  }
}
