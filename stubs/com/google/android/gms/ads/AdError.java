package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads AdError, which the served play-services-ads 19.0.1 lacks:
 * the code and message of a failed load or show.
 */
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "{ Code: " + code + ", Message: " + message + " }";
    }
}
