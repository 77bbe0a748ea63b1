package com.google.ads.mediation.admob;

/**
 * Stand-in for the Google Mobile Ads AdMobAdapter (the served play-services-ads 19.0.1 no longer matches
 * the code): the key under which AdMob's own network extras (such as collapsible banners) go into a request.
 */
public final class AdMobAdapter {
}
