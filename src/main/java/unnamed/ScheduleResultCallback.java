/*
 * Completes a task once a crash report has been handed to the transport scheduler. A scheduling
 * error fails the task. A success resolves the task with the report, optionally after starting a
 * thread that runs IndexedRunnable with 4, the queue and a latch.
 */
package unnamed;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.Utils;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class ScheduleResultCallback implements TransportScheduleCallback {
    public final ReportUploadQueue queue;

    public final TaskCompletionSource completionSource;

    public final boolean shouldWait;

    public final CrashlyticsReportWithSessionId report;

    public ScheduleResultCallback(ReportUploadQueue reportUploadQueue, TaskCompletionSource taskCompletionSource, boolean z, CrashlyticsReportWithSessionId crashlyticsReportWithSessionId) {
        this.queue = reportUploadQueue;
        this.completionSource = taskCompletionSource;
        this.shouldWait = z;
        this.report = crashlyticsReportWithSessionId;
    }

    @Override // com.google.android.datatransport.TransportScheduleCallback
    public final void onSchedule(Exception exc) {
        TaskCompletionSource source = this.completionSource;
        if (exc != null) {
            // trySetException and trySetResult return false rather than throw if the task is
            // already complete.
            source.trySetException(exc);
        } else {
            if (this.shouldWait) {
                // Give the background work up to two seconds to finish.
                CountDownLatch latch = new CountDownLatch(1);
                new Thread(new IndexedRunnable(4, this.queue, latch)).start();
                // The wait ignores interrupts and gives up after the timeout, so the report is
                // still delivered if the latch is never counted down.
                Utils.awaitUninterruptibly(latch, 2L, TimeUnit.SECONDS);
            }
            source.trySetResult(this.report);
        }
    }
}
