/*
 * A base for Robolectric tests. Before each test it clears the static instance fields of four
 * singletons and the channel's paid flag, sends System.out into a buffer, then launches the player
 * activity and creates SDKManager. Subclasses read that buffer with printed() and drain the main
 * looper with idle(). After each test the real System.out comes back.
 */
package com.example.u8library;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.channel.sdk.ChannelSDK;
import com.example.u8library.util.SDKManager;
import com.torlavio.sdk.MARSDK;
import com.torlavio.sdk.gg.topon.nv.NativeSdk;
import com.torlavio.sdk.platform.MARGgPlatform;
import com.torlavio.sdk.platform.MARPlatform;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/**
 * Starts the game as Unity does (player activity, then SDKManager) with fresh singletons, and
 * keeps what the stand-ins print.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AndroidHost {
    protected Activity activity;
    protected SDKManager sdk;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private PrintStream systemOut;

    @Before
    public void startGame() throws Exception {
        // With instance cleared, the next getInstance builds a new object, so no listener, ad
        // state or activity carries over from an earlier test; each listed class needs a static
        // field named exactly instance, or getDeclaredField throws.
        for (Class<?> type : new Class<?>[] {MARSDK.class, MARPlatform.class, MARGgPlatform.class, NativeSdk.class}) {
            java.lang.reflect.Field field = type.getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        }
        // Resetting here makes unpaid the default; a test that wants a paid answer sets it after
        // startGame.
        ChannelSDK.paid = false;
        systemOut = System.out;
        // Redirected before the activity starts, so prints made during launch are captured too;
        // autoflush keeps printed() current after each println.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        sdk = new SDKManager();
    }

    @After
    public void restoreOut() {
        System.setOut(systemOut);
    }

    protected String printed() {
        return out.toString(StandardCharsets.UTF_8);
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
