/*
 * Static helper that turns Safe Browsing off on the given WebSettings.
 */
package unnamed;

import android.webkit.WebSettings;

public final class WebSettingsHelper {
    public static void disableSafeBrowsing(WebSettings webSettings) {
        webSettings.setSafeBrowsingEnabled(false);
    }
}
