package unnamed;

import app.vellatec.ringtone.maker.MainActivity;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public final MainActivity activity;

    @Override
    public final void onStateUpdate(Object installState) {
        // Every update goes to the static handler with the activity, which this listener keeps
        // referenced while registered.
        MainActivity.handleInstallStateUpdate(this.activity, (InstallState) installState);
    }

    public InstallStateListener(MainActivity t) {
        this.activity = t;
    }
}
