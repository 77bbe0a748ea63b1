/*
 * A campaign card built on the intro_view_native_cp_large layout; IntroNativeCPView supplies all
 * its behaviour.
 */
package com.ralveza.intro.ads.cp;

import android.content.Context;

import com.ralveza.intro.R;

public class IntroNativeCPLargeView extends IntroNativeCPView {

    public IntroNativeCPLargeView(Context context) {
        super(context, R.layout.intro_view_native_cp_large);
    }
}
