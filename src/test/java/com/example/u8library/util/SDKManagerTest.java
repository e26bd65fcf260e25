/*
 * Drives SDKManager as the game would and checks what reaches the channel, Unity and the screen,
 * using the prints captured by AndroidHost and Robolectric's toasts and dialogs. Most tests call
 * initSDK first, because login happens there. Whether the channel answers a pay as paid is chosen
 * through ChannelSDK.paid before the call.
 */
package com.example.u8library.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.channel.sdk.ChannelSDK;
import com.example.u8library.AndroidHost;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class SDKManagerTest extends AndroidHost {
    /**
     * A pay request as the game sends it: goods id gem_60, its name, price 6 and the game's own
     * order id cp-1.
     */
    private static final String PAY = "{\"goodsId\":\"gem_60\",\"goodsName\":\"60 gems\",\"price\":6,\"cpOrderID\":\"cp-1\"}";

    @Test
    public void initSDKLogsInPreloadsTheRewardAdAndSubmitsRoleData() {
        // initSDK by itself is expected to log in, preload the reward ad and submit role data of
        // type 3.
        sdk.initSDK();
        assertTrue(printed().contains("[channel] login ok"));
        assertFalse(ShadowToast.showedToast("登录失败"));
        assertTrue(ShadowToast.showedToast("load video ad success"));
        assertTrue(printed().contains("[channel] role data type 3"));
    }

    @Test
    public void payBeforeLoginIsRefusedAndReachesNoBilling() {
        // Without initSDK there has been no login, so the pay has to stop at the toast and never
        // reach ChannelSDK.pay.
        sdk.SDK_ShowPay(PAY);
        assertEquals("请先完成登录", ShadowToast.getTextOfLatestToast());
        assertFalse(printed().contains("[channel] pay"));
    }

    @Test
    public void payAnsweredUnpaidSendsNothingToUnity() {
        sdk.initSDK();
        // The default unpaid answer maps to code 11, so no Unity message and no delivery follow.
        sdk.SDK_ShowPay(PAY);
        assertTrue(printed().contains("[channel] pay gem_60"));
        assertFalse(printed().contains("[unity]"));
        assertFalse(printed().contains("[channel] order delivered"));
    }

    @Test
    public void payAnsweredPaidDeliversTheOrderAndSendsThePayMessageAtTheDebugPrice() {
        // Setting this before initSDK is fine because startGame has already reset it; the channel
        // then answers paid, code 10.
        ChannelSDK.paid = true;
        sdk.initSDK();
        sdk.SDK_ShowPay(PAY);
        // isDebug is true in android_Parameter.json: the price becomes 1
        assertTrue(printed().contains("[channel] pay gem_60 (60 gems) price 1: paid"));
        assertTrue(printed().contains("[channel] order delivered"));
        String prefix = "[unity] SdkManager.AndroidPayCallBackUnity(";
        // Takes the first line Unity received for a pay; the JSON sits between the prefix and the
        // closing parenthesis.
        String line = printed().lines().filter(l -> l.startsWith(prefix)).findFirst().get();
        PayMessage sent = JSON.parseObject(line.substring(prefix.length(), line.length() - 1), PayMessage.class);
        assertEquals("gem_60", sent.goodsId);
        assertEquals("cp-1", sent.cpOrderID);
        // A delta of 0 demands exactly 1, not the 6 in PAY.
        assertEquals(1, sent.price, 0);
    }

    @Test
    public void rewardAdSendsTheGameItsOwnItemOnceAfterTheVideoEachTimeItAsks() {
        sdk.initSDK();
        // An unknown video type goes first; the final count of two Unity lines shows it sent
        // nothing.
        sdk.SDK_ShowAd("{\"videoType\":\"NoSuchAd\",\"videoItem\":1}");
        for (int item : new int[] {3, 5}) {
            sdk.SDK_ShowAd("{\"videoType\":\"RewardAd\",\"videoItem\":" + item + ",\"itemDesc\":\"keys\"}");
            idle();
            assertEquals("show video ad begin", ShadowToast.getTextOfLatestToast());
            // Right after the show no reward has been sent; it comes only after five seconds of
            // looper time.
            assertFalse(printed().contains("\"videoItem\":" + item));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertTrue(printed().contains("[unity] SdkManager.AndroidCallBackUnity({\"itemDesc\":\"keys\",\"result\":1,\"videoItem\":" + item + ",\"videoType\":\"RewardAd\"})"));
        }
        // Two asks give two messages: no extra reward per ask and none for NoSuchAd.
        assertEquals(2, printed().lines().filter(l -> l.startsWith("[unity]")).count());
    }

    @Test
    public void intersAlternateBetweenLoadAndShow() {
        sdk.initSDK();
        for (int i = 0; i < 2; i++) {
            // Calls alternate: the first loads, the next shows, and the same holds on the second
            // pass.
            sdk.SDK_ShowInters();
            assertEquals("load inters ad success", ShadowToast.getTextOfLatestToast());
            sdk.SDK_ShowInters();
            assertEquals("show inters ad success", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void splashAndBannerShow() {
        sdk.initSDK();
        sdk.SDK_ShowSplash();
        assertEquals("show splash ad success", ShadowToast.getTextOfLatestToast());
        sdk.SDK_ShowBanner();
        assertEquals("show banner ad success", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tapTapHandsTheGiftCodeToTheChannel() {
        sdk.initSDK();
        sdk.TapTap("GIFT-2026");
        // Runs anything posted to the main looper before the print is checked.
        idle();
        assertTrue(printed().contains("[channel] gift code GIFT-2026"));
    }

    @Test
    public void exitWithoutChannelExitAsksAndStayKeepsTheGame() {
        sdk.initSDK();
        assertFalse(sdk.isSupportExit());
        sdk.exit();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("退出确认", org.robolectric.Shadows.shadowOf(dialog).getTitle().toString());
        // The positive button keeps the game, so afterwards the dialog is closed and the activity
        // isn't finishing.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }
}
