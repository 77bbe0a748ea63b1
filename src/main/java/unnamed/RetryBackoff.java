/*
 * Tracks request failures and the earliest time of the next request, and is thread-safe through
 * its own monitor. updateBackoff classifies an HTTP response code. On success it clears the
 * failure count. On failure it raises the count and pushes nextRequestTime forward by an
 * exponential or day-long delay.
 */
package unnamed;

import androidx.annotation.GuardedBy;

import com.google.firebase.installations.Utils;

import java.util.concurrent.TimeUnit;

public final class RetryBackoff {
    public static final long MAX_BACKOFF_MILLIS;
    public static final long ONE_DAY_MILLIS;

    @GuardedBy("this")
    public int failureCount;

    @GuardedBy("this")
    public long nextRequestTime;
    public final Utils utils = Utils.getInstance();

    static {
        TimeUnit timeUnit = TimeUnit.HOURS;
        ONE_DAY_MILLIS = timeUnit.toMillis(24L);
        // 30 minutes, which is 1,800,000 ms, caps the exponential delay.
        MAX_BACKOFF_MILLIS = TimeUnit.MINUTES.toMillis(30L);
    }

    public final void updateBackoff(int responseCode) {
        synchronized (this) {
            long backoffMillis;
            boolean success = true;
            // 2xx responses, 401 and 404 count as success and reset the failure count.
            if ((responseCode < 200 || responseCode >= 300) && responseCode != 401 && responseCode != 404) {
                success = false;
            }
            if (!success) {
                this.failureCount++;
                synchronized (this) {
                    // Rate limiting and server errors back off exponentially; other failures wait a day.
                    boolean retryable = true;
                    // Only 429 and 500–599 are retryable; for example 400 or 403 waits
                    // ONE_DAY_MILLIS, which is 86,400,000 ms.
                    if (responseCode != 429) {
                        boolean atLeast500 = responseCode >= 500;
                        boolean below600 = responseCode < 600;
                        if (!atLeast500 || !below600) {
                            retryable = false;
                        }
                    }
                    if (retryable) {
                        // For example, after the third failure 2^3 = 8 is added to the random
                        // delay, and the sum is capped at MAX_BACKOFF_MILLIS.
                        backoffMillis = (long) Math.min(Math.pow(2.0d, this.failureCount) + this.utils.getRandomDelayForSyncPrevention(), MAX_BACKOFF_MILLIS);
                    } else {
                        backoffMillis = ONE_DAY_MILLIS;
                    }
                }
                // The delay is added to the current time, giving the earliest time of the next
                // request.
                this.nextRequestTime = this.utils.currentTimeInMillis() + backoffMillis;
            } else {
                synchronized (this) {
                    this.failureCount = 0;
                }
            }
        }
    }
}
