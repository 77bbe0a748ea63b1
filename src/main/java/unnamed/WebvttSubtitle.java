/*
 * Holds parsed WebVTT cues as a Subtitle. It keeps each cue's start and end times in cue order for
 * hit testing, plus a sorted copy of all those times that serves as the event times. getCues
 * returns the cues active at a time and stacks cues without a line position in order of start
 * time.
 */
package unnamed;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.text.webvtt.WebvttCueInfo;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class WebvttSubtitle implements Subtitle {

    /**
     * Index 2i holds the start and index 2i + 1 the end of cue i.
     */
    public final long[] cueTimesUs;

    /**
     * Every start and end time in ascending order, with duplicates kept; an event index points
     * into this array.
     */
    public final long[] sortedCueTimesUs;
    public final List<WebvttCueInfo> cueInfos;

    public WebvttSubtitle(ArrayList cueInfoList) {
        // The list is copied before it is wrapped, so later changes to the caller's list don't
        // reach cueInfos.
        this.cueInfos = Collections.unmodifiableList(new ArrayList(cueInfoList));
        this.cueTimesUs = new long[cueInfoList.size() * 2];
        for (int i = 0; i < cueInfoList.size(); i++) {
            WebvttCueInfo webvttCueInfo = (WebvttCueInfo) cueInfoList.get(i);
            int i2 = i * 2;
            long[] times = this.cueTimesUs;
            times[i2] = webvttCueInfo.startTimeUs;
            times[i2 + 1] = webvttCueInfo.endTimeUs;
        }
        long[] times = this.cueTimesUs;
        // Cloning keeps cueTimesUs in cue order for getCues while only the clone is sorted.
        // Example: cues [5, 10] and [2, 8] give times 5, 10, 2, 8 and sorted times 2, 5, 8, 10.
        long[] sortedTimes = times.clone();
        this.sortedCueTimesUs = sortedTimes;
        Arrays.sort(sortedTimes);
    }

    @Override // com.google.android.exoplayer2.text.Subtitle
    public final List<Cue> getCues(long timeUs) {
        ArrayList<Cue> cues = new ArrayList<>();
        ArrayList unpositionedCueInfos = new ArrayList();
        int i = 0;
        for (int i2 = 0; i2 < this.cueInfos.size(); i2++) {
            int i3 = i2 * 2;
            long[] times = this.cueTimesUs;
            // A cue is active from its start inclusive up to its end exclusive, so at time 10 a
            // cue that ends at 10 is not returned.
            if (times[i3] <= timeUs && timeUs < times[i3 + 1]) {
                WebvttCueInfo webvttCueInfo = this.cueInfos.get(i2);
                // Cues whose line equals this sentinel are set aside and given line positions
                // below; the others keep their own positions.
                if (webvttCueInfo.cue.line == -3.4028235E38f) {
                    unpositionedCueInfos.add(webvttCueInfo);
                } else {
                    cues.add(webvttCueInfo.cue);
                }
            }
        }
        // Sorting by start time sets the stacking order, so the earliest unpositioned cue takes
        // the first line slot.
        Collections.sort(unpositionedCueInfos, (a, b) -> Long.compare(((WebvttCueInfo) a).startTimeUs, ((WebvttCueInfo) b).startTimeUs));
        while (i < unpositionedCueInfos.size()) {
            // Example: three unpositioned cues get lines -1, -2 and -3 in start-time order.
            cues.add(((WebvttCueInfo) unpositionedCueInfos.get(i)).cue.buildUpon().setLine(-1 - i, 1).build());
            i++;
        }
        return cues;
    }

    @Override // com.google.android.exoplayer2.text.Subtitle
    public final long getEventTime(int i) {
        // Valid indices run from 0 to getEventTimeCount() - 1, and the argument checks reject
        // anything outside that range.
        Assertions.checkArgument(i >= 0);
        long[] sortedTimes = this.sortedCueTimesUs;
        Assertions.checkArgument(i < sortedTimes.length);
        return sortedTimes[i];
    }

    @Override // com.google.android.exoplayer2.text.Subtitle
    public final int getEventTimeCount() {
        return this.sortedCueTimesUs.length;
    }

    @Override // com.google.android.exoplayer2.text.Subtitle
    public final int getNextEventTimeIndex(long timeUs) {
        long[] sortedTimes = this.sortedCueTimesUs;
        // With inclusive false, this finds the first time strictly after timeUs. Example: with
        // sorted times 2, 5, 8 and 10, a timeUs of 5 gives index 2, and a timeUs of 10 gives 4,
        // which equals the length and so returns -1.
        int binarySearchCeil = Util.binarySearchCeil(sortedTimes, timeUs, false, false);
        if (binarySearchCeil < sortedTimes.length) {
            return binarySearchCeil;
        }
        return -1;
    }
}
