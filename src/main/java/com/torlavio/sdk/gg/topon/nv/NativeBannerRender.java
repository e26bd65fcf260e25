package com.torlavio.sdk.gg.topon.nv;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.torlavio.sdk.gg.topon.ToponAdSDK;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders a native ad as a banner into a prebuilt layout, looked up by resource id names at
 * runtime.
 */
public class NativeBannerRender implements ATNativeAdRenderer<CustomNativeAd> {
    Activity mActivity;
    List<View> mClickView = new ArrayList<>();
    View adView;
    Context mContext;
    CustomNativeAd mAdmate;
    ViewGroup imageArea;
    NativeAdInst inst;
    public NativeBannerRender(Context mContext, Activity act, ViewGroup adView) {
        this.mContext = mContext;
        this.mActivity = act;
        this.adView = adView;
        // The whole banner layout is the single click target handed to the ad for click tracking.
        mClickView.add(findView("mar_banner_layout"));
        View bg = findView("mar_banner_streamer");
        // The streamer background must be an AnimationDrawable; any other drawable makes this cast
        // fail.
        AnimationDrawable animationDrawable = (AnimationDrawable)bg.getBackground();
        animationDrawable.start();
    }
    private int getViewId(String str){
        return this.mActivity.getResources().getIdentifier(str,"id", mActivity.getPackageName());
    }
    private int getMipmapId(String str){
        return this.mActivity.getResources().getIdentifier(str,"mipmap", mActivity.getPackageName());
    }
    private View findView(String vID){
        return adView.findViewById(getViewId(vID));
    }

    @Override
    public View createView(Context context, int networkType) {
        // Always returns the same inflated layout, so every network type shares one view.
        return adView;
    }

    private void setCustomLayout(View view, CustomNativeAd nativeAd) {
        TextView titleView = (TextView)findView("mar_banner_title");
        titleView.setText(nativeAd.getTitle());
        TextView deseView = (TextView)findView("mar_banner_desc");
        deseView.setText(nativeAd.getDescriptionText());
        getNativeAdLogo();
        View closeBtn = findView("mar_banner_close");
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing goes through NativeSdk so the slot is marked previewed and the next id
                // is loaded later.
                NativeSdk.getInstance().hideNativeBannerAd();
            }
        });
    }
    @Override
    public void renderAdView(View view, CustomNativeAd nativeAd) {
        mAdmate = nativeAd;
        Log.d("MARSDK-TOPON", "BannerRenderAdView");
        view.setVisibility(View.VISIBLE);
        setCustomLayout(view, nativeAd);
    }
    /**
     * Loads the main image and the ad-source logo; each is skipped when its URL is null, and both
     * fall back to the mar_banner_logo mipmap.
     */
    private void getNativeAdLogo() {
        if (mAdmate.getMainImageUrl() != null) {
            ImageView iconImage1 = (ImageView) findView("mar_banner_img");
            ToponAdSDK.getInstance().loadImage(mActivity, mAdmate.getMainImageUrl(), iconImage1, getMipmapId("mar_banner_logo"));
        }
        if (mAdmate.getAdLogo() != null) {
            Log.d("MARSDK-TOPON", "getAdLogo: ");
            ImageView iconImage1 = (ImageView) findView("mar_banner_logo");
            ToponAdSDK.getInstance().loadImage(mActivity, mAdmate.getAdLogo(), iconImage1, getMipmapId("mar_banner_logo"));
        }
    }

    public List<View> getClickView() {
        return mClickView;
    }
}
