package com.google.android.ump;

/**
 * Stand-in for UMP's ConsentRequestParameters (not served by any registry): what a consent info update
 * asks with. The stand-in update answers the same whatever is asked, so nothing here is kept.
 */
public class ConsentRequestParameters {
    ConsentRequestParameters() {
    }

    public static class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
