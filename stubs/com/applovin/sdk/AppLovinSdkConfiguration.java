package com.applovin.sdk;

/** Stand-in for AppLovin's AppLovinSdkConfiguration: what initialising hands the listener (the app reads none of it). */
public interface AppLovinSdkConfiguration {
}
