package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

/*
 * Stand-in for the TopOn ad SDK (an ad service, not rebuilt here): called members only.
 */
public class ATNativeAdView extends FrameLayout {
    public ATNativeAdView(Context context) {
        super(context);
    }
}
