/*
 * Static helpers that put two named RGB colors into a map, pass a tagged message to zzea.zzf, and
 * iterate over an inclusive int range.
 */
package unnamed;

import android.graphics.Color;

import com.google.android.gms.internal.ads.zzea;

import java.util.HashMap;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

public final class ColorAndLogUtil {
  public static void putColorPair(int red, int green, int blue, HashMap colorsMap, String colorName1, int red2, int green2, int blue2, String colorName2) {
    // Color.rgb packs each triple into one opaque int; if both names are equal, the second put
    // overwrites the first.
    colorsMap.put(colorName1, Color.rgb(red, green, blue));
    colorsMap.put(colorName2, Color.rgb(red2, green2, blue2));
  }

  public static void reportWarning(String detail, String message, String tag) {
    // String.valueOf turns a null detail into the text "null" instead of failing.
    zzea.zzf(tag, message.concat(String.valueOf(detail)));
  }

  public static IntIterator rangeIterator(int start, int endInclusive) {
    // Both ends are included, so rangeIterator(2, 4) yields 2, 3 and 4, and a start above the end
    // yields nothing.
    return new IntRange(start, endInclusive).iterator();
  }
}
