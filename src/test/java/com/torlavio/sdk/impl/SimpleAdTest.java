/*
 * Checks that a show asked for from inside the load callback still plays. A dynamic proxy
 * implements IGgListener, calls showInters when onLoaded fires and ignores every other callback.
 */
package com.torlavio.sdk.impl;

import static org.junit.Assert.assertEquals;

import com.example.u8library.AndroidHost;
import com.torlavio.sdk.gg.IGgListener;
import com.torlavio.sdk.platform.MARGgPlatform;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;

public class SimpleAdTest extends AndroidHost {
    @Test
    public void aShowAskedForInsideOnLoadedPlays() {
        sdk.initSDK();
        IGgListener showOnLoaded = (IGgListener) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {IGgListener.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("onLoaded")) {
                        MARGgPlatform.getInstance().showInters();
                    }
                    // null suits every IGgListener method, since all of them return void.
                    return null;
                });
        MARGgPlatform.getInstance().laodInters(showOnLoaded);
        // The toast is there without idle, so the load and the nested show both finish inside
        // laodInters.
        assertEquals("show inters ad success", ShadowToast.getTextOfLatestToast());
    }
}
