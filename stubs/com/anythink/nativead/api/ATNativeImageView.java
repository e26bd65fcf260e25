package com.anythink.nativead.api;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/*
 * Stand-in for the TopOn ad SDK (an ad service, not rebuilt here): called members only. It shows
 * the image read from the URL, and nothing where it can't be read.
 */
public class ATNativeImageView extends ImageView {
    public ATNativeImageView(Context context) {
        super(context);
    }

    public void setImage(String url) {
        setImageDrawable(null);
        try (InputStream in = new URL(url).openStream()) {
            setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (Exception e) {
        }
    }
}
