package com.anythink.nativead.unitgroup.api;

import android.view.View;
import android.view.ViewGroup;

/*
 * Stand-in for the TopOn ad SDK (an ad service, not rebuilt here): called members only.
 */
public class CustomNativeAd {
    private final String title;
    private final String descriptionText;

    public CustomNativeAd(String title, String descriptionText) {
        this.title = title;
        this.descriptionText = descriptionText;
    }

    public String getTitle() {
        return title;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    // The stand-in's ads have neither images nor video.
    public String getMainImageUrl() {
        return null;
    }

    public String getIconImageUrl() {
        return null;
    }

    public String getAdLogo() {
        return null;
    }

    public View getAdMediaView(ViewGroup parent, int width) {
        return null;
    }
}
