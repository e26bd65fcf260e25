/*
 * A lazily created singleton that forwards each game ad call to one IGg plug-in, a SimpleAd built
 * along with the instance. Load calls carry the game's listener, while show calls take none.
 */
package com.torlavio.sdk.platform;

import com.torlavio.sdk.IGg;
import com.torlavio.sdk.gg.IGgListener;
import com.torlavio.sdk.gg.IRewardVideoGgListener;
import com.torlavio.sdk.impl.SimpleAd;

/**
 * Routes the game's ad calls to the ad plug-in.
 */
public class MARGgPlatform {
    private static MARGgPlatform instance;
    /**
     * Each MARGgPlatform builds its own SimpleAd, so clearing instance, as AndroidHost does, also
     * drops the plug-in's state.
     */
    private IGg gg = new SimpleAd();

    public static MARGgPlatform getInstance() {
        if (instance == null) {
            instance = new MARGgPlatform();
        }
        return instance;
    }

    public void loadVideo(IRewardVideoGgListener listener) {
        gg.loadVideo(listener);
    }

    public void showVideo() {
        gg.showVideo();
    }

    /**
     * The game's interstitial maps to the plug-in's popup load.
     */
    public void laodInters(IGgListener listener) {
        gg.loadPopup(listener);
    }

    public void showInters() {
        gg.showPopup();
    }

    public void showSplash(IGgListener listener) {
        gg.showSplash(listener);
    }

    public void showBanner(int pos, IGgListener listener) {
        gg.showBanner(pos, listener);
    }
}
