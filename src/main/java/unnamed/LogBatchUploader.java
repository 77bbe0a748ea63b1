/*
 * Uploads log files through a VungleApiClient, one request per file, tagging each with a device id
 * and a batch number that both persist in FilePreferences. uploadBatches turns each file's lines
 * into a JSON payload and sends it. It deletes files that were sent or could not be read, then
 * saves the advanced batch number once at the end.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.vungle.warren.VungleApiClient;
import com.vungle.warren.persistence.FilePreferences;
import com.vungle.warren.utility.FileUtility;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.UUID;

public final class LogBatchUploader
{
    public final FilePreferences preferences;
    public final VungleApiClient apiClient;
    public int batchId;
    public final String deviceId;
    
    public LogBatchUploader(@NonNull final VungleApiClient apiClient, @NonNull final FilePreferences preferences) {
        this.apiClient = apiClient;
        this.preferences = preferences;
        String string;
        // An empty stored device id is replaced by a random UUID and saved at once, so later
        // instances reuse it.
        if (TextUtils.isEmpty(string = preferences.getString("device_id", ""))) {
            string = UUID.randomUUID().toString();
            preferences.put("device_id", string);
            preferences.apply();
        }
        this.deviceId = string;
        this.batchId = preferences.getInt("batch_id", 0);
    }
    
    public final void uploadBatches(@NonNull final File[] files) {
        for (int length = files.length, i = 0; i < length; ++i) {
            final File file = files[i];
            final JsonObject element = new JsonObject();
            element.addProperty("batch_id", Integer.valueOf(batchId));
            element.addProperty("device_guid", deviceId);
            try {
                JsonArray payload = new JsonArray();
                BufferedReader bufferedReader = null;
                try {
                    bufferedReader = new BufferedReader(new FileReader(file));
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        payload.add(JsonParser.parseString(line).getAsJsonObject());
                    }
                }
                catch (Exception ex) {
                    // an unreadable log file is dropped
                    payload = null;
                }
                finally {
                    FileUtility.closeQuietly(bufferedReader);
                }
                // A file that failed to open, or that had a line which is not a JSON object, is
                // deleted without an upload; the continue also skips the batch number increment,
                // so dropped files use no number.
                if (payload == null) {
                    FileUtility.delete(file);
                    continue;
                }
                element.add("payload", payload);
                // An unsuccessful response or an IOException leaves the file in place, so a later
                // call sees it again.
                if (this.apiClient.sendLog(element).execute().isSuccessful()) {
                    FileUtility.delete(file);
                }
            }
            catch (IOException ex) {
                // the upload failed; the file is kept
            }
            // Every file that was read advances the number, whether or not its upload succeeded,
            // and the number wraps from Integer.MAX_VALUE through -1 to 0.
            if (this.batchId >= Integer.MAX_VALUE) {
                this.batchId = -1;
            }
            ++this.batchId;
        }
        // The number is saved only after the loop, so an exception escaping the loop leaves the
        // stored number unchanged.
        this.preferences.put("batch_id", this.batchId);
        this.preferences.apply();
    }
}
