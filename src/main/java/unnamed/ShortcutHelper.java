/*
 * Adds the given ShortcutInfo list as dynamic shortcuts through the supplied ShortcutManager in a
 * single call.
 */
package unnamed;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import java.util.List;

public final class ShortcutHelper {
    public static void addShortcuts(ShortcutManager shortcutManager, List<ShortcutInfo> shortcutInfoList) {
        shortcutManager.addDynamicShortcuts(shortcutInfoList);
    }
}
