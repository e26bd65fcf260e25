/*
 * Adds onReward to the ad callbacks for a rewarded video.
 */
package com.torlavio.sdk.gg;

public interface IRewardVideoGgListener extends IGgListener {
    void onReward();
}
