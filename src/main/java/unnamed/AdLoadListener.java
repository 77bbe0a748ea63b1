package unnamed;

import android.app.Activity;
import android.view.View;

import app.vellatec.ringtone.maker.ads.exitapp.ExitAdDialog;

import com.well.channel.admob.AdMobNativeAd;
import com.well.channelmanager.nativead.NativeAdListener;

/**
 * The exit dialog's native-ad listener: a loaded ad is shown in place; a failed one gives way to the
 * cross-promo card "cp_exit", after which the dialog may be shown.
 */
public final class AdLoadListener extends NativeAdListener<AdMobNativeAd> {
    public final ExitAdDialog exitAdDialog;

    public AdLoadListener(ExitAdDialog exitAdDialog) {
        this.exitAdDialog = exitAdDialog;
    }

    @Override
    public void onAdLoaded(AdMobNativeAd ad) {
        if (exitAdDialog.nativeAdView != null) exitAdDialog.nativeAdView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(AdMobNativeAd ad, String errorMessage, int errorCode) {
        if (exitAdDialog.nativeAdView != null) exitAdDialog.nativeAdView.setVisibility(View.GONE);
        if (exitAdDialog.cpView != null && exitAdDialog.context instanceof Activity) {
            exitAdDialog.cpView.setVisibility(View.VISIBLE);
            exitAdDialog.cpView.showView((Activity) exitAdDialog.context, "cp_exit");
            exitAdDialog.cpShown = true;
        }
    }
}
