package com.google.android.gms.ads;

import android.app.Activity;

/**
 * Stand-in for the Google Mobile Ads AdActivity (the served play-services-ads 19.0.1 no longer matches the
 * code): the screen full-screen ads show in. No stand-in ad is shown, so it is never started here.
 */
public class AdActivity extends Activity {
}
