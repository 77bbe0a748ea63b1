package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads ResponseInfo (the served play-services-ads 19.0.1 no longer matches
 * the code): which response an ad came from. No stand-in ad loads, so none is made here.
 */
public class ResponseInfo {
}
