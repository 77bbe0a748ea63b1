/*
 * Subtitle backed by two parallel lists. eventTimes must be sorted ascending for the binary
 * searches to work, and entry i of cueLists holds the cues shown from eventTimes[i] until the next
 * event.
 */
package unnamed;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListSubtitle implements Subtitle {
	public final List<List<Cue>> cueLists;
	public final List<Long> eventTimes;

	public ListSubtitle(ArrayList arrayList, ArrayList arrayList2) {
		this.cueLists = arrayList;
		this.eventTimes = arrayList2;
	}

	@Override
	public final List<Cue> getCues(long presentationTimeUs) {
		final Long presentationTimeUs2 = presentationTimeUs;
		// Inclusive floor search. With times [0, 1000, 2000], both 1500 and 1000 give index 1,
		// while any time below 0 gives -1 and so no cues.
		final int binarySearchFloor = Util.binarySearchFloor(eventTimes, presentationTimeUs2, true, false);
		if (binarySearchFloor == -1) {
			return Collections.emptyList();
		}
		return cueLists.get(binarySearchFloor);
	}

	@Override
	public final long getEventTime(int n) {
		// An index outside [0, size) throws IllegalArgumentException.
		Assertions.checkArgument(n >= 0);
		final List<Long> eventTimes = this.eventTimes;
		Assertions.checkArgument(n < eventTimes.size());
		return eventTimes.get(n);
	}

	@Override
	public final int getNextEventTimeIndex(long timeUs) {
		final Long timeUs2 = timeUs;
		final List<Long> eventTimes = this.eventTimes;
		// Strict ceiling search for the first time greater than timeUs, so 1000 gives index 2.
		// Past the last time the search returns size, which is reported as -1.
		final int binarySearchCeil = Util.binarySearchCeil(eventTimes, timeUs2, false, false);
		if (binarySearchCeil >= eventTimes.size()) {
			return -1;
		}
		return binarySearchCeil;
	}

	@Override
	public final int getEventTimeCount() {
		return eventTimes.size();
	}
}
