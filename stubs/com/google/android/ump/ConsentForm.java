package com.google.android.ump;

/**
 * Stand-in for UMP's ConsentForm (not served by any registry): here only its dismissal listener, told
 * with a null error when no form had to be shown.
 */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
