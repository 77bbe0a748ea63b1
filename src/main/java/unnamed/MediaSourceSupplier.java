/*
 * Builds a progressive media source factory each time get is called. It combines the stored data
 * source factory with the extractors factory read from the holder at that moment. Because that
 * field is read on every call, a change made to it before get is picked up.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.common.base.Supplier;

public final class MediaSourceSupplier
	implements Supplier<MediaSource.Factory> {
    public final DefaultMediaSourceFactory.ooooooo factoryHolder;
    public final DataSource.Factory dataSourceFactory;

    public MediaSourceSupplier(DefaultMediaSourceFactory.ooooooo factoryHolder, DataSource.Factory dataSourceFactory) {
        this.factoryHolder = factoryHolder;
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public final MediaSource.Factory get() {
        ExtractorsFactory extractorsFactory = factoryHolder.ooooooo;
        DataSource.Factory dataSourceFactory = this.dataSourceFactory;
        return new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory);
    }
}
