/*
 * A lazily created singleton whose postGiftCode hands a code to MARPlatform.exchangeGift, which
 * reports back through onRedeemResult.
 */
package com.torlavio.sdk.plugin;

import com.torlavio.sdk.platform.MARPlatform;

public class MARUser {
    private static MARUser instance;

    public static MARUser getInstance() {
        if (instance == null) {
            instance = new MARUser();
        }
        return instance;
    }

    public void postGiftCode(String code) {
        MARPlatform.getInstance().exchangeGift(code);
    }
}
