package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;

/*
 * Stand-in for the TopOn ad SDK (an ad service, not rebuilt here): called members only.
 */
public interface ATNativeAdRenderer<T> {
    View createView(Context context, int networkType);

    void renderAdView(View view, T ad);
}
