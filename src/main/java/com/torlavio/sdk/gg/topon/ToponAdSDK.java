/*
 * A lazily created singleton with two view helpers: a dp-to-pixel conversion and an image loader.
 * The loader sets a placeholder at once, reads the URL on a new thread and hands the decoded
 * bitmap back to the UI thread through the activity.
 */
package com.torlavio.sdk.gg.topon;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class ToponAdSDK {
    private static ToponAdSDK instance;

    public static ToponAdSDK getInstance() {
        if (instance == null) {
            instance = new ToponAdSDK();
        }
        return instance;
    }

    public int dip2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5,
        // plus 0.5 is 5.0, cast to 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Shows the placeholder at once, then the image read from the URL off the main thread.
     */
    public void loadImage(final Activity activity, final String url, final ImageView imageView, int placeholderId) {
        imageView.setImageResource(placeholderId);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    // decodeStream gives null for data it can't decode; the placeholder then
                    // stays.
                    if (bitmap == null) {
                        return;
                    }
                    // Views may be changed only on the UI thread, so the bitmap is posted there.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            imageView.setImageBitmap(bitmap);
                        }
                    });
                } catch (Exception e) {
                    // Any failure, in the network or in decoding, is only logged; the placeholder
                    // stays and no caller is told.
                    Log.d("MARSDK-TOPON", "loadImage failed: " + url + " " + e);
                }
            }
        }).start();
    }
}
