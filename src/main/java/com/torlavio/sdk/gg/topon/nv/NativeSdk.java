/*
 * Singleton front end for three native ad slots: interstitial, big picture and banner. Each slot
 * pairs a NativeAdInst with its renderer and an inflated layout template. initSdk must run first.
 * It sizes the ad area by orientation, builds the shared extra map, inflates the three hidden
 * templates and adds one full-size ATNativeAdView per slot to the activity's content. Each init*Ad
 * call then splits a ';'-separated id string, wires renderer, extras and click views into a new
 * NativeAdInst and starts loading. Show and hide calls act only when that slot holds an ad.
 */
package com.torlavio.sdk.gg.topon.nv;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.anythink.nativead.api.ATNativeAdView;
import com.torlavio.sdk.MARSDK;
import com.torlavio.sdk.gg.topon.ToponAdSDK;

import java.util.HashMap;
import java.util.Map;

public class NativeSdk {
    private static NativeSdk instance;
    private Activity mActivity;
    private NativeAdInst interInst;
    private NativeAdInst bigPicInst;
    private NativeAdInst bannerInst;
    private boolean isReady = false;
    private int padding;
    private int containerWidth;
    private int containerHeight;
    private int adViewWidth;
    private int adViewHeight;
    private ViewGroup adBigPicViewGroup;
    private ViewGroup adInterViewGroup;
    private ViewGroup adBannerViewGroup;
    private Map<String, Object> localMap;
    private ATNativeAdView bigPicATView;
    private ATNativeAdView interATView;
    private ATNativeAdView bannerATView;
    /**
     * Created lazily on the first call; later calls return the same instance.
     */
    public static NativeSdk getInstance() {
        if (instance == null) {
            instance = new NativeSdk();
        }
        return instance;
    }
    public void initSdk(Activity act) {
        mActivity = act;
        // Landscape fixes the width at 400 dp and takes the full screen height; portrait takes the
        // full width and a 340 dp height. Example in portrait: if dip2px gives 30 for 10 and 1020
        // for 340 on a 1080-pixel-wide screen, the container is 1080×1020 and the ad 1020×960
        // after subtracting padding on both sides.
        if (mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            padding = ToponAdSDK.getInstance().dip2px(mActivity,10);
            containerWidth = ToponAdSDK.getInstance().dip2px(mActivity,400);
            containerHeight = mActivity.getResources().getDisplayMetrics().heightPixels;
            adViewWidth = containerWidth - padding * 2;
            adViewHeight = containerHeight - padding * 2;
        } else {
            padding = ToponAdSDK.getInstance().dip2px(mActivity,10);
            containerWidth = mActivity.getResources().getDisplayMetrics().widthPixels;
            containerHeight = ToponAdSDK.getInstance().dip2px(mActivity,340);
            adViewWidth = containerWidth - padding * 2;
            adViewHeight = containerHeight - padding * 2;
        }
        localMap = new HashMap<>();
        // All three slots receive this same map object, so every request carries the size computed
        // here.
        localMap.put("key_width", adViewWidth);
        localMap.put("key_height", adViewHeight);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LayoutInflater mInflater = LayoutInflater.from(mActivity);
        // Inflated without a parent; each template stays GONE until NativeAdInst.showAd makes it
        // visible.
        adBigPicViewGroup = (ViewGroup)mInflater.inflate(getLayoutId("mar_ss_native_bigpic_layout"), null);
        adBigPicViewGroup.setVisibility(View.GONE);

        adInterViewGroup = (ViewGroup)mInflater.inflate(getLayoutId("mar_ss_native_inter_layout"), null);
        adInterViewGroup.setVisibility(View.GONE);

        adBannerViewGroup = (ViewGroup)mInflater.inflate(getLayoutId("mar_ss_native_banner_layout"), null);
        adBannerViewGroup.setVisibility(View.GONE);

        // Each slot gets its own ATNativeAdView filling the content area, added in the order big
        // picture, interstitial, banner.
        bigPicATView = new ATNativeAdView(mActivity);
        mActivity.addContentView(bigPicATView, params);

        interATView = new ATNativeAdView(mActivity);
        mActivity.addContentView(interATView, params);

        bannerATView = new ATNativeAdView(mActivity);
        mActivity.addContentView(bannerATView, params);
    }
    private int getLayoutId(String str){
        return mActivity.getResources().getIdentifier(str,"layout", mActivity.getPackageName());
    }

