package com.well.channelmanager.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the channel manager's NativeAdView (com.well.channelmanager, private SDK that no registry
 * serves): the frame in the app's layouts that a channel's native ad would fill. No stand-in ad loads, so
 * it stays as the layout made it.
 */
public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
