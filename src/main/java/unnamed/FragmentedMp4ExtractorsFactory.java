/*
 * Offers only a fragmented MP4 extractor; each call builds a new extractor, so callers never share
 * an instance.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;

public final class FragmentedMp4ExtractorsFactory implements ExtractorsFactory {
   @Override
   public final Extractor[] createExtractors() {
      return new Extractor[] {new FragmentedMp4Extractor()};
   }
}
