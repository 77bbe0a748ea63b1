/*
 * Returns a value that depends on kind. With 0 it hands back the stored RenderersFactory
 * unchanged. Any other value builds a copy of the stored ExoPlayer state with playback state 1,
 * zero total buffered duration and loading off. In that copy the content buffered position is
 * fixed to a constant from a static helper, and the ad buffered position comes from the state's ad
 * position supplier.
 */
package unnamed;

import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.common.base.Supplier;

public final class SupplierAdapter
	implements Supplier<Object> {
    public final int kind;
    public final Object operand;

    public SupplierAdapter(Object operand, int i) {
        this.kind = i;
        this.operand = operand;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object operand = this.operand;
        switch(kind) {
            default: { SimpleBasePlayer.State stateObject = (SimpleBasePlayer.State)operand; return stateObject.buildUpon().setPlaybackState(1).setTotalBufferedDurationMs(SimpleBasePlayer.PositionSupplier.ZERO).setContentBufferedPositionMs(SimpleBasePlayer.PositionSupplier.getConstant(SimpleBasePlayer.OoOoooo(stateObject))).setAdBufferedPositionMs(stateObject.adPositionMsSupplier).setIsLoading(false).build(); }
            case 0: { return (RenderersFactory) operand; }
        
	}
    }
}
