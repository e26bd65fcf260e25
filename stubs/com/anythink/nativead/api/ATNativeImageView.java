package com.anythink.nativead.api;

import android.content.Context;
import android.widget.ImageView;

/*
 * Stand-in for the TopOn ad SDK (an ad service, not rebuilt here): called members only.
 */
public class ATNativeImageView extends ImageView {
    public ATNativeImageView(Context context) {
        super(context);
    }

    // The stand-in's ads carry no images, so there is nothing to fetch: the view stays empty.
    public void setImage(String url) {
        setImageDrawable(null);
    }
}
