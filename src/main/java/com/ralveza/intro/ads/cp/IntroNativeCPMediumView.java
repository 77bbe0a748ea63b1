/*
 * A campaign card built on the intro_view_native_cp_medium layout; IntroNativeCPView supplies all
 * its behaviour.
 */
package com.ralveza.intro.ads.cp;

import android.content.Context;

import com.ralveza.intro.R;

public class IntroNativeCPMediumView extends IntroNativeCPView {

    public IntroNativeCPMediumView(Context context) {
        super(context, R.layout.intro_view_native_cp_medium);
    }
}
