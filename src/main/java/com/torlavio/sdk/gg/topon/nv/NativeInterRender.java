/*
 * Renderer for an interstitial-style native ad. It fills a prebuilt template with title,
 * description, icon, ad logo and either the ad's media view or an image from its main image URL.
 * createView returns the template, and renderAdView stores the ad, shows the view and runs
 * setCustomLayout. That method sets the text, loads the images, wires the buttons and rebuilds the
 * image area. The close and click buttons both hide the ad through NativeSdk. The click button,
 * content container and image area form the click views handed to prepare.
 */
package com.torlavio.sdk.gg.topon.nv;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.torlavio.sdk.gg.topon.ToponAdSDK;

import java.util.ArrayList;
import java.util.List;

public class NativeInterRender implements ATNativeAdRenderer<CustomNativeAd> {
    Activity mActivity;
    List<View> mClickView = new ArrayList<>();
    View adView;
    Context mContext;
    CustomNativeAd mNativeAd;
    ViewGroup imageArea;
    NativeAdInst inst;
    public NativeInterRender(Context mContext, Activity act, ViewGroup adView) {
        this.mContext = mContext;
        this.mActivity = act;
        this.adView = adView;
        // These three views, in this order, make up the click list; each must exist in the
        // template under these names.
        mClickView.add(findView("mar_inters_click_btn"));
        mClickView.add(findView("mar_custom_ad_container"));

        imageArea = (ViewGroup)findView("mar_custom_ad_image_area");
        mClickView.add(imageArea);
        View bg = findView("mar_inters_btn_bg");
        // The button background must be an AnimationDrawable or this cast throws. The animation
        // starts once for the life of the renderer.
        AnimationDrawable animationDrawable = (AnimationDrawable)bg.getBackground();
        animationDrawable.start();
    }
    public void setInst(NativeAdInst data){
        inst = data;
    }
    private int getViewId(String str){
        return mActivity.getResources().getIdentifier(str,"id", mActivity.getPackageName());
    }
    private int getMipmapId(String str){
        return mActivity.getResources().getIdentifier(str,"mipmap", mActivity.getPackageName());
    }
    private View findView(String vID){
        return adView.findViewById(getViewId(vID));
    }

    @Override
    public View createView(Context context, int networkType) {
        return adView;
    }

    private void setCustomLayout(View view, CustomNativeAd nativeAd) {
        TextView titleView = (TextView)findView("mar_inters_title");
        titleView.setText(nativeAd.getTitle());
        TextView descView = (TextView)findView("mar_inters_desc");
        descView.setText(nativeAd.getDescriptionText());
        // Depends on mNativeAd, so renderAdView must set it before this layout step.
        getNativeAdLogo();
        View closeBtn = findView("mar_inters_close");
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NativeSdk.getInstance().hideInterAd();
            }
        });
        // The click button is also a registered click view. Its own listener closes the
        // interstitial through hideInterAd, which also reports a result.
        View downloadBtn = findView("mar_inters_click_btn");
        downloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NativeSdk.getInstance().hideInterAd();
            }
        });
        // Removes the previous ad's image before adding the new one.
        imageArea.removeAllViews();

        // getWidth returns 0 before the area is laid out, and that width is what the ad is given.
        final View mainAdMedia = nativeAd.getAdMediaView(imageArea, imageArea.getWidth());
        if (mainAdMedia != null) {
            // A View can have only one parent, so the media view leaves any earlier parent first.
            if (mainAdMedia.getParent() != null) {
                ((ViewGroup)mainAdMedia.getParent()).removeView(mainAdMedia);
            }
            // Width fills the area and height follows the content. The big-picture renderer
            // instead fills both, and it also makes its media non-clickable, which this code does
            // not do.
            imageArea.addView(mainAdMedia, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        } else {
            // Used when the ad has no media view: an image loaded from the main image URL, sized
            // like the media view above.
            ATNativeImageView imageView = new ATNativeImageView(mContext);
            imageView.setImage(nativeAd.getMainImageUrl());
            ViewGroup.LayoutParams parentParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            imageView.setLayoutParams(parentParams);
            imageArea.addView(imageView,parentParams);
        }
    }
    @Override
    public void renderAdView(View view, CustomNativeAd nativeAd) {
        mNativeAd = nativeAd;
        Log.d("MARSDK-TOPON", "InterRenderAdView");
        view.setVisibility(View.VISIBLE);
        setCustomLayout(view, nativeAd);
    }
    private void getNativeAdLogo() {
        // Icon and ad logo are loaded separately, each only when the ad supplies it. Both calls
        // pass the mipmap id of mar_inters_ad_logo.
        if (mNativeAd.getIconImageUrl() != null) {
            ImageView iconImage = (ImageView) findView("mar_inters_icon_img");
            ToponAdSDK.getInstance().loadImage(mActivity, mNativeAd.getIconImageUrl(), iconImage, getMipmapId("mar_inters_ad_logo"));
        }
        if (mNativeAd.getAdLogo() != null) {
            ImageView logoImage = (ImageView) findView("mar_inters_ad_logo");
            ToponAdSDK.getInstance().loadImage(mActivity, mNativeAd.getAdLogo(), logoImage, getMipmapId("mar_inters_ad_logo"));
        }
    }

    public List<View> getClickView() {
        return mClickView;
    }
}
