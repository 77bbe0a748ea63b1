/*
 * Offers the media player no extractors: every call returns a fresh zero-length array, never null.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

public final class EmptyExtractorsFactory implements ExtractorsFactory {
   @Override
   public final Extractor[] createExtractors() {
      return new Extractor[0];
   }
}
