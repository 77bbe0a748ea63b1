package app.vellatec.ringtone.maker.ads.banner;

/**
 * Posted to the banner view. It replaces the banner's content with the AppLovin view and shows it
 * unless the keyboard is open.
 */
public final class AddViewRunnable implements Runnable {
    public final AdViewListener adViewListener;
    
    public AddViewRunnable(AdViewListener listener) {
        adViewListener = listener;
    }

    @Override
    public final void run() {
        AdViewListener listener = this.adViewListener;
        if (!listener.bannerAdView.keyboardOpen)
            listener.bannerAdView.setVisibility(BannerAdView.VISIBLE);
        listener.bannerAdView.removeAllViews();

        listener.bannerAdView.addView(listener.bannerAdView.applovinAdView);
    }
}
