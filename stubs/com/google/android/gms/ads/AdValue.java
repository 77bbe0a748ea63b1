package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads AdValue (the served play-services-ads 19.0.1 no longer matches the
 * code): what a shown ad earned. No stand-in ad is shown, so none is made here.
 */
public class AdValue {
    private final int precisionType;
    private final long valueMicros;

    public AdValue(int precisionType, long valueMicros) {
        this.precisionType = precisionType;
        this.valueMicros = valueMicros;
    }

    public int getPrecisionType() {
        return precisionType;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
