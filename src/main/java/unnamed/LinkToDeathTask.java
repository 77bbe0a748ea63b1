/*
 * When a service binder arrives, stores its interface on the owner's service manager, registers a
 * death recipient on it, clears a flag, and then runs and empties the queued tasks.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.play.core.appupdate.internal.zze;
import com.google.android.play.core.appupdate.internal.zzn;
import com.google.android.play.core.appupdate.internal.zzx;

import java.util.ArrayList;

public final class LinkToDeathTask extends zzn {
    public final ServiceOwner owner;
    public final IBinder binder;

    public LinkToDeathTask(ServiceOwner serviceOwner, IBinder iBinder) {
        this.owner = serviceOwner;
        this.binder = iBinder;
    }

    @Override
    public final void zza() {
        ServiceOwner serviceOwner = this.owner;
        serviceOwner.serviceManager.ooOOooo = zze.zzb(this.binder);
        zzx state = serviceOwner.serviceManager;
        state.Ooooooo.zzd("linkToDeath");
        try {
            // A RemoteException from linkToDeath is only logged, and the rest of the setup still
            // runs.
            state.ooOOooo.asBinder().linkToDeath(state.OooOooo, 0);
        } catch (RemoteException e) {
            state.Ooooooo.zzc(e, "linkToDeath failed", new Object[0]);
        }
        // The flag is reset before the queued tasks run, so each task sees it as false.
        state.oOOoooo = false;
        // Run the tasks that were queued while the service was not bound.
        for (Runnable runnable : (ArrayList<Runnable>) state.OOooooo) {
            runnable.run();
        }
        state.OOooooo.clear();
    }
}
