/*
 * Static helpers that show and close the moment dialog and a loading dialog on a host activity,
 * holding each through weak references. init must run before any other call, because every other
 * path reads the activity through getActivity. showMomentDialog reads the caller's bundle, sets
 * the requested orientation and builds the dialog arguments. Those arguments include a url_extra
 * built by getUrlExtra and constructorParams. The dialog is added with commitAllowingStateLoss and
 * announced by a local broadcast. A loading dialog is dismissed by LoadingProgressHandler after an
 * 8 s timeout.
 */
package com.tds.moment;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.tds.moment.utils.SimpleLocalBroadcastManager;
import com.tds.moment.view.LoadingDialog;
import com.tds.moment.view.MomentDialog;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TapTapMomentPlatform {

  /**
   * Used as the timeout message's obj and matched by reference in handleMessage. The match works
   * because showLoading stores this same constant.
   */
  private static final String MSG_PROGRESS_TIMEOUT = "msg_progress_timeout";
  private static final String PUBLISH_FROM = "sdk";
  private final String PUBLISH_VIDEO = "video-editor";
  private final String PUBLISH_CONTENT = "moment-editor";
  private static WeakReference<MomentDialog> momentDialogWeakReference;
  private static WeakReference<LoadingDialog> loadingDialogWeakReference;
  private static WeakReference<Activity> activityWeakReference;


  private String type;
  private Fragment current;
  private static TapTapMomentPlatform.LoginResultCallback loginResultCallback;

  public TapTapMomentPlatform() {
  }

  protected static void init(Activity activity) {
    activityWeakReference = new WeakReference<Activity>(activity);
  }

  /**
   * Returns null once the activity has been collected.
   */
  public static Activity getActivity() {
    return activityWeakReference.get();
  }


  /**
   * Returns without showing anything unless the bundle is present and its "type" is exactly
   * "moment".
   */
  static void showMomentDialog(Bundle bundle) {
    if (bundle == null) {
      return;
    }

    String type = bundle.getString("type");
    if (type == null || !type.equals("moment")) {
      return;
    }

    String clientId = bundle.getString("client_id");
    Serializable locale = bundle.getSerializable("locale");
    String site = bundle.getString("site");
    String accessToken = bundle.getString("access_token");

    String tokenType = bundle.getString("token_type");
    String macAlgorithm = bundle.getString("mac_algorithm");
    String kid = bundle.getString("kid");
    String macKey = bundle.getString("mac_key");
    int showType = bundle.getInt("show_type", 0);
    String data = bundle.getString("data");

    String params = bundle.getString("params");

    // Captured before any change and passed to the dialog as "orientation", so the dialog receives
    // the orientation in effect before this call.
    int originOrientation = getActivity().getRequestedOrientation();
    int orientation = bundle.getInt("orientation", 0);
    // PORTRAIT maps to portrait, LANDSCAPE to sensor landscape, and DEFAULT or SENSOR to full
    // sensor; any other value leaves the orientation untouched.
    if (orientation == TapTapMomentSdk.ORIENTATION_PORTRAIT) {
      getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    } else if (orientation == TapTapMomentSdk.ORIENTATION_LANDSCAPE) {
      getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    } else if (orientation == TapTapMomentSdk.ORIENTATION_DEFAULT
        || orientation == TapTapMomentSdk.ORIENTATION_SENSOR) {
      getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    MomentDialog dialog = new MomentDialog();
    Bundle args = new Bundle();
    args.putString("client_id", clientId);
    args.putInt("orientation", originOrientation);
    args.putString("access_token", accessToken);
    args.putString("token_type", tokenType);
    args.putString("mac_algorithm", macAlgorithm);
    args.putString("kid", kid);
    args.putString("mac_key", macKey);
    try {
      // If data is not valid JSON, the exception is caught here and "url_extra" is simply absent
      // from the arguments.
      args.putString("url_extra", getUrlExtra(showType, params));
    } catch (JSONException e) {
      e.printStackTrace();
    }
    if (locale != null) {
      args.putSerializable("locale", locale);
    }
    args.putString("site", site);
    args.putString("type", type);
    args.putString("data", data);
    dialog.setArguments(args);
    dialog.setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Dialog);
    FragmentTransaction ft = getActivity().getFragmentManager().beginTransaction();
    ft.add(dialog, dialog.getClass().getSimpleName());
    ft.commitAllowingStateLoss();
    // Kept weakly so isShowing, closeMomentDialog and setMomentShowCallback can reach the dialog
    // without keeping it alive.
    momentDialogWeakReference = new WeakReference<>(dialog);
    SimpleLocalBroadcastManager.getInstance().sendBroadcast("appear.moment.taptap.action");
  }

  /**
   * Clearing the reference after dismissing makes isShowing return false until the next show.
   */
  static void closeMomentDialog() {
    if (isShowing()) {
      momentDialogWeakReference.get().dismiss();
      momentDialogWeakReference.clear();
    }
  }

  /**
   * The LoadingDialog is created only the first time the reference is null. Each call posts a new
   * 8000 ms timeout, even when the dialog was already showing.
   */
  private static void showLoading() {
    if (loadingDialogWeakReference == null) {
      LoadingDialog loadingDialog = new LoadingDialog(getActivity());
      loadingDialogWeakReference = new WeakReference<>(loadingDialog);
    }
    if (loadingDialogWeakReference.get() != null
        && !loadingDialogWeakReference.get().isShowing()) {
      loadingDialogWeakReference.get().show();
    }
    // Dismiss the loading dialog automatically after 8 seconds
    Message msg = Message.obtain();
    msg.obj = MSG_PROGRESS_TIMEOUT;
    // new Handler() binds to the calling thread's looper, so this must run on a looper thread such
    // as the main thread.
    new LoadingProgressHandler(getActivity()).sendMessageDelayed(msg, 8000);
  }

  private static void dismissLoading() {
    if (loadingDialogWeakReference != null && loadingDialogWeakReference.get() != null
        && loadingDialogWeakReference.get().isShowing()) {
      loadingDialogWeakReference.get().dismiss();
    }
  }

  /**
   * Does nothing if no moment dialog is currently referenced.
   */
  static void setMomentShowCallback(Runnable runnable) {
    if (momentDialogWeakReference != null && momentDialogWeakReference.get() != null) {
      momentDialogWeakReference.get().setResultCallback(runnable);
    }
  }

  static boolean isShowing() {
    return momentDialogWeakReference != null ? momentDialogWeakReference
        .get() != null && momentDialogWeakReference.get().isShowing()
        : false;
  }

  private static String getUrlExtra(int type, String data) throws JSONException {
    if (type == MomentComponent.COMMON.type) {
      return "";
    }
    String prefix = "?to=";
    String component = MomentComponent.toComponent(type);
    HashMap<String, String> params = new HashMap<>();
    params.put("from", PUBLISH_FROM);
    if (!TextUtils.isEmpty(data)) {
      JSONObject jsonObject = new JSONObject(data);
      if (jsonObject.has("id")) {
        params.put("openId", Utils.encodeToBase64(
            jsonObject.getString("id")));
      } else if (jsonObject.has("tap_id")) {
        params.put("id", jsonObject.getString("tap_id"));
      }
    }
    String des = String.format("itkMoments://forum/%s", component)
        + constructorParams(params);
    return prefix + Utils.encodeToBase64(des);
  }

  /**
   * The first non-empty pair gets "?" and later pairs get "&". Pairs with an empty key or value
   * are skipped. The order follows HashMap iteration, not insertion.
   */
  private static String constructorParams(HashMap<String, String> params) {
    StringBuilder stringBuilder = new StringBuilder();
    for (Map.Entry<String, String> item : params.entrySet()) {
      if (!TextUtils.isEmpty(item.getKey()) && !TextUtils.isEmpty(item.getValue())) {
        if (stringBuilder.toString().contains("?")) {
          stringBuilder.append(String.format("&%s=%s", item.getKey(), item.getValue()));
        } else {
          stringBuilder.append(String.format("?%s=%s", item.getKey(), item.getValue()));
        }
      }
    }
    return stringBuilder.toString();
  }

  public interface LoginResultCallback {

    void onSuccess();

    void onFail();
  }

  static class LoadingProgressHandler extends Handler {

    WeakReference<Activity> activityWeakReference;

    public LoadingProgressHandler(Activity activity) {
      activityWeakReference = new WeakReference<Activity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      // Dismisses only if the activity is still alive and the loading dialog is still showing.
      // Otherwise the timeout is ignored.
      if (msg.obj == MSG_PROGRESS_TIMEOUT && activityWeakReference.get() != null
          && loadingDialogWeakReference.get() != null
          && loadingDialogWeakReference.get().isShowing()) {
        dismissLoading();
      }
    }
  }
}
