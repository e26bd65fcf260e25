package com.unity3d.player;

import android.app.Activity;

/**
 * Stand-in for Unity's player (the host engine, not rebuilt here): the activity that the game's
 * scripts run in, and UnitySendMessage, which prints what the game would receive.
 */
public class UnityPlayer {
    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String method, String message) {
        System.out.println("[unity] " + gameObject + "." + method + "(" + message + ")");
    }
}
