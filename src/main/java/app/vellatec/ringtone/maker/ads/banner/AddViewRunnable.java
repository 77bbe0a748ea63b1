/*
 * Runs after an AppLovin banner load to show the banner, unless the keyboard is open, and to
 * replace any earlier children, such as the loading text, with the AppLovin view.
 */
package app.vellatec.ringtone.maker.ads.banner;

public final class AddViewRunnable implements Runnable {
    public final AdViewListener adViewListener;
    
    public AddViewRunnable(AdViewListener listener) {
        adViewListener = listener;
    }

    @Override
    public final void run() {
        // Visibility is left unchanged while the keyboard is open; the next KeyboardState event
        // decides it.
        if (!adViewListener.bannerAdView.keyboardOpen)
            adViewListener.bannerAdView.setVisibility(BannerAdView.VISIBLE);
        adViewListener.bannerAdView.removeAllViews();

        adViewListener.bannerAdView.addView(adViewListener.bannerAdView.applovinAdView);
    }
}
