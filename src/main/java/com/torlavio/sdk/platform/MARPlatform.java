/*
 * A lazily created singleton that turns game calls into ChannelSDK calls and reports through the
 * listener that MARSDK keeps. init has to come first: it stores the activity and listener in
 * MARSDK, and login, pay, getDownloadUrl and exchangeGift read that listener back on each call.
 * Every answer is reported within the same call that asked the channel.
 */
package com.torlavio.sdk.platform;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.channel.sdk.ChannelSDK;
import com.torlavio.sdk.MARSDK;
import com.torlavio.sdk.PayParams;
import com.torlavio.sdk.UserExtraData;
import com.torlavio.sdk.verify.UToken;

/**
 * The game's entry to the channel: init, login, pay, role data, exit; every answer reaches the
 * listener given at init.
 */
public class MARPlatform {
    private static MARPlatform instance;

    public static MARPlatform getInstance() {
        if (instance == null) {
            instance = new MARPlatform();
        }
        return instance;
    }

    private MARInitListener listener() {
        return MARSDK.getInstance().getListener();
    }

    public void init(Activity activity, MARInitListener listener) {
        MARSDK.getInstance().init(activity, listener);
        // Reports success at once with code 1; nothing here can make init fail.
        listener.onInitResult(1, "init success");
    }

    public void login(Activity activity) {
        String token = ChannelSDK.login();
        // A null token from the channel means failure, code 5 with no token; otherwise code 4
        // wraps the string in a UToken.
        if (token != null) {
            listener().onLoginResult(4, new UToken(token));
        } else {
            listener().onLoginResult(5, null);
        }
    }

    public void pay(Activity activity, PayParams params) {
        String msg = ChannelSDK.pay(params.getProductId(), params.getProductName(), params.getPrice());
        // 10: paid, 11: not paid; msg carries payResult, orderId and productId
        int code = JSON.parseObject(msg).getIntValue("payResult") == 0 ? 10 : 11;
        // msg goes to the listener unchanged, so the game gets the channel's JSON itself.
        listener().onPayResult(code, msg);
    }

    public void submitExtraData(UserExtraData data) {
        // Only these four fields of UserExtraData reach the channel.
        ChannelSDK.submitExtraData(data.getDataType(), data.getRoleID(), data.getRoleName(), data.getServerID());
    }

    public void setPropDeliveredComplete(String orderId) {
        ChannelSDK.setPropDeliveredComplete(orderId);
    }

    public boolean isSupportExit() {
        return ChannelSDK.isSupportExit();
    }

    public void exitSDK(MARExitListener listener) {
        // Without an exit of the channel's own, the game asks the player itself.
        if (!isSupportExit()) {
            // When the channel does support exit, nothing is called here.
            listener.onGameExit();
        }
    }

    public void getDownloadUrl(String index) {
        listener().onResourceResult(ChannelSDK.getResourceUrl(index));
    }

    public void exchangeGift(String code) {
        listener().onRedeemResult(ChannelSDK.redeem(code));
    }
}
