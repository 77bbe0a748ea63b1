package com.arthenica.mobileffmpeg;

/**
 * Stand-in for mobile-ffmpeg's Statistics (not served by any registry): the progress of one execution as
 * ffmpeg reports it; the callers read only the time of output processed.
 */
public class Statistics {
    private final int time;

    public Statistics(int time) {
        this.time = time;
    }

    /** Milliseconds of output written so far. */
    public int getTime() {
        return time;
    }
}
