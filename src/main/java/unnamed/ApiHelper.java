/*
 * Thin static wrappers that forward to ActivityManager and WindowInsets.Builder methods.
 */
package unnamed;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.view.WindowInsets;

import java.util.List;

public final class ApiHelper {

    public static List getProcessExitReasons(ActivityManager activityManager, String pkgName) {
        // Pid 0 matches every process of the package, and maxNum 1 limits the result to the single
        // most recent exit record.
        return activityManager.getHistoricalProcessExitReasons(pkgName, 0, 1);
    }

    public static void applyInsetsIgnoringVisibility(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsetsIgnoringVisibility(i, insets);
    }

}
