package com.torlavio.sdk.gg.topon.nv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.u8library.AndroidHost;
import com.torlavio.sdk.gg.topon.ToponAdSDK;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

public class NativeSdkTest extends AndroidHost {
    private NativeSdk ads;

    @Before
    public void initAds() {
        sdk.initSDK();
        ads = NativeSdk.getInstance();
        ads.initSdk(activity);
    }

    private TextView text(String idName) {
        return activity.findViewById(activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
    }

    private long results101() {
        return ShadowLog.getLogsForTag("Metad").stream().filter(l -> l.msg.contains("onResult result.code:101;msg:0")).count();
    }

    @Test
    public void interAdShowsClosesReports101AndThenLoadsTheNextId() {
        ads.initInterAd("inter_a;inter_b");
        idle();
        assertTrue(ads.getInterAdLoaded());
        ads.showInterAd();
        TextView title = text("mar_inters_title");
        assertTrue(title.isShown());
        assertEquals("Ad inter_a", title.getText().toString());
        assertTrue(text("mar_inters_desc").getText().toString().contains("inter_a"));

        text("mar_inters_close").performClick();
        assertFalse(title.isShown());
        assertEquals(1, results101());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        ads.showInterAd();
        assertEquals("Ad inter_b", text("mar_inters_title").getText().toString());
    }

    @Test
    public void bigPictureAndBannerShowAndCloseAndOnlyTheBigPictureReports() {
        ads.initBigPicAd("bigpic_a");
        ads.initNativeBannerAd("banner_a");
        idle();
        ads.showBigPicAd();
        TextView close = text("mar_bigpic_close_btn");
        assertTrue(close.isShown());
        close.performClick();
        assertFalse(close.isShown());
        assertEquals(1, results101());

        ads.showNativeBanner();
        TextView title = text("mar_banner_title");
        assertTrue(title.isShown());
        assertEquals("Ad banner_a", title.getText().toString());
        text("mar_banner_close").performClick();
        assertFalse(title.isShown());
        assertEquals(1, results101());
    }

    @Test
    public void failedLoadLeavesTheSlotNotLoadedAndShowDoesNothing() {
        ads.initInterAd("");
        idle();
        assertFalse(ads.getInterAdLoaded());
        ads.showInterAd();
        assertNull(text("mar_inters_title"));
    }

    @Test
    public void loadImageShowsThePlaceholderThenTheImageFromTheUrl() throws Exception {
        File file = File.createTempFile("native-ad", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageView view = new ImageView(activity);
        int placeholder = activity.getResources().getIdentifier("mar_inters_ad_logo", "mipmap", activity.getPackageName());
        ToponAdSDK.getInstance().loadImage(activity, file.toURI().toString(), view, placeholder);
        assertEquals(placeholder, shadowOf(view.getDrawable()).getCreatedFromResId());
        for (int i = 0; i < 500 && shadowOf(view.getDrawable()).getCreatedFromResId() == placeholder; i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(7, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
    }
}
