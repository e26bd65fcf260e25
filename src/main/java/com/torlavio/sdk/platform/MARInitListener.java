package com.torlavio.sdk.platform;

import com.torlavio.sdk.verify.UToken;

/**
 * The game's listener: init answers 1 (success) or 2 (failure), login 4 (success) or 5 (failure).
 */
public interface MARInitListener {
    void onInitResult(int code, String msg);

    void onLoginResult(int code, UToken token);

    void onPayResult(int code, String msg);

    void onLogout();

    void onSwitchAccount(UToken successLoginToken);

    void onResourceResult(String resourceUrl);

    void onRedeemResult(String couponValue);

    void onResult(int code, String msg);
}
