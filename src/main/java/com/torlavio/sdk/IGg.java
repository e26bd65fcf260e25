package com.torlavio.sdk;

import com.torlavio.sdk.gg.IGgListener;
import com.torlavio.sdk.gg.IRewardVideoGgListener;

/**
 * An ad plug-in: MARGgPlatform runs every ad call through it.
 */
public interface IGg {
    boolean isSupportMethod(String s);

    void loadPopup(IGgListener gListener);

    void loadVideo(IRewardVideoGgListener iRewardVideoGgListener);

    void showBanner(int i, IGgListener gListener);

    void showPopup();

    void showSplash(IGgListener iGgListener);

    void showVideo();
}
