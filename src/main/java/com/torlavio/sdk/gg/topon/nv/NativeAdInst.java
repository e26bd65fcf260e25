/*
 * Loads and shows one native ad slot that cycles through a list of placement ids. startLoad builds
 * a fresh ATNative for the id at idPos, and the shared networkListener records the outcome in
 * loadState and nativeAd. showAd renders the held ad into a caller's ATNativeAdView through the
 * set renderer, and hideAd marks a loaded ad as seen. A 5-second handler loop then calls
 * startLoadNext. The setters must run before startLoad and showAd, because those read the extra
 * map, renderer and click views.
 */
package com.torlavio.sdk.gg.topon.nv;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import java.util.List;
import java.util.Map;

public class NativeAdInst {
    /**
     * Load states kept in loadState. LS_LOADING blocks a second request, and LS_LOADED is the only
     * state in which hideAd marks the ad as seen.
     */
    private static final int LS_INIT = 0;
    private static final int LS_LOADING = 1; //loading
    private static final int LS_LOADFAILED = 2;
    private static final int LS_LOADED = 3;
    private Boolean isLoaded = false;
    private Activity activity;
    private View view;
    /**
     * Views passed to prepare as the ad's click targets; supplied by the renderer's click list.
     */
    private List<View> clickList;
    /**
     * Extras handed to every ATNative request through setLocalExtra.
     */
    Map<String, Object> localMap;
    /**
     * Replaced on each request; onNativeAdLoaded reads the ad from whichever instance was created
     * last.
     */
    private ATNative atNative = null;
    /**
     * Index into idList of the id for the next request; startLoadNext advances it with wraparound.
     */
    private int idPos = 0;
    private String[] idList;
    /**
     * Overwritten by each onNativeAdLoaded, even with null; onNativeAdLoadFail leaves it as it
     * was.
     */
    private NativeAd nativeAd = null;
    private ATNativeAdRenderer render;
    private String TAG = "MARSDK-TOPON";
    private int loadState = LS_INIT;
    /**
     * Set by hideAd on a loaded ad and cleared by the next successful load; the poll loop reloads
     * only while it is true.
     */
    private boolean curPreviewed = false;
    ATNativeNetworkListener networkListener;
    /**
     * Created on the constructing thread, which must have a Looper; the poll runnables run on that
     * thread.
     */
    private android.os.Handler delayHandler;
    public NativeAdInst(Activity act,ViewGroup adView,String[] ids) {
        activity = act;
        this.view = adView;
        this.idList = ids;
        ATNativeEventExListener eventExListener = new ATNativeEventExListener() {
            @Override
            public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
            }

            @Override
            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
            }

            @Override
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {
                Log.d(TAG, "onAdVideoProgress: "+i);
            }
        };
        networkListener = new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                nativeAd = atNative.getNativeAd();
                if (nativeAd == null) {
                    loadState = LS_LOADFAILED;
                    Log.d(TAG, "onNativeAdLoadFail: nativeAd == null" );
                    return;
                }
                Log.d(TAG, "onNativeAdLoaded: ");
                loadState = LS_LOADED;
                // A fresh ad counts as unseen, so the poll loop loads nothing more until it is
                // hidden.
                curPreviewed = false;
                // Closing through the dislike button only hides that view and leaves curPreviewed
                // unchanged, so this path starts no reload.
                nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
                    @Override
                    public void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                        atNativeAdView.setVisibility(View.GONE);
                    }
                });
                nativeAd.setNativeEventListener(eventExListener);
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                Log.d(TAG, "onNativeAdLoadFail: "+adError.toString());
                // nativeAd keeps its earlier value, so a previously loaded ad can still be shown.
                loadState = LS_LOADFAILED;
            }
        };
        delayHandler = new android.os.Handler();
        // Starts the polling loop right away; every run reposts itself until the host activity
        // finishes or is destroyed.
        delayedCall();
    }
    // Polls every 5 seconds; once the shown ad has been closed, loads the next id
    private void delayedCall(){
        delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Stops here so that the handler lets go of this instance and the activity.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                // Reposts before any other work, so the 5-second cadence goes on whatever the load
                // result.
                delayedCall();
                Log.d(TAG, "delayedCall: "+curPreviewed+":"+loadState);
                // Example: after hideAd on a loaded ad, the next tick sees curPreviewed true and
                // LS_LOADED and requests the next id. While that request is pending, ticks skip.
                if(curPreviewed&&loadState!= LS_LOADING){
                    startLoadNext();
                }
            }
        },5000);
    }
    public void setClickViews(List<View> list){
        clickList =list;
    }
    public void setExtraMap(Map<String, Object> map){
        localMap =map;
    }
    public void setRender(ATNativeAdRenderer data){
        render =data;
    }
    private int getViewId(String str){
        return this.activity.getResources().getIdentifier(str,"id",activity.getPackageName());
    }
    /**
     * Ignores calls while a request is in flight. idList must be non-empty, or idList[idPos]
     * throws.
     */
    public void startLoad(){
        if(loadState== LS_LOADING){
            return;
        }
        loadState= LS_LOADING;
        Log.d(TAG, "startLoad"+idList[idPos]);
        atNative = new ATNative(activity, idList[idPos], networkListener);
        atNative.setLocalExtra(localMap);
        atNative.makeAdRequest();
    }
    public void startLoadNext(){
        if(loadState== LS_LOADING){
            return;
        }
        // Example: with three ids and idPos 2, idPos becomes 3 and wraps to 0, so the first id is
        // requested again.
        idPos = idPos+1;
        if(idPos>=idList.length){
            idPos=0;
        }
        startLoad();
    }
    /**
     * Depends only on whether an ad is held, not on loadState, so it can be true while a reload is
     * pending.
     */
    public boolean getLoaded(){
        return nativeAd!=null;
    }
    public void showAd(ATNativeAdView atView){
        if(!getLoaded()){
            return;
        }
        // The renderers' createView returns this same template each time, and a View can have only
        // one parent, so it is detached before rendering.
        if(view.getParent()!=null){
            ((ViewGroup)view.getParent()).removeView(view);
        }
        nativeAd.renderAdView(atView, render);
        view.setVisibility(View.VISIBLE);
        nativeAd.prepare(atView, clickList, null);
    }
    public void hideAd(){
        if(!getLoaded()){
            return;
        }
        // Only an ad in LS_LOADED counts as seen; hiding during a pending or failed reload leaves
        // curPreviewed as it was.
        if(loadState== LS_LOADED){
            curPreviewed=true;
        }
        try {
            // Empties the template's current parent, clearing whatever was rendered there; any
            // exception is ignored.
            if(view.getParent()!=null){
                ((ViewGroup)view.getParent()).removeAllViews();
            }
        }catch (Exception ex){
        }
    }
}
