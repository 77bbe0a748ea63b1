package com.applovin.mediation;

/** Stand-in for AppLovin MAX's MaxAd: a loaded ad, which the stand-in loaders never make. */
public interface MaxAd {
}
