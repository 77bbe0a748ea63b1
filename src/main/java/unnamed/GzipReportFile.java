/*
 * Keeps a named byte payload for a crash report and offers it in two forms. getStream gives the
 * raw bytes as a stream, and getFile gives them gzip-compressed as a CrashlyticsReport file entry
 * named by fileName. Both return null when the contents are null or empty. Nothing is cached, so
 * every getFile call compresses the bytes again.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

public final class GzipReportFile implements PayloadSource {
    @NonNull
    public final String fileName;
    @NonNull
    public final String payloadName;
    @Nullable
    public final byte[] contents;

    public GzipReportFile(
            @NonNull String fileName,
            @NonNull String payloadName,
            @Nullable byte[] contents
    ) {
        this.fileName = fileName;
        this.payloadName = payloadName;
        this.contents = contents;
    }

    @Nullable
    @Override
    public InputStream getStream() {
        // Each call wraps the same array in a new stream, so two readers never share a read
        // position.
        return contents == null || contents.length == 0 ? null : new ByteArrayInputStream(contents);
    }

    @Nullable
    @Override
    public CrashlyticsReport.FilesPayload.File getFile() {
        byte[] gzipContents = null;
        if (contents != null && contents.length != 0) {
            // A failed compression yields no file instead of an error.
            try (ByteArrayOutputStream byteArray = new ByteArrayOutputStream()) {
                try (GZIPOutputStream gzipStream = new GZIPOutputStream(byteArray)) {
                    gzipStream.write(contents);
                    gzipStream.finish();
                    // The bytes are copied only after finish(), so the gzip trailer is part of the
                    // result.
                    gzipContents = byteArray.toByteArray();
                }
            } catch (IOException e) {
                gzipContents = null;
            }
        }
        return gzipContents != null
                ? CrashlyticsReport.FilesPayload.File.builder().setContents(gzipContents).setFilename(fileName).build()
                : null;
    }

    @Override
    @NonNull
    public String getPayloadName() {
        return payloadName;
    }
}
