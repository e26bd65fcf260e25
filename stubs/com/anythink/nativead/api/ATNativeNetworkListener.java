package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

/*
 * Stand-in for the TopOn ad SDK (an ad service, not rebuilt here): called members only.
 */
public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError error);
}
