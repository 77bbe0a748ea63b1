package com.applovin.mediation;

/** Stand-in for AppLovin MAX's MaxError: the load error's message ("No Fill" from the stand-in loaders). */
public interface MaxError {
    String getMessage();
}