    /**
     * Only the first call per slot has an effect. Example: "a;b" gives two ids that the instance
     * tries in turn. initSdk must already have run, because the template and mActivity come from
     * it.
     */
    public void initInterAd(String  platformId){
        if(interInst!=null){
            return;
        }
        String[] ids = platformId.split(";");
        NativeInterRender render =  new NativeInterRender(mActivity, mActivity, adInterViewGroup);
        interInst = new NativeAdInst(mActivity, adInterViewGroup, ids);
        render.setInst(interInst);
        // The setters run before startLoad because startLoad reads the extra map; showAd later
        // needs the renderer and click views.
        interInst.setExtraMap(localMap);
        interInst.setRender(render);
        interInst.setClickViews(render.getClickView());
        interInst.startLoad();
    }
    public boolean getInterAdLoaded(){
        // Returns false until initInterAd has run and its instance holds an ad.
        return interInst==null?false:interInst.getLoaded();
    }
    public void showInterAd(){
        if(getInterAdLoaded()){
            interInst.showAd(interATView);
        }
    }

    public void initBigPicAd(String  platformId){
        if(bigPicInst!=null){
            return;
        }
        String[] ids = platformId.split(";");
        NativeBigPicRender render =  new NativeBigPicRender(mActivity, mActivity, adBigPicViewGroup);
        bigPicInst = new NativeAdInst(mActivity, adBigPicViewGroup, ids);
        render.setInst(bigPicInst);
        bigPicInst.setExtraMap(localMap);
        bigPicInst.setRender(render);
        bigPicInst.setClickViews(render.getClickView());
        bigPicInst.startLoad();
    }
    public boolean getBigPicAdLoaded(){
        return bigPicInst==null?false:bigPicInst.getLoaded();
    }
    public void showBigPicAd(){
        if(getBigPicAdLoaded()){
            bigPicInst.showAd(bigPicATView);
        }
    }
    public void initNativeBannerAd(String  platformId){
        if(bannerInst!=null){
            return;
        }
        String[] ids = platformId.split(";");
        NativeBannerRender render =  new NativeBannerRender(mActivity, mActivity, adBannerViewGroup);
        bannerInst = new NativeAdInst(mActivity, adBannerViewGroup, ids);
        bannerInst.setExtraMap(localMap);
        bannerInst.setRender(render);
        bannerInst.setClickViews(render.getClickView());
        bannerInst.startLoad();
    }
    public boolean getBannerAdLoaded(){
        return bannerInst==null?false:bannerInst.getLoaded();
    }
    public void showNativeBanner(){
        if(getBannerAdLoaded()){
            bannerInst.showAd(bannerATView);
        }
    }
    public void hideInterAd(){
        if(!getInterAdLoaded()){
            return;
        }
        interInst.hideAd();
        // Reports code 101 to MARSDK after hiding; the big-picture hide does the same, and the
        // banner hide reports nothing.
        MARSDK.getInstance().onResult(101,"0");
    }
    public void hideBigPicAd(){
        if(!getBigPicAdLoaded()){
            return;
        }
        bigPicInst.hideAd();
        MARSDK.getInstance().onResult(101,"0");
    }
    public void hideNativeBannerAd(){
        if(!getBannerAdLoaded()){
            return;
        }
        // Only hides the banner; unlike the other two slots, no result is reported.
        bannerInst.hideAd();
    }

}
