/*
 * Holds one log record and turns it into a JSON string: the raw log sits at the top level and
 * every other field goes into a nested metadata object. The constructor gives each instance a
 * fresh random UUID as its event id. Two entries built from identical arguments therefore still
 * serialize differently. Null optional fields are left out of the metadata rather than written as
 * JSON null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;

import java.util.UUID;

public final class LogEntry {
    public final String deviceTimestamp;
    public final String rawLog;
    public final String customData;
    public final String context;
    public final String threadId;
    /**
     * Not a constructor argument; always a generated random UUID string.
     */
    public final String eventId;
    public final String timeZone;
    public final String exceptionClass;
    public final String logLevel;
    public final String sdkUserAgent;
    public final String bundleId;

    public LogEntry(@NonNull String rawLog, @NonNull String logLevel, @NonNull String context, @Nullable String sdkUserAgent, @Nullable String bundleId, @Nullable String timeZone, @Nullable String deviceTimestamp, @Nullable String customData, @Nullable String exceptionClass, @Nullable String threadId) {
        this.logLevel = logLevel;
        this.rawLog = rawLog;
        this.context = context;
        this.eventId = UUID.randomUUID().toString();
        this.sdkUserAgent = sdkUserAgent;
        this.bundleId = bundleId;
        this.timeZone = timeZone;
        this.deviceTimestamp = deviceTimestamp;
        this.customData = customData;
        this.exceptionClass = exceptionClass;
        this.threadId = threadId;
    }

    @NonNull
    public final String toJson() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("raw_log", this.rawLog);
        JsonObject jsonObject2 = new JsonObject();
        jsonObject.add("metadata", jsonObject2);
        addPropertyIfNotNull("log_level", this.logLevel, jsonObject2);
        addPropertyIfNotNull("context", this.context, jsonObject2);
        addPropertyIfNotNull("event_id", this.eventId, jsonObject2);
        addPropertyIfNotNull("sdk_user_agent", this.sdkUserAgent, jsonObject2);
        addPropertyIfNotNull("bundle_id", this.bundleId, jsonObject2);
        addPropertyIfNotNull("time_zone", this.timeZone, jsonObject2);
        addPropertyIfNotNull("device_timestamp", this.deviceTimestamp, jsonObject2);
        addPropertyIfNotNull("custom_data", this.customData, jsonObject2);
        addPropertyIfNotNull("exception_class", this.exceptionClass, jsonObject2);
        addPropertyIfNotNull("thread_id", this.threadId, jsonObject2);
        String jsonObject3 = jsonObject.toString();
        return jsonObject3;
    }

    /**
     * Drops only null values, so optional fields vanish instead of appearing as JSON null; empty
     * strings are still written.
     */
    public static void addPropertyIfNotNull(@NonNull String str, @Nullable String str2, @NonNull JsonObject jsonObject) {
        if (str2 != null) {
            jsonObject.addProperty(str, str2);
        }
    }
}
