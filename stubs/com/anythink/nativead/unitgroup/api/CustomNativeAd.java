package com.anythink.nativead.unitgroup.api;

import android.view.View;
import android.view.ViewGroup;

/*
 * Stand-in for the TopOn ad SDK (an ad service, not rebuilt here): called members only. Its icon,
 * main image and ad logo are all the URL of one placeholder image, ad_image.png beside this file,
 * read from the class path.
 */
public class CustomNativeAd {
    private static final String IMAGE_URL = CustomNativeAd.class.getResource("ad_image.png").toString();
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

    public String getMainImageUrl() {
        return IMAGE_URL;
    }

    public String getIconImageUrl() {
        return IMAGE_URL;
    }

    public String getAdLogo() {
        return IMAGE_URL;
    }

    // The stand-in's ads have no video.
    public View getAdMediaView(ViewGroup parent, int width) {
        return null;
    }
}
