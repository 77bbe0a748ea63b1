/*
 * Supplier whose kind picks what it builds from its single argument. Kind 0 passes a
 * MediaSource.Factory to ExoPlayer.Builder.OOOoooo, and any other kind builds a new
 * DefaultTrackSelector from a Context.
 */
package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.common.base.Supplier;

public final class PlayerComponentSupplier implements Supplier {
   public final int kind;
   public final Object argument;

   public PlayerComponentSupplier(Object argument, int kind) {
      this.kind = kind;
      this.argument = argument;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
         case 0:
            return ExoPlayer.Builder.OOOoooo((MediaSource.Factory)this.argument);
         default:
            // The casts happen in get, so an argument of the wrong type for the kind fails only
            // when get is called, not at construction.
            Context context = (Context)this.argument;
            return new DefaultTrackSelector(context);
      }
   }
}
