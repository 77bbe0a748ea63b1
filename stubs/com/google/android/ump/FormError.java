package com.google.android.ump;

/**
 * Stand-in for UMP's FormError (user-messaging-platform, not served by any registry): why a consent form
 * failed. The stand-in consent is never required, so no form runs and no error is made.
 */
public class FormError {
}
