package com.anythink.nativead.api;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import java.util.List;

/*
 * Stand-in for the TopOn ad SDK (an ad service, not rebuilt here): called members only.
 */
public class NativeAd {
    private final CustomNativeAd ad;
    private ATNativeEventExListener eventListener;

    public NativeAd(CustomNativeAd ad) {
        this.ad = ad;
    }

    // The stand-in draws no close button of its own, so the dislike listener is never called.
    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        eventListener = listener;
    }

    @SuppressWarnings("unchecked")
    public void renderAdView(ATNativeAdView adView, ATNativeAdRenderer render) {
        View view = render.createView(adView.getContext(), 0);
        adView.removeAllViews();
        adView.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        render.renderAdView(view, ad);
    }

    // Click views that have no click handler of their own report clicks to the event listener.
    public void prepare(final ATNativeAdView adView, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
        eventListener.onAdImpressed(adView, new ATAdInfo());
        for (View view : clickViews) {
            if (!view.hasOnClickListeners()) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        eventListener.onAdClicked(adView, new ATAdInfo());
                    }
                });
            }
        }
    }
}
