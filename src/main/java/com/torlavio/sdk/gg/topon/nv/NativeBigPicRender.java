/*
 * Renderer for a large-picture native ad. It fills an image area of a prebuilt template with the
 * ad's media view or, when there is none, an image from the ad's main image URL. createView
 * returns the template, and renderAdView shows it and rebuilds the image area through
 * setCustomLayout. The close button hides the ad through NativeSdk. The background container and
 * the image area are the click views the caller passes on to prepare.
 */
package com.torlavio.sdk.gg.topon.nv;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import java.util.ArrayList;
import java.util.List;

public class NativeBigPicRender implements ATNativeAdRenderer<CustomNativeAd> {
    Activity mActivity;
    List<View> mClickView = new ArrayList<>();
    View adView;
    Context mContext;
    ViewGroup imageArea;
    NativeAdInst inst;
    public NativeBigPicRender(Context mContext, Activity act, ViewGroup adView) {
        this.mContext = mContext;
        this.mActivity = act;
        this.adView = adView;
        imageArea = adView.findViewById(getViewId("ad_img_area"));

        mClickView.add(findView("ad_backgrand_container"));
        mClickView.add(imageArea);
        View bg = findView("ad_backgrand_container");
        // The container's background must be an AnimationDrawable or the cast throws; the same
        // container is also the first click view.
        AnimationDrawable animationDrawable = (AnimationDrawable)bg.getBackground();
        animationDrawable.start();
    }
    public void setInst(NativeAdInst data){
        inst = data;
    }
    private int getViewId(String str){
        return mActivity.getResources().getIdentifier(str,"id", mActivity.getPackageName());
    }
    private View findView(String vID){
        return adView.findViewById(getViewId(vID));
    }

    @Override
    public View createView(Context context, int networkType) {
        return adView;
    }
    private void setCustomLayout(View view, CustomNativeAd nativeAd) {
        View closeBtn = adView.findViewById(getViewId("mar_bigpic_close_btn"));
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NativeSdk.getInstance().hideBigPicAd();
            }
        });
        // Removes the previous ad's media so the area holds only the new one.
        imageArea.removeAllViews();

        // getWidth is 0 if the area has not been laid out yet, and that is the width the ad
        // receives.
        final View mainAdMedia = nativeAd.getAdMediaView(imageArea, imageArea.getWidth());
        if (mainAdMedia != null) {
            // A View can have only one parent, so any earlier parent is dropped before adding it
            // here.
            if (mainAdMedia.getParent() != null) {
                ((ViewGroup)mainAdMedia.getParent()).removeView(mainAdMedia);
            }
            // Non-clickable children leave touches to imageArea, which is one of the registered
            // click views.
            mainAdMedia.setClickable(false);
            imageArea.addView(mainAdMedia, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        } else {
            // Used when the ad has no media view. The ATNativeImageView loads the main image URL
            // and fills the area in both directions.
            ATNativeImageView imageView = new ATNativeImageView(mContext);
            imageView.setClickable(false);
            imageView.setImage(nativeAd.getMainImageUrl());
            ViewGroup.LayoutParams parentParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(parentParams);
            imageArea.addView(imageView,parentParams);
        }
    }
    @Override
    public void renderAdView(View view, CustomNativeAd nativeAd) {
        view.setVisibility(View.VISIBLE);
        Log.d("MARSDK-TOPON", "BigPicrenderAdView");
        setCustomLayout(view, nativeAd);
    }

    public List<View> getClickView() {
        return mClickView;
    }
}
