/*
 * Static helpers that join strings with int or long values in a fixed order; some return a String
 * and others a StringBuilder for more appends.
 */
package unnamed;

public final class StringConcatUtil {
   public static String appendLong(StringBuilder builder, long value, String suffix) {
      builder.append(value);
      builder.append(suffix);
      // The caller's builder is changed in place and keeps the value and suffix. Example: "id=", 5
      // and ";" give "id=5;".
      return builder.toString();
   }

   public static StringBuilder appendAndChain(StringBuilder builder, String text, StringBuilder target, String start) {
      // After text is added, the builder's contents are copied into target, and a new builder
      // seeded with start is returned; the old builder keeps its text.
      builder.append(text);
      target.append(builder.toString());
      return new StringBuilder(start);
   }

   public static String joinLong(String prefix, long value, String suffix) {
      return (new StringBuilder(prefix)).append(value).append(suffix).toString();
   }

   public static String concat(String first, String second) {
      return first + second;
   }

   public static StringBuilder joinInt(String prefix, int value, String suffix) {
      return (new StringBuilder(prefix)).append(value).append(suffix);
   }

   public static String joinTwoInts(String prefix, int first, String separator, int second) {
      // Example: ("size ", 3, "x", 4) returns "size 3x4".
      return (new StringBuilder(prefix)).append(first).append(separator).append(second).toString();
   }
}
