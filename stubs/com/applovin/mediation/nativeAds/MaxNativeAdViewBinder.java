/*
 * Builder ignores the layout and all ids, unlike AppLovin's binder, which keeps them for binding.
 */
package com.applovin.mediation.nativeAds;

/** Stand-in for AppLovin MAX's MaxNativeAdViewBinder: the layout and view ids a native ad would be bound to. */
public class MaxNativeAdViewBinder {
    private MaxNativeAdViewBinder() {
    }

    public static class Builder {
        public Builder(int layoutResourceId) {
        }

        public Builder setTitleTextViewId(int id) {
            return this;
        }

        public Builder setBodyTextViewId(int id) {
            return this;
        }

        public Builder setIconImageViewId(int id) {
            return this;
        }

        public Builder setMediaContentViewGroupId(int id) {
            return this;
        }

        public Builder setOptionsContentViewGroupId(int id) {
            return this;
        }

        public Builder setCallToActionButtonId(int id) {
            return this;
        }

        public MaxNativeAdViewBinder build() {
            return new MaxNativeAdViewBinder();
        }
    }
}
