/*
 * Static logging entry points by level; m, t and i forward to the one-argument debug, trace and
 * info methods.
 */
package app.vellatec.ringtone.maker.utils;

public class LogUtil {
    public static void logCrash(String log) {

    }

    public static void logInfo(String log) {

    }

    public static void logInfo(String tag, String log) {

    }

    public static void logDebug(String log) {

    }

    public static void logDebug(String tag, String log) {

    }

    public static void logTrace(String log) {

    }

    public static void logWarning(String log) {

    }

    public static void m(String log) {
        logDebug(log);
    }

    public static void t(String log) {
        logTrace(log);
    }

    public static void i(String log) {
        logInfo(log);
    }
}
