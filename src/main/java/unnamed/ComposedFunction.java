/*
 * Acts as a Guava Function whose behaviour depends on kind. With 0 it returns the stored
 * AnalyticsCollector, with 1 it asks the stored FragmentedMp4Extractor to modify the input Track,
 * and any other value escapes the input string with the stored Escaper.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.exoplayer2.util.Clock;
import com.google.common.base.Function;
import com.google.common.escape.Escaper;

public final class ComposedFunction
	implements Function {
    public final int kind;
    public final Object operand;

    public ComposedFunction(Object operand, int i) {
        this.kind = i;
        this.operand = operand;
    }

    @Override
    public final Object apply(Object input) {
        int kind = this.kind;
        Object object1 = this.operand;
        switch(kind) {
            default: { return ((Escaper)object1).escape((String) input); }
            // The input is cast to Clock, so a non-Clock input still fails, but its value has no
            // effect on the result.
            case 0: { AnalyticsCollector collector = (AnalyticsCollector)object1; Clock clock = (Clock) input; return collector; }
            case 1: { return ((FragmentedMp4Extractor) object1).modifyTrack((Track) input); }
        
	}
    }
}
