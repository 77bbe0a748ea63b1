package com.well.channelmanager.nativead;

/**
 * Stand-in for the channel manager's NativeAdListener (com.well.channelmanager, private SDK that no
 * registry serves): the events of one native ad of a channel, told on the main thread.
 */
public abstract class NativeAdListener<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(T ad, String errorMessage, int errorCode) {
    }

    public void onAdClicked(T ad) {
    }
}
