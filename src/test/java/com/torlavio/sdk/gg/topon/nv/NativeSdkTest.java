/*
 * Exercises NativeSdk's ad slots over ATNative, whose requests answer on the main looper: an empty
 * placement id fails, and any other id serves an ad titled "Ad " plus the id. Before each test,
 * AndroidHost's fresh start is followed by initSDK and by NativeSdk.initSdk with the activity.
 * Checks find views by resource id name, count Metad log lines reporting result code 101 and count
 * MARSDK-TOPON log lines for polling.
 */
package com.torlavio.sdk.gg.topon.nv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.u8library.AndroidHost;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

public class NativeSdkTest extends AndroidHost {
    private NativeSdk ads;

    @Before
    public void initAds() {
        sdk.initSDK();
        ads = NativeSdk.getInstance();
        ads.initSdk(activity);
    }

    private int id(String idName) {
        return activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
    }

    /**
     * Gives null while no view with that id is in the activity's hierarchy, which the failed-load
     * test uses to show nothing was inflated.
     */
    private TextView text(String idName) {
        return activity.findViewById(id(idName));
    }

    private long results101() {
        // Counts onResult lines with code 101 and message 0; the tests expect one after a
        // reporting ad closes.
        return ShadowLog.getLogsForTag("Metad").stream().filter(l -> l.msg.contains("onResult result.code:101;msg:0")).count();
    }

    @Test
    public void interAdShowsClosesReports101LoadsTheNextIdAndStopsWhenTheActivityFinishes() throws Exception {
        // Two ids split by ';': the first ad shown comes from inter_a and the next from inter_b.
        ads.initInterAd("inter_a;inter_b");
        // The request answers on the main looper, so the slot reads as loaded only after idle.
        idle();
        assertTrue(ads.getInterAdLoaded());
        ads.showInterAd();
        TextView title = text("mar_inters_title");
        assertTrue(title.isShown());
        assertEquals("Ad inter_a", title.getText().toString());
        assertTrue(text("mar_inters_desc").getText().toString().contains("inter_a"));
        // the icon: the placeholder at once, then the served image through loadImage
        ImageView icon = activity.findViewById(id("mar_inters_icon_img"));
        int placeholder = activity.getResources().getIdentifier("mar_inters_ad_logo", "mipmap", activity.getPackageName());
        assertEquals(placeholder, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // loadImage decodes on its own thread, so this polls up to 500 times at 10 ms, about five
        // seconds, draining the looper until the drawable is no longer the placeholder.
        for (int i = 0; i < 500 && shadowOf(icon.getDrawable()).getCreatedFromResId() == placeholder; i++) {
            Thread.sleep(10);
            idle();
        }
        // A BitmapDrawable 64 wide shows that the fetched bitmap has replaced the placeholder.
        assertEquals(64, ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth());

        text("mar_inters_close").performClick();
        assertFalse(title.isShown());
        assertEquals(1, results101());

        // Five seconds of looper time let the slot load its next id before the second show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        ads.showInterAd();
        assertEquals("Ad inter_b", text("mar_inters_title").getText().toString());

        // once the activity finishes, the slot stops polling
        activity.finish();
        // The first five seconds let a poll already queued run; after that, 30 more seconds must
        // add no poll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        long polls = polls();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(polls, polls());
    }

    private long polls() {
        return ShadowLog.getLogsForTag("MARSDK-TOPON").stream().filter(l -> l.msg.startsWith("delayedCall")).count();
    }

    @Test
    public void bigPictureShowsItsMainImageAndBannerShowAndCloseAndOnlyTheBigPictureReports() {
        // Both slots are set up before a single idle, so both requests answer in that one drain.
        ads.initBigPicAd("bigpic_a");
        ads.initNativeBannerAd("banner_a");
        idle();
        ads.showBigPicAd();
        TextView close = text("mar_bigpic_close_btn");
        assertTrue(close.isShown());
        ViewGroup image = activity.findViewById(id("ad_img_area"));
        // The main image is the first child of ad_img_area and has to hold the 64-wide served
        // bitmap.
        assertEquals(64, ((BitmapDrawable) ((ImageView) image.getChildAt(0)).getDrawable()).getBitmap().getWidth());
        close.performClick();
        assertFalse(close.isShown());
        assertEquals(1, results101());

        ads.showNativeBanner();
        TextView title = text("mar_banner_title");
        assertTrue(title.isShown());
        assertEquals("Ad banner_a", title.getText().toString());
        text("mar_banner_close").performClick();
        assertFalse(title.isShown());
        // Still 1 after the banner closes, so the banner adds no 101 result.
        assertEquals(1, results101());
    }

    @Test
    public void failedLoadLeavesTheSlotNotLoadedAndShowDoesNothing() {
        // An empty id makes ATNative answer with onNativeAdLoadFail.
        ads.initInterAd("");
        idle();
        assertFalse(ads.getInterAdLoaded());
        ads.showInterAd();
        // A show on a slot that never loaded inflates nothing, so the title view is absent.
        assertNull(text("mar_inters_title"));
    }
}
