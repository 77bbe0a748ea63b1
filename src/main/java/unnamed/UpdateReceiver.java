/*
 * Passes every broadcast it receives, with its context and intent, to the delegate's zza method
 * and does nothing else.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.play.core.appupdate.internal.zzl;

public final class UpdateReceiver extends BroadcastReceiver {
    public final zzl delegate;

    public UpdateReceiver(zzl zzlVar) {
        this.delegate = zzlVar;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        this.delegate.zza(context, intent);
    }
}
