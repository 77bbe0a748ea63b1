package com.well.channel.admob;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.well.channelmanager.nativead.NativeAdListener;
import com.well.channelmanager.nativead.NativeAdView;
import com.well.channelmanager.nativead.NativeAdViewOptions;

/**
 * Stand-in for the AdMob channel's AdMobNativeAd (com.well.channel.admob, private SDK that no registry
 * serves): a native ad for one unit, placement and view. Loading an enabled ad fails with no fill, told to
 * the listener on the main thread; nothing is shown.
 */
public class AdMobNativeAd {
    /** The Google Mobile Ads no-fill code. */
    private static final int ERROR_CODE_NO_FILL = 3;

    private final Builder builder;

    AdMobNativeAd(Builder builder) {
        this.builder = builder;
    }

    public void load() {
        if (!builder.enabled) return;
        NativeAdListener<AdMobNativeAd> listener = builder.listener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onAdFailedToLoad(this, "No fill for " + builder.placementName, ERROR_CODE_NO_FILL));
        }
    }

    public static class Builder {
        final Context context;
        boolean enabled;
        String adUnitId;
        NativeAdView adView;
        int template;
        NativeAdViewOptions adViewOptions;
        String placementName;
        NativeAdListener<AdMobNativeAd> listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
            return this;
        }

        public Builder setAdView(NativeAdView adView, int template) {
            this.adView = adView;
            this.template = template;
            return this;
        }

        public Builder setAdViewOptions(NativeAdViewOptions adViewOptions) {
            this.adViewOptions = adViewOptions;
            return this;
        }

        public Builder setAdPlacementName(String placementName) {
            this.placementName = placementName;
            return this;
        }

        public Builder setListener(NativeAdListener<AdMobNativeAd> listener) {
            this.listener = listener;
            return this;
        }

        public AdMobNativeAd build() {
            return new AdMobNativeAd(this);
        }
    }
}
