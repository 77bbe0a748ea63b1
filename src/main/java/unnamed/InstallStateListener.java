package unnamed;

import app.vellatec.ringtone.maker.MainActivity;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public final MainActivity activity;

    @Override
    public final void onStateUpdate(InstallState installState) {
        // Every update goes to the activity's handler, which this listener keeps
        // referenced while registered.
        this.activity.onInstallStateChanged(installState);
    }

    public InstallStateListener(MainActivity t) {
        this.activity = t;
    }
}
