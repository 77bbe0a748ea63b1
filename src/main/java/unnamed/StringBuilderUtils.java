/*
 * Static helpers that append values to StringBuilders or build short strings, plus one that passes
 * a time span in milliseconds to sj.a.
 */
package unnamed;

import android.net.Uri;

import java.util.concurrent.TimeUnit;

public final class StringBuilderUtils {

    /**
     * source keeps its text plus the appended value, and destination receives a copy of that text.
     * The caller then continues with the returned builder, seeded from initial.
     */
    public static StringBuilder appendThenStart(StringBuilder source, int value, StringBuilder destination, String initial) {
        source.append(value);
        destination.append(source.toString());
        return new StringBuilder(initial);
    }

    public static String concatWithInt(int length, String part1, int part2) {
        // length only sets the initial capacity; it is not a limit on the result.
        return new StringBuilder(length).append(part1).append(part2).toString();
    }

    public static String appendUri(String s, Uri uri) {
        return new StringBuilder(s).append(uri).toString();
    }

    public static void appendFields(StringBuilder b, int intField, String str1, int intField2, String str2) {
        b.append(intField);
        b.append(str1);
        b.append(intField2);
        b.append(str2);
    }

    public static com.applovin.impl.sj createMillisEntry(TimeUnit timeUnit, long duration, String key) {
        // Converts before handing off; for example, 3 SECONDS becomes 3000. toMillis saturates at
        // Long.MAX_VALUE or Long.MIN_VALUE on overflow.
        return com.applovin.impl.sj.a(key, Long.valueOf(timeUnit.toMillis(duration)));
    }

}
