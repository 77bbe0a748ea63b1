/*
 * Static helpers for logging a message with a number appended, and for concatenating three or four
 * strings.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzea;

public final class StringUtils {
    /**
     * Example: ("count=", 5, "T") logs count=5 under tag T.
     */
    public static void logFormatted(String str, int i, String str2) {
        String tag = str2;
        zzea.zzf(tag, str.concat(String.valueOf(i)));
    }

    public static String concat4(String str, String str2, String str3, String str4) {
        return str + str2 + str3 + str4;
    }

    /**
     * Returns the builder's whole contents, so any earlier text stays in the result.
     */
    public static String appendIntAndChar(StringBuilder stringBuilder, int i, char c) {
        stringBuilder.append(i);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    public static String concat3(String str, String str2, String str3) {
        return str + str2 + str3;
    }
}
