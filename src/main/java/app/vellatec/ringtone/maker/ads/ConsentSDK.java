package app.vellatec.ringtone.maker.ads;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Asks Google UMP for the ad consent of this device, shows its form when one is required, and then
 * tells the caller to start the ad SDKs. onInitAds runs once per loadForm, also when the consent
 * update fails, since the splash waits for it.
 */
public class ConsentSDK {
    private static ConsentSDK instance;

    public static synchronized ConsentSDK getInstance() {
        if (instance == null) {
            instance = new ConsentSDK();
        }
        return instance;
    }

    public void loadForm(Activity activity, OnConsentDismissListener listener) {
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        AtomicBoolean adsStarted = new AtomicBoolean(false);
        consentInformation.requestConsentInfoUpdate(activity, params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> {
                    listener.onDialogConsentDismiss(formError);
                    if (!adsStarted.getAndSet(true)) listener.onInitAds();
                }),
                formError -> {
                    if (!adsStarted.getAndSet(true)) listener.onInitAds();
                });
        // Consent given on an earlier run lets the ads start without waiting for the update.
        if (consentInformation.canRequestAds() && !adsStarted.getAndSet(true)) {
            listener.onInitAds();
        }
    }

    public interface OnConsentDismissListener {
        void onInitAds();

        void onDialogConsentDismiss(FormError consentForm);
    }
}
