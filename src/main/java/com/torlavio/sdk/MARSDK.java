package com.torlavio.sdk;

import android.app.Activity;

import com.torlavio.sdk.platform.MARInitListener;

/**
 * Holds what the game hands to the platform at init: its activity and its listener, which every
 * result reaches.
 */
public class MARSDK {
    private static MARSDK instance;
    private Activity context;
    private MARInitListener listener;

    public static MARSDK getInstance() {
        if (instance == null) {
            instance = new MARSDK();
        }
        return instance;
    }

    public void init(Activity context, MARInitListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public Activity getContext() {
        return context;
    }

    public MARInitListener getListener() {
        return listener;
    }

    public void onResult(int code, String msg) {
        listener.onResult(code, msg);
    }
}
