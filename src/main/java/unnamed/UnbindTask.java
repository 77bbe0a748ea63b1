/*
 * Releases one use of a shared service connection. Under the manager's lock it decrements the
 * active-call count. Only when no other call remains does it unbind the service and clear the
 * stored connection fields, and it then calls Ooooooo on the manager.
 */
package unnamed;

import com.google.android.play.core.appupdate.internal.zzn;
import com.google.android.play.core.appupdate.internal.zzx;

public final class UnbindTask extends zzn {
    public final zzx connectionManager;

    public UnbindTask(final zzx connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override // com.google.android.play.core.appupdate.internal.zzn
    public final void zza() {
        final zzx connectionManager = this.connectionManager;
        synchronized (connectionManager.OoOoooo) {
            // The count is decremented only when positive, so a zero count goes straight to
            // unbinding instead of going negative. For example, a count of 2 becomes 1 and the
            // connection stays open.
            if (connectionManager.oOoOooo.get() > 0 && this.connectionManager.oOoOooo.decrementAndGet() > 0) {
                this.connectionManager.Ooooooo.zzd("Leaving the connection open for other ongoing calls.", new Object[0]);
            } else {
                // Unbinding is skipped when ooOOooo is already null, but Ooooooo is called in
                // either case.
                if (this.connectionManager.ooOOooo != null) {
                    this.connectionManager.Ooooooo.zzd("Unbind from service.", new Object[0]);
                    final zzx connectionManager2 = this.connectionManager;
                    connectionManager2.ooooooo.unbindService(connectionManager2.OOoOooo);
                    final zzx connectionManager3 = this.connectionManager;
                    connectionManager3.oOOoooo = false;
                    connectionManager3.ooOOooo = null;
                    connectionManager3.OOoOooo = null;
                }
                this.connectionManager.Ooooooo();
                return;
            }
        }
    }
}
