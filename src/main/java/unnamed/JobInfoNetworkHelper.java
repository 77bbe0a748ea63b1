/*
 * Static wrapper that sets, in place, the network a JobInfo.Builder requires, using the given
 * NetworkRequest.
 */
package unnamed;

import android.app.job.JobInfo;
import android.net.NetworkRequest;

public final class JobInfoNetworkHelper {
    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }
}
