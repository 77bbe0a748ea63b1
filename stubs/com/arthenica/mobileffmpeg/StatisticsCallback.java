package com.arthenica.mobileffmpeg;

/**
 * Stand-in for mobile-ffmpeg's StatisticsCallback (not served by any registry): told the progress of a
 * running execution, on the thread that reads ffmpeg's progress.
 */
public interface StatisticsCallback {
    void apply(Statistics statistics);
}
