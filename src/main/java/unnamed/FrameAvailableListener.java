/*
 * Sets the holder's frameAvailable flag each time the SurfaceTexture reports a new frame. The flag
 * records only that a frame arrived, not how many.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {

    public final SurfaceTextureHolder holder;

    public FrameAvailableListener(SurfaceTextureHolder holder) {

        this.holder = holder;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        this.holder.frameAvailable.set(true);
    }
}
