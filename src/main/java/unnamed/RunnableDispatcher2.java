/*
 * A Runnable whose run performs one of eight actions chosen by kind on the single stored target,
 * so one class can be posted as many different tasks.
 */
package unnamed;

import android.media.MediaCodec;

import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.room.QueryInterceptorDatabase;

import com.google.android.exoplayer2.offline.DownloadService;

import galrovan.merge.MergeAudioView;

public final class RunnableDispatcher2 implements Runnable {
    public final int kind;

    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> SphericalGLSurfaceView.ooooooo((SphericalGLSurfaceView) this.target);
            case 1 -> QueryInterceptorDatabase.OOoOooo((QueryInterceptorDatabase) this.target);
            // Kind 2 starts the MediaCodec directly; MediaCodec.start requires the codec to be
            // configured already.
            case 2 -> ((MediaCodec) this.target).start();
            case 3 -> com.applovin.impl.r0.ooOOooo((com.applovin.impl.r0) this.target);
            case 4 -> com.applovin.impl.sg.ooOOooo((com.applovin.impl.sg) this.target);
            case 5 -> com.applovin.impl.yp.Ooooooo((com.applovin.impl.yp.b_2) this.target);
            case 6 -> ((DownloadService.a_2) this.target).ooooooo();
            // Every kind outside 0 to 6, negative values included, falls through to
            // setupMarkerLimits on a MergeAudioView.
            default -> MergeAudioView.setupMarkerLimits((MergeAudioView) this.target);
        }
    }

    /**
     * Takes the target first and the kind second.
     */
    public RunnableDispatcher2(Object obj, int m) {
        this.kind = m;
        this.target = obj;
    }
}
