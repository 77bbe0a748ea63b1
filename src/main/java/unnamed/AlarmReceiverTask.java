/*
 * Runnable whose run reads a static int of AlarmManagerSchedulerBroadcastReceiver into a local and
 * does nothing else.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class AlarmReceiverTask implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        int i = AlarmManagerSchedulerBroadcastReceiver.ooooooo;
    }
}
