package com.well.channelmanager.nativead;

/**
 * Stand-in for the channel manager's NativeAdViewOptions (com.well.channelmanager, private SDK that no
 * registry serves): how a loaded native ad is styled (layout, title and body options). No stand-in ad
 * ever loads, so the options are only kept; they are typed loosely so that this stand-in does not depend
 * on the option classes' own stand-in (app.viewoptionbuilder).
 */
public class NativeAdViewOptions {
    final Object adLayoutOptions;
    final Object titleOptions;
    final Object bodyOptions;

    NativeAdViewOptions(Object adLayoutOptions, Object titleOptions, Object bodyOptions) {
        this.adLayoutOptions = adLayoutOptions;
        this.titleOptions = titleOptions;
        this.bodyOptions = bodyOptions;
    }

    public static class Builder {
        private Object adLayoutOptions;
        private Object titleOptions;
        private Object bodyOptions;

        public Builder setAdLayoutOptions(Object options) {
            this.adLayoutOptions = options;
            return this;
        }

        public Builder setTitleOptions(Object options) {
            this.titleOptions = options;
            return this;
        }

        public Builder setBodyOptions(Object options) {
            this.bodyOptions = options;
            return this;
        }

        public NativeAdViewOptions build() {
            return new NativeAdViewOptions(adLayoutOptions, titleOptions, bodyOptions);
        }
    }
}
