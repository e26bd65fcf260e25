/*
 * Fakes an ad provider that shows a toast for every action. Each load call marks that ad as
 * loaded, keeps its listener and reports onLoaded at once. showPopup and showVideo clear that
 * flag, so each load allows exactly one show, and showing without a load only toasts a failure. A
 * shown video reports reward and then close to the stored listener five seconds later.
 */
package com.torlavio.sdk.impl;

import android.os.Handler;
import android.widget.Toast;

import com.torlavio.sdk.IGg;
import com.torlavio.sdk.MARSDK;
import com.torlavio.sdk.gg.IGgListener;
import com.torlavio.sdk.gg.IRewardVideoGgListener;

public class SimpleAd implements IGg {
    private boolean isLoadInters;
    private boolean isLoadVideo;
    private IRewardVideoGgListener listenerVideo;
    private IGgListener listenerPopup;

    public SimpleAd() {
        isLoadInters = false;
        isLoadVideo = false;
    }

    private void tip(String msg) {
        Toast.makeText(MARSDK.getInstance().getContext(), msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean isSupportMethod(String s) {
        // Reports every method name as supported, whatever string is passed.
        return true;
    }

    @Override
    public void loadPopup(IGgListener gListener) {
        tip("load inters ad success");
        isLoadInters = true;
        listenerPopup = gListener;
        gListener.onLoaded();
    }

    @Override
    public void loadVideo(IRewardVideoGgListener iRewardVideoGgListener) {
        tip("load video ad success");
        isLoadVideo = true;
        listenerVideo = iRewardVideoGgListener;
        iRewardVideoGgListener.onLoaded();
    }

    // Simulates finishing the video: grants the reward and closes the video after a short delay.
    public void playVideoCallBack() {
        // new Handler() binds to the calling thread's looper, so the delayed callback runs on that
        // thread, and that thread must have a looper.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tip("Watch the video and reward it for success");
                // listenerVideo is the one from the latest loadVideo call, and the reward is
                // reported before the close.
                listenerVideo.onReward();
                listenerVideo.onClosed();
            }
        }, 5000);
    }

    @Override
    public void showBanner(int i, IGgListener gListener) {
        tip("show banner ad success");
    }

    @Override
    public void showPopup() {
        if (isLoadInters) {
            // The flag is cleared first, so a second showPopup without a new loadPopup takes the
            // fail branch.
            isLoadInters = false;
            tip("show inters ad success");
            listenerPopup.onClosed();
        } else {
            tip("show inters ad fail,please load ad first");
        }
    }

    @Override
    public void showSplash(IGgListener iGgListener) {
        tip("show splash ad success");
    }

    @Override
    public void showVideo() {
        if (isLoadVideo) {
            isLoadVideo = false;
            tip("show video ad begin");
            playVideoCallBack();
        } else {
            tip("show video ad fail,please load ad first");
        }
    }
}
