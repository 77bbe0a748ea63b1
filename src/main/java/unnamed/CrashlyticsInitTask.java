/*
 * Callable that starts the Crashlytics core's background initialization with the given settings
 * controller. It does so only when the flag passed at construction is true; otherwise running it
 * does nothing.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsController;

import java.util.concurrent.Callable;

public final class CrashlyticsInitTask implements Callable {

    public final boolean shouldInitialize;
    public final CrashlyticsCore core;
    public final SettingsController settingsController;

    public CrashlyticsInitTask(boolean z, CrashlyticsCore crashlyticsCore, SettingsController settingsController) {
        this.shouldInitialize = z;
        this.core = crashlyticsCore;
        this.settingsController = settingsController;
    }

    @Override
    public final Object call() throws Exception {
        if (this.shouldInitialize) {
            this.core.doBackgroundInitializationAsync(this.settingsController);
        }
        // The result is always null, so a future wrapping this task carries no value, only
        // completion.
        return null;
    }
}
