/*
 * Bundles four unrelated stateless callbacks: a corner-size rewrite, two Bundle readers that
 * rebuild device info and player position, and a consumer that reports removed DRM keys to an
 * event dispatcher. Each method works alone and shares no state.
 */
package unnamed;

import android.os.Bundle;

import androidx.media3.common.Bundleable;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ClampedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class BundleCreator2 implements Bundleable.Creator, Consumer, com.google.android.exoplayer2.Bundleable.Creator, ShapeAppearanceModel.CornerSizeUnaryOperator {
    /**
     * Returns the builder's whole contents, not just what was added: "a" with 3 and "b" gives
     * "a3b", and the builder keeps the change.
     */
    public static String appendIntAndString(StringBuilder builder, int i, String middle) {
        builder.append(i);
        builder.append(middle);
        return builder.toString();
    }

    @Override
    public CornerSize apply(CornerSize cornerSize) {
        int layoutConstant = MaskableFrameLayout.oOOoooo;
        // Only absolute sizes are wrapped as clamped sizes; relative and other sizes pass through
        // unchanged.
        return cornerSize instanceof AbsoluteCornerSize ? ClampedCornerSize.createFromCornerSize((AbsoluteCornerSize) cornerSize) : cornerSize;
    }

    @Override
    public com.google.android.exoplayer2.Bundleable fromBundle_2(Bundle bundle) {
        // Missing keys read as 0, so an empty bundle yields DeviceInfo(0, 0, 0).
        int i = bundle.getInt(DeviceInfo.ooooooo, 0);
        int i2 = bundle.getInt(DeviceInfo.Ooooooo, 0);
        return new DeviceInfo(i,i2, bundle.getInt(DeviceInfo.oOooooo, 0));
    }

    @Override
    public void accept(Object eventDispatcher) {
        ((DrmSessionEventListener.EventDispatcher) eventDispatcher).drmKeysRemoved();
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        return Player.PositionInfo.ooooooo(bundle);
    }
}
