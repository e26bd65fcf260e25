/*
 * Renderer that fills a prebuilt banner template with an ad's title, description, main image and
 * ad logo. The template comes in already inflated, and createView returns it for every ad.
 * renderAdView stores the ad, shows the view and fills text and images through setCustomLayout and
 * getNativeAdLogo. The close button hides the banner through the NativeSdk singleton, and the
 * layout container is the only click view offered.
 */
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

public class NativeBannerRender implements ATNativeAdRenderer<CustomNativeAd> {
    Activity mActivity;
    List<View> mClickView = new ArrayList<>();
    View adView;
    Context mContext;
    CustomNativeAd mNativeAd;
    ViewGroup imageArea;
    NativeAdInst inst;
    /**
     * Views are found by resource name, so the template must contain mar_banner_layout and
     * mar_banner_streamer. The streamer's background must be an AnimationDrawable or the cast
     * throws. The animation starts once here, not once per ad.
     */
    public NativeBannerRender(Context mContext, Activity act, ViewGroup adView) {
        this.mContext = mContext;
        this.mActivity = act;
        this.adView = adView;
        mClickView.add(findView("mar_banner_layout"));
        View bg = findView("mar_banner_streamer");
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

    /**
     * Returns the same template for every ad, whatever the context or network type.
     */
    @Override
    public View createView(Context context, int networkType) {
        return adView;
    }

    private void setCustomLayout(View view, CustomNativeAd nativeAd) {
        TextView titleView = (TextView)findView("mar_banner_title");
        titleView.setText(nativeAd.getTitle());
        TextView descView = (TextView)findView("mar_banner_desc");
        descView.setText(nativeAd.getDescriptionText());
        getNativeAdLogo();
        View closeBtn = findView("mar_banner_close");
        // A new listener is set on each render, replacing the one from the previous ad.
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NativeSdk.getInstance().hideNativeBannerAd();
            }
        });
    }
    @Override
    public void renderAdView(View view, CustomNativeAd nativeAd) {
        mNativeAd = nativeAd;
        Log.d("MARSDK-TOPON", "BannerRenderAdView");
        view.setVisibility(View.VISIBLE);
        setCustomLayout(view, nativeAd);
    }
    private void getNativeAdLogo() {
        // Each image is requested only when the ad supplies it; otherwise the ImageView keeps what
        // it showed before. Both calls pass the mipmap id of mar_banner_logo.
        if (mNativeAd.getMainImageUrl() != null) {
            ImageView mainImage = (ImageView) findView("mar_banner_img");
            ToponAdSDK.getInstance().loadImage(mActivity, mNativeAd.getMainImageUrl(), mainImage, getMipmapId("mar_banner_logo"));
        }
        if (mNativeAd.getAdLogo() != null) {
            Log.d("MARSDK-TOPON", "getAdLogo: ");
            ImageView logoImage = (ImageView) findView("mar_banner_logo");
            ToponAdSDK.getInstance().loadImage(mActivity, mNativeAd.getAdLogo(), logoImage, getMipmapId("mar_banner_logo"));
        }
    }

    public List<View> getClickView() {
        return mClickView;
    }
}
