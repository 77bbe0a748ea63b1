/*
 * Holds one non-null list of log requests and bases equality, hashing and the string form on that
 * list alone. The getter's annotation makes the encoder write the list under the field name
 * logRequest.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.android.datatransport.cct.internal.LogRequest;
import com.google.firebase.encoders.annotations.Encodable;

import java.util.List;

public final class BatchedLogRequestImpl extends BatchedLogRequest
{
    public final List<LogRequest> logRequests;
    
    public BatchedLogRequestImpl(final List<LogRequest> logRequests) {
        // Null is rejected here, so every later method can use the list without a check.
        if (logRequests != null) {
            this.logRequests = logRequests;
            return;
        }
        throw new NullPointerException("Null logRequests");
    }
    
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares against any BatchedLogRequest through its getter, so another implementation
        // holding an equal list counts as equal.
        if (obj instanceof BatchedLogRequest) {
            return this.logRequests.equals(((BatchedLogRequest)obj).getLogRequests());
        }
        return false;
    }
    
    @Encodable.Field(name = "logRequest")
    @NonNull
    @Override
    public final List<LogRequest> getLogRequests() {
        return this.logRequests;
    }
    
    @Override
    public final int hashCode() {
        // XOR with a fixed constant still gives equal hashes for equal lists, which keeps hashing
        // consistent with equals.
        return this.logRequests.hashCode() ^ 0xF4243;
    }
    
    @Override
    public final String toString() {
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }
}
