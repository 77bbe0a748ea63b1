/*
 * Each call builds a new array holding a single fresh AdtsExtractor, so callers never share
 * extractor state.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;

/** Factory for {@link AdtsExtractor} instances. */
public final class AdtsExtractorFactory implements ExtractorsFactory {

  @Override
  public Extractor[] createExtractors() {
    return new Extractor[] {new AdtsExtractor()};
  }
}
