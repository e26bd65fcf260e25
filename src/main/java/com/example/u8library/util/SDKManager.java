/*
 * Bridges a Unity game to an ad and payment platform SDK. The constructor finds the Unity activity
 * by reflection and loads android_Parameter.json into androidMessage. initSDK must be called next:
 * its listener chain runs init, then login, then a rewarded-video preload and a role-data
 * submission. The game calls the public SDK_ShowAd and SDK_ShowPay with JSON strings; ad requests
 * are dispatched by method name, and payments need a prior login. Results return through
 * UnitySendMessage to the targets named in androidMessage, while the isLoad and isShow flags tie
 * the asynchronous load and show callbacks together.
 */
package com.example.u8library.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.torlavio.sdk.PayParams;
import com.torlavio.sdk.UserExtraData;
import com.torlavio.sdk.gg.IGgListener;
import com.torlavio.sdk.gg.IRewardVideoGgListener;
import com.torlavio.sdk.platform.MARExitListener;
import com.torlavio.sdk.platform.MARGgPlatform;
import com.torlavio.sdk.platform.MARInitListener;
import com.torlavio.sdk.platform.MARPlatform;
import com.torlavio.sdk.plugin.MARUser;
import com.torlavio.sdk.utils.ResourceHelper;
import com.torlavio.sdk.verify.UToken;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class SDKManager {
    /**
     * Set in the constructor; its Unity target names address every result message sent back to the
     * game, and its isDebug flag changes payment prices.
     */
    private AndroidMessage androidMessage;
    /**
     * Latest purchase request, replaced on each SDK_ShowPay; on a successful payment it is
     * serialized back to Unity, or built from the result first if no request was stored.
     */
    private PayMessage payMessage;
    /**
     * Reward request in progress, set only by SDK_ShowRewardAd; the video onReward callback sends
     * it back to Unity with result set to 1.
     */
    private VideoMessage videoMessage;
    /**
     * Unity's current activity; stays null if the reflective lookup fails, and every platform
     * call, toast and dialog uses it.
     */
    private Activity currentActivity;
    private String TAG = "Metad";
    private String failStr = "广告请求过于频繁，请稍后再试";

    /**
     * True from an interstitial's onLoaded until its onClosed or onFailed, or until SDK_LoadInters
     * resets it; SDK_ShowInters shows only while it is true.
     */
    private boolean isLoadInters = false;
    /**
     * True from a rewarded video's onLoaded until its onSkip, onFailed or onClosed.
     */
    private boolean isLoadVideo = false;
    /**
     * Records that the game asked for a reward ad, so a video that finishes loading later is shown
     * at once; cleared when the video is skipped, closed or fails.
     */
    private boolean isShowRewardAd = false;


    private Logger log;
    /**
     * Set by a successful login or by an account switch with a token, and cleared on logout;
     * payments are refused while it is false.
     */
    private boolean logined = false;

    /**
     * The activity is looked up before the asset read because the read uses it as the Context.
     */
    public SDKManager() {
        this.currentActivity = null;
        this.log = LoggerFactory.getLogger(this.TAG);
        this.SDK_GetActivity();
        this.SDK_Read_Android_JsonFile();
    }

    private void SDK_CallMethodAd(String jsonStr) {

        // This local shadows the field, so parsing here leaves the field alone; the field changes
        // only when the dispatched SDK_ShowRewardAd stores its argument.
        VideoMessage videoMessage = JSON.parseObject(jsonStr, VideoMessage.class);
        videoMessage.Print();
        this.log.info("SDK_CallMethodAd" + jsonStr);
        try {
            // dispatches to the public SDK_Show<videoType>(VideoMessage) method
            String methodName = "SDK_Show" + videoMessage.videoType;
            this.log.info("methodName:" + methodName);
            // For example videoType "RewardAd" resolves to SDK_ShowRewardAd, the only shown method
            // with a VideoMessage parameter; a type with no matching method, such as "Inters",
            // throws NoSuchMethodException, which is only printed.
            this.getClass().getMethod(methodName, VideoMessage.class).invoke(this, videoMessage);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Before login this only shows a short toast and returns. Otherwise it stores the parsed
     * request, applies the debug price and hands a PayParams to the platform; the outcome arrives
     * later in onPayResult of the initSDK listener.
     */
    private void SDK_CallPayMethodAd(String jsonStr) {

        if (!logined) {
            Toast.makeText(currentActivity, "请先完成登录", Toast.LENGTH_SHORT).show();
            return;
        }


        log.info("SDK_CallPayMethodAd:" + jsonStr);

        this.payMessage = JSON.parseObject(jsonStr, PayMessage.class);
        this.payMessage.Print();

        if (this.androidMessage.isDebug) {
            // In debug mode the price sent is 1 whatever the game requested.
            this.payMessage.price = 1;
        } else {
            this.log.info("isDebug is false");
        }
        log.info("--------");
        this.payMessage.Print();
        log.info("--------");

        PayParams payParams = new PayParams();
        payParams.setBuyNum(1);
        payParams.setCoinNum(100);
        // The extension is the current time in milliseconds as text, so payments made in different
        // milliseconds carry different values.
        payParams.setExtension(System.currentTimeMillis() + "");
        // The cast truncates toward zero, e.g. a price of 6.99 is sent as 6 and 0.5 as 0.
        payParams.setPrice((int)payMessage.price);
        payParams.setProductId(payMessage.goodsId);
        payParams.setProductName(payMessage.goodsName);
        payParams.setProductDesc("购买100元宝");
        // The role, server and VIP values are fixed constants, the same ones submitExtraData
        // reports.
        payParams.setRoleId("100");
        payParams.setRoleLevel(10);
        payParams.setRoleName("test_112");
        payParams.setServerId("10");
        payParams.setServerName("测试");
        payParams.setVip("1");

        MARPlatform.getInstance().pay(currentActivity,payParams);
    }

    /**
     * Reads UnityPlayer's static currentActivity field by reflection; for a static field Field.get
     * ignores its argument. Any exception, such as the class being absent, is swallowed and
     * currentActivity stays null.
     */
    private Activity SDK_GetActivity() {
        this.log.info("调用Activity");

        try {
            Class unityPlayerClass = Class.forName("com.unity3d.player.UnityPlayer");
            Field field = unityPlayerClass.getDeclaredField("currentActivity");
            this.currentActivity = (Activity) field.get(unityPlayerClass);
        } catch (Exception e) {
        }

        return this.currentActivity;
    }

    /**
     * Each call starts a new load with a new listener that keeps isLoadVideo and isShowRewardAd in
     * step. Because onClosed calls this method again, another video begins loading after every
     * close.
     */
    private void SDK_LoadRewardAd() {
        log.info("调用加载广告的方法");

        MARGgPlatform.getInstance().loadVideo(new IRewardVideoGgListener() {
            @Override
            public void onLoaded() {
                Log.d(TAG, "Video ========================== onLoaded");
                isLoadVideo = true;

                // A show request arrived before the video was ready, so the video is shown as soon
                // as it loads; the flag stays set until the video ends.
                if (isShowRewardAd) {
                    log.info("isShowRewardAd....22222"+isShowRewardAd);
                    MARGgPlatform.getInstance().showVideo();
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                Log.d(TAG, "Video ========================== onFailed code : " + errorCode + " msg : " + errorMessage);
                // No retry happens here; the next SDK_ShowRewardAd call finds isLoadVideo false
                // and starts a new load.
                isLoadVideo = false;

                if (isShowRewardAd) {
                    isShowRewardAd = false;
                    log.info("isShowRewardAd....11111"+isShowRewardAd);
                }
            }

            @Override
            public void onShow() {
                Log.d(TAG, "Video ========================== onShow");
            }

            @Override
            public void onSkip() {
                Log.d(TAG, "Video ========================== onSkip");
                // Unlike onClosed, a skip clears the flags without starting another load.
                isLoadVideo = false;
                if (isShowRewardAd) {
                    isShowRewardAd = false;
                    log.info("isShowRewardAd....44444"+isShowRewardAd);
                }
            }

            @Override
            public void onReward() {
                Log.d(TAG, "Video ========================== onReward");

                // videoMessage is never cleared once set, so it is null only until the game first
                // calls SDK_ShowRewardAd.
                if (videoMessage != null) {
                    SDKManager.this.log.info("激励广告奖励达成，发放奖励");
                    videoMessage.result = 1;
                    String jsonStr = JSON.toJSONString(videoMessage);
                    try {
                        Class unityPlayerClass = Class.forName("com.unity3d.player.UnityPlayer");
                        Method method = unityPlayerClass.getDeclaredMethod("UnitySendMessage", String.class, String.class, String.class);
                        // UnitySendMessage is static, so the class passed as receiver is ignored;
                        // the JSON payload is the game's request with result 1, and any failure to
                        // send is dropped silently.
                        method.invoke(unityPlayerClass, androidMessage.unityObject, androidMessage.unityMethodName, jsonStr);
                    } catch (Exception e) {
                    }
                } else {
                    SDKManager.this.log.info("完整播放，videoMessage为null不给予奖励");
                }
            }

            @Override
            public void onClicked() {
                Log.d(TAG, "Video ========================== onClicked");
            }

            @Override
            public void onClosed() {
                Log.d(TAG, "Video ========================== onClosed");
                isLoadVideo = false;

                if (isShowRewardAd) {
                    isShowRewardAd = false;

                    log.info("isShowRewardAd....33333"+isShowRewardAd);
                }

                // Reloading right away lets the next reward request show without waiting for a
                // load.
                SDK_LoadRewardAd();
            }
        });
    }

    private void SDK_Read_Android_JsonFile() {
        // Fastjson maps the asset's keys onto AndroidMessage's public fields by name.
        String JsonStr = FileReader.getFromAssets(this.currentActivity, "android_Parameter.json");
        this.androidMessage = JSON.parseObject(JsonStr, AndroidMessage.class);
        this.androidMessage.Print();
    }

    private void login() {
        // The outcome arrives asynchronously in onLoginResult of the initSDK listener.
        MARPlatform.getInstance().login(currentActivity);
    }

    /**
     * Needs currentActivity set; this single listener receives init, login, pay, logout and
     * account-switch results for the whole session.
     */
    public void initSDK() {
        MARPlatform.getInstance().init(currentActivity, new MARInitListener() {
            @Override
            public void onInitResult(int code, String msg) {
                Log.d(TAG, "init result.code:" + code + ";msg:" + msg);
                // Codes 1 and 2 are only logged; login is attempted for every init code, including
                // failure.
                switch (code) {
                    case 1:
                        SDKManager.this.log.info("初始化成功");
                        break;
                    case 2:
                        SDKManager.this.log.info("初始化失败");
                        break;
                }
                login();
            }

            @Override
            public void onLoginResult(int code, UToken token) {
                // Code 4 marks the user logged in and code 5 shows a toast; any other code leaves
                // logined unchanged.
                switch (code) {
                    case 4:
                        logined = true;
                        SDKManager.this.log.info("登录成功");
                        break;
                    case 5:
                        SDKManager.this.log.info("登录失败");
                        Toast.makeText(currentActivity,"登录失败",Toast.LENGTH_LONG).show();
                        break;
                }

                // Runs after every login result, successful or not, so the first rewarded video is
                // preloaded and role data is submitted with type 3 either way.
                SDK_LoadRewardAd();

                submitExtraData(3);
            }

            // msg is parsed as a JSON object; only payResult 0 counts as success, other values are
            // ignored, and parse errors are printed.
            @Override
            public void onPayResult(int code, String msg) {

                Log.d(TAG, "pay result result.code:" + code + ";msg:" + msg);

                try {
                    JSONObject payResult = new JSONObject(msg);
                    int resultcode = payResult.getInt("payResult");

                    if (resultcode == 0) {
                        Log.d(TAG, "pay complete orderId:" + payResult.getString("orderId"));

                        // Delivery is confirmed to the platform before the Unity message, so a
                        // failure in that message does not stop the confirmation.
                        setPropDeliveredComplete(payResult.getString("orderId"));

                        String orderId = payResult.getString("orderId");
                        String productId = payResult.getString("productId");
                        // With no stored request, a minimal PayMessage is built from the result's
                        // orderId and productId; otherwise the request last stored by SDK_ShowPay
                        // is sent as it is.
                        if(payMessage == null){
                            payMessage = new PayMessage();
                            payMessage.cpOrderID = orderId;
                            payMessage.goodsId = productId;
                        }

                        String mess = JSON.toJSONString(payMessage);
                        log.info(mess);

                        try {
                            Class unityPlayerClass = Class.forName("com.unity3d.player.UnityPlayer");
                            Method method = unityPlayerClass.getDeclaredMethod("UnitySendMessage", String.class, String.class, String.class);
                            // Payment results go to unityPayMethodName, a different method from
                            // the unityMethodName that reward results use.
                            method.invoke(unityPlayerClass, androidMessage.unityObject, androidMessage.unityPayMethodName, mess);

                        } catch (Exception e) {
                            //错误信息处理
                            log.info(e.toString());
                        }
                        log.info("支付结果返回,可以在这个位置发送奖励");

                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onLogout() {
                logined = false;
            }

            @Override
            public void onSwitchAccount(UToken successLoginToken) {
                Toast.makeText(currentActivity,"切换账号并登陆成功",Toast.LENGTH_LONG).show();

                // The toast shows for any switch, but only a non-null token marks the user logged
                // in.
                if(successLoginToken != null){
                    logined = true;
                }
            }

            @Override
            public void onResourceResult(String resourceUrl) {
                Log.d(TAG, "resource result msg:" + resourceUrl);
            }

            @Override
            public void onRedeemResult(String couponValue) {
                Log.d(TAG, "redeem result result msg:" + couponValue);
            }
            @Override
            public void onResult(int code, String msg) {
                Log.d(TAG, "onResult result.code:" + code + ";msg:" + msg);
            }
        });
    }

    /**
     * Reads an index from an EditText found by resource name in the current activity and asks the
     * platform for a download URL for it.
     */
    private void queryGameData() {
        Log.d(TAG, "get game data url -----------------");

        EditText editText =  currentActivity.findViewById(ResourceHelper.getIdentifier(currentActivity, "R.id.button_data_index"));
        String indexStr = editText.getText().toString();
        MARPlatform.getInstance().getDownloadUrl(indexStr);
    }

    private  void queryCode(){

        EditText editText =  currentActivity.findViewById(ResourceHelper.getIdentifier(currentActivity, "R.id.button_code"));
        String code = editText.getText().toString();
        // Empty input is ignored; any other text is passed to exchangeGift.
        if(TextUtils.isEmpty(code)){
            return;
        }

        MARPlatform.getInstance().exchangeGift(code);
    }
    /**
     * Reports fixed role data with the given type; both timestamps are the current time in whole
     * seconds, e.g. 12,345 ms becomes 12.
     */
    private void submitExtraData(int type) {
        UserExtraData data = new UserExtraData();
        data.setDataType(type);
        data.setMoneyNum(100);//钻石数量
        data.setRoleCreateTime(System.currentTimeMillis() / 1000);//角色创建时间戳 秒
        data.setRoleID("100");//角色id
        data.setRoleName("test_112");//角色名称
        data.setRoleLevel("10");//角色等级
        data.setRoleLevelUpTime(System.currentTimeMillis() / 1000);//角色升级的时间戳 秒
        data.setServerID(10);//区服id
        data.setServerName("server_10");//区服名称
        MARPlatform.getInstance().submitExtraData(data);
    }

    public boolean isSupportExit() {
        return MARPlatform.getInstance().isSupportExit();
    }

    /**
     * Called from onPayResult for each successful order, before the game is notified.
     */
    public void setPropDeliveredComplete(String orderId) {
        MARPlatform.getInstance().setPropDeliveredComplete(orderId);
    }

    /**
     * Resets the ready flag and starts loading an interstitial; nothing is shown here, and the
     * listener sets the flag true on load and false on close or failure.
     */
    public void SDK_LoadInters() {
        isLoadInters = false;

        MARGgPlatform.getInstance().laodInters(new IGgListener() {
            @Override
            public void onClosed() {
                Log.d(TAG, "Inters ========================== onClosed");
                isLoadInters = false;
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                Log.d(TAG, "Inters ========================== onFailed code : " + errorCode + " msg : " + errorMessage);
                isLoadInters = false;
            }

            @Override
            public void onLoaded() {
                Log.d(TAG, "Inters ========================== onLoaded");
                isLoadInters = true;
            }

            @Override
            public void onClicked() {
                Log.d(TAG, "Inters ========================== onClicked");
            }

            @Override
            public void onShow() {
                Log.d(TAG, "Inters ========================== onShow");
            }

            @Override
            public void onSkip() {
                Log.d(TAG, "Inters ========================== onSkip");
            }
        });
    }

    /**
     * Shows only an interstitial that is already loaded; otherwise it starts a load and returns,
     * so the game must call again to show it.
     */
    public void SDK_ShowInters() {
        if (isLoadInters) {
            MARGgPlatform.getInstance().showInters();
        } else {
            SDK_LoadInters();
        }
    }

    /**
     * Splash callbacks are only logged and change no state.
     */
    public void SDK_ShowSplash() {
        MARGgPlatform.getInstance().showSplash(new IGgListener() {

            @Override
            public void onLoaded() {
                Log.d(TAG, "Splash ========================== onLoaded");
            }

            @Override
            public void onClosed() {
                Log.d(TAG, "Splash ========================== onClosed");
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                Log.d(TAG, "Splash ========================== onFailed code : " + errorCode + " msg : " + errorMessage);
            }

            @Override
            public void onShow() {
                Log.d(TAG, "Splash ========================== onShow");
            }

            @Override
            public void onSkip() {
                Log.d(TAG, "Splash ========================== onSkip");
            }

            @Override
            public void onClicked() {
                Log.d(TAG, "Splash ========================== onClicked");
            }

        });
    }


    /**
     * Banner callbacks are only logged and change no state.
     */
    public void SDK_ShowBanner() {

        MARGgPlatform.getInstance().showBanner(0,  new IGgListener() {

            @Override
            public void onLoaded() {
                Log.d(TAG, "Banner ========================== onLoaded");
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                Log.d(TAG, "Banner ========================== onFailed code : " + errorCode + " msg : " + errorMessage);
            }

            @Override
            public void onShow() {
                Log.d(TAG, "Banner ========================== onShow");
            }

            @Override
            public void onSkip() {
                Log.d(TAG, "Banner ========================== onSkip");
            }

            @Override
            public void onClosed() {
                Log.d(TAG, "Banner ========================== onClosed");
            }


            @Override
            public void onClicked() {
                Log.d(TAG, "Banner ========================== onClicked");
            }
        });
    }

    /**
     * The request is stored and the flag set before any load starts, so that onLoaded, if it fires
     * later, sees the flag and shows the video; if a video is already loaded it is shown now.
     */
    public void SDK_ShowRewardAd(VideoMessage videoMessage) {
        this.videoMessage = videoMessage;
        isShowRewardAd = true;
        if (isLoadVideo) {
            MARGgPlatform.getInstance().showVideo();
        } else {
            SDK_LoadRewardAd();
        }
    }

    public void SDK_ShowLog(String logStr) {
        this.log.info(logStr);
    }

    /**
     * Entry point for ad requests, e.g. {"videoType":"RewardAd","videoItem":2} ends in
     * SDK_ShowRewardAd with that message.
     */
    public void SDK_ShowAd(String jsonStr) {
        this.log.info("SDK_ShowAd:" + jsonStr);
        this.SDK_CallMethodAd(jsonStr);
    }

    /**
     * Entry point for purchases; the JSON keys map onto PayMessage fields by name.
     */
    public void SDK_ShowPay(String jsonStr) {
        this.log.info("SDK_ShowPay:" + jsonStr);
        this.SDK_CallPayMethodAd(jsonStr);
    }

    /**
     * Posts the gift code on the activity's UI thread, so the call itself may come from any
     * thread.
     */
    public void TapTap(String code) {
        currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                log.info("taptap动态");

                MARUser.getInstance().postGiftCode(code);
            }
        });
    }

    /**
     * When onGameExit fires, a confirmation dialog is shown; the positive button only dismisses
     * it, while the neutral button finishes the activity and ends the process with System.exit(0).
     */
    public void exit() {
        MARPlatform.getInstance().exitSDK(new MARExitListener() {
            @Override
            public void onGameExit() {
                AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity);
                builder.setTitle("退出确认");
                builder.setMessage("主公，现在还早，要不要再玩一会？");
                builder.setCancelable(true);
                builder.setPositiveButton("好吧", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.setNeutralButton("一会再玩", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        currentActivity.finish();
                        System.exit(0);
                    }
                });
                builder.show();

            }
        });
    }
}
