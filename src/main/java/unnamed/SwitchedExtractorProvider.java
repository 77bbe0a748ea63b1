/*
 * Implements com.applovin.impl.o8 by returning an array from one of two static calls: j9.ooooooo
 * for kind 0, and pf.Ooooooo for any other kind.
 */
package unnamed;

public final class SwitchedExtractorProvider implements com.applovin.impl.o8 {
   public final int kind;

   public SwitchedExtractorProvider(int kind) {
      this.kind = kind;
   }

   @Override
   public final com.applovin.impl.k8[] a() {
      switch(this.kind) {
         case 0:
            return com.applovin.impl.j9.ooooooo();
         default:
            return com.applovin.impl.pf.Ooooooo();
      }
   }
}
