package com.arthenica.mobileffmpeg;

/**
 * Stand-in for mobile-ffmpeg's ExecuteCallback (not served by any registry): told the execution id and the
 * return code when an FFmpeg.executeAsync run ends, on the main thread.
 */
public interface ExecuteCallback {
    void apply(long executionId, int returnCode);
}
