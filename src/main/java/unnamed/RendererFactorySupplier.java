/*
 * Supplier that, for kind 0, passes a SimpleBasePlayer.State to SimpleBasePlayer.ooOoooo, and for
 * any other kind builds a DefaultRenderersFactory from a Context.
 */
package unnamed;

import android.content.Context;

import androidx.media3.common.SimpleBasePlayer;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.common.base.Supplier;

public final class RendererFactorySupplier implements Supplier {
   public final int kind;
   public final Object argument;

   public RendererFactorySupplier(Object argument, int kind) {
      this.kind = kind;
      this.argument = argument;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
         case 0:
            return SimpleBasePlayer.ooOoooo((SimpleBasePlayer.State)this.argument);
         default:
            // Each call returns a new factory, and nothing is cached between calls.
            Context context = (Context)this.argument;
            return new DefaultRenderersFactory(context);
      }
   }
}
