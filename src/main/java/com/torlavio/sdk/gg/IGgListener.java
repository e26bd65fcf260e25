/*
 * Callbacks through which one ad load or show reports its events.
 */
package com.torlavio.sdk.gg;

public interface IGgListener {
    void onLoaded();

    void onFailed(int errorCode, String errorMessage);

    void onShow();

    void onSkip();

    void onClosed();

    void onClicked();
}
