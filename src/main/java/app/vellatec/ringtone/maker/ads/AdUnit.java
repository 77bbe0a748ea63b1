package app.vellatec.ringtone.maker.ads;

/**
 * Values of an ad placement's "when" field (AdsInventoryItem, default "before"): when the
 * interstitial runs relative to the action it guards.
 */
public final class AdUnit {
    public static final class When {
        public static final String before = "before";
    }
}
