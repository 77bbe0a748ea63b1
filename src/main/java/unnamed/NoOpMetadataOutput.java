/*
 * Receives metadata and keeps none of it: onMetadata() reads a static DownloadHelper default into
 * a local and returns, so no metadata is passed to any other code.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class NoOpMetadataOutput implements MetadataOutput {
    @Override
    public final void onMetadata(Metadata metadata) {
        DefaultTrackSelector.Parameters parameters = DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT;
    }
}
