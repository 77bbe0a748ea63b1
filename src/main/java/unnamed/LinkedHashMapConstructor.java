/*
 * Creates insertion-ordered maps for JSON deserialization and carries static helpers for sizing
 * hash tables and spreading hash codes.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.gson.internal.ObjectConstructor;

import java.util.LinkedHashMap;

import javax.annotation.CheckForNull;

@GwtCompatible
public final class LinkedHashMapConstructor implements ObjectConstructor {
   /**
    * Picks a power-of-two table size: size 12 with factor 1.0 starts at 8, and since 12 > 8 × 1.0
    * it doubles to 16; size 8 stays 8.
    */
   public static int computeHashTableSize(double factor, int size) {
      int max = Math.max(size, 2);
      int tableSize = Integer.highestOneBit(max);
      if ((double) max > factor * (double) tableSize) {
         tableSize <<= 1;
         // Doubling 2^30 overflows to a negative number, so the result is capped at 2^30.
         return tableSize <= 0 ? 1_073_741_824 : tableSize;
         // 최대사이즈가 아니면 2배로 키운다.
      } else {
         return tableSize;
      }
   }

   public static int smear(int hashCode) {
      return (int) (461_845_907L * Integer.rotateLeft((int) (-862_048_943L * (long) hashCode), 15));
   }

   public static int hash(@CheckForNull Object o) {
      int hash_code;
      // A null object hashes as 0 before smearing.
      if (o == null) {
         hash_code = 0;
      } else {
         hash_code = o.hashCode();
      }
      return smear(hash_code);
   }

   @Override
   public Object construct() {
      return new LinkedHashMap();
   }
}
