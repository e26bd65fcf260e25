/*
 * Fetches the unread notice count from the moment feed API and reports it to one shared listener.
 * startObserverNotice throttles requests to one per 60 seconds and otherwise reports the last
 * count it received. Each request carries an X-UA query parameter and, when signing succeeds, a
 * MAC authorization header. getAuthorizationSign builds that header, and computeSignature supplies
 * its HMAC-SHA1 value.
 */
package com.tds.moment;

import android.util.Base64;
import android.util.Log;

import com.tds.common.net.ResponseBean;
import com.tds.common.net.Skynet;
import com.tds.common.net.json.TypeRef;
import com.tds.common.reactor.functions.Action1;
import com.tds.common.reactor.rxandroid.schedulers.AndroidSchedulers;
import com.tds.common.reactor.schedulers.Schedulers;
import com.tds.moment.entities.NoticeInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class NoticeHandler {

  /**
   * In seconds since the epoch. Starting at 0 means the first call always sends, because currTime
   * - 0 is far above 60.
   */
  private volatile long lastSendTime = 0;
  /**
   * Sum from the last successful response. It is reported while requests are throttled, and stays
   * 0 until a response arrives.
   */
  private volatile int noticeNum = 0;
  private static NoticeHandler noticeHandler;
  private NoticeListener noticeListener;

  private NoticeHandler(NoticeListener noticeListener) {
    this.noticeListener = noticeListener;
  }

  /**
   * Lazily creates one shared instance. The listener from the first call is kept, and listeners
   * passed on later calls are not used.
   */
  public static NoticeHandler getInstance(NoticeListener listener) {
    if (noticeHandler == null) {
      noticeHandler = new NoticeHandler(listener);
    }
    return noticeHandler;
  }

  public interface NoticeListener {
    void onGetNoticeSuccess(String noticeNum);

    void onGetNoticeFail(String message);
  }

  /**
   * Synchronized so the throttle check and the lastSendTime update are not interleaved between
   * threads. With no listener it returns without any callback.
   */
  public synchronized void startObserverNotice(String clientId, AccessToken accessToken) {
    if (noticeListener == null) {
      return;
    }
    // Example: a send at 1000 s, a call at 1050 s reports the cached count (50 is not > 60), and a
    // call at 1061 s sends again.
    long currTime = System.currentTimeMillis() / 1000;

    // Request at most once per minute; otherwise report the cached count
    if (currTime - lastSendTime > 60) {
      String xUA = "";
      try {
        // If encoding fails, xUA stays empty and the URL goes out without the X-UA parameter.
        xUA = "&X-UA=" + URLEncoder.encode(
            "V=1&PN=itkMoments&VN_CODE=10203000&VN=1.2.3&LANG=" + Locale.getDefault().getLanguage()
                + "&LOC=" + Locale.getDefault().getCountry(), "UTF-8");
      } catch (UnsupportedEncodingException e) {
        e.printStackTrace();
      }
      Log.d("NoticeHandler", "startObserverNotice");
      String url = "https://tds-moment.taptap-api.com/api/feed/v6/reminder-with-user?client_id="
          + clientId + xUA;
      Map<String, String> head = new HashMap<>();
      // The header is added only when signing succeeded; otherwise the request is sent without it.
      String authorization = getAuthorizationSign(url, accessToken);
      if (authorization != null) {
        head.put("authorization", authorization);
      }
      // Left empty because client_id and X-UA are already built into url.
      Map<String, String> queries = new HashMap<>();
      // The request runs on a new thread and results are observed on the main thread, so both
      // listener callbacks run there.
      Skynet.getInstance().getTdsApiClient("TdsMoment")
          .getAsync(new TypeRef<ResponseBean<NoticeInfo>>() {
          }, url, queries, head)
          .subscribeOn(Schedulers.newThread())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Action1<ResponseBean<NoticeInfo>>() {
            @Override
            public void call(ResponseBean<NoticeInfo> noticeInfoResponseBean) {
              if (noticeInfoResponseBean.success) {
                NoticeInfo noticeInfo = noticeInfoResponseBean.data;
                if (noticeInfo != null) {
                  // For example, appNoticeNum 2 and userNoticeNum 3 are reported as "5".
                  noticeNum = noticeInfo.appNoticeNum + noticeInfo.userNoticeNum;
                  noticeListener.onGetNoticeSuccess("" + noticeNum);
                } else {
                  noticeListener.onGetNoticeFail("no data");
                }
              } else {
                noticeListener.onGetNoticeFail("no data");
              }
            }
          }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
              noticeListener.onGetNoticeFail(throwable != null ? throwable.getMessage() : "");
            }
          });
      // Set as soon as the request is subscribed, not when it answers, so a failed request also
      // suppresses sending for the next 60 s.
      lastSendTime = currTime;
    } else {
      noticeListener.onGetNoticeSuccess("" + noticeNum);
    }
  }

  /**
   * Returns the header value, or null when computeSignature fails.
   */
  private String getAuthorizationSign(String originUrl, AccessToken accessToken) {
    String DOMAIN = "tds-moment.taptap-api.com";
    int PORT = 443;
    String nonce = Utils.randomStr(5);

    long ts = System.currentTimeMillis() / 1000;
    // Keeps only the path and query after the host, e.g. ".../api/x?client_id=a" becomes
    // "/api/x?client_id=a".
    String url = originUrl.substring(
        originUrl.indexOf(DOMAIN) + DOMAIN.length());
    String kid = accessToken.kid;
    String mac_key = accessToken.mac_key;

    List<String> list = new ArrayList<>();
    list.add(ts + "");
    list.add(nonce);
    list.add("GET");
    list.add(url);
    list.add(DOMAIN);
    list.add(PORT + "");
    list.add("");
    String normalizedString =
        list.toString().replace("[", "").replace("]", "");

    // The brackets are stripped and each ", " separator becomes a newline, plus one trailing
    // newline, so every one of the seven fields ends in "\n". With ts=100 and nonce "abcde" this
    // gives "100\nabcde\nGET\n<path>\n<host>\n443\n\n".
    String s = normalizedString.replace(", ", "\n") + "\n";
    String macStr = computeSignature(s, mac_key);
    String mac = null;
    if (macStr != null) {
      // Produces MAC id="<kid>",ts="<ts>",nonce="<nonce>",mac="<signature>", using the same ts and
      // nonce that were signed.
      mac = "MAC " +
          "id=\"" +
          kid +
          "\"," +
          "ts=\"" +
          ts +
          "\"," +
          "nonce=\"" +
          nonce +
          "\"," +
          "mac=\"" +
          macStr +
          "\"";
    }
    return mac;
  }

  /**
   * The HMAC-SHA1 runs over the UTF-8 bytes of baseString, with the key taken from
   * keyString.getBytes() in the default charset. Any exception yields null, which makes the caller
   * omit the header.
   */
  private String computeSignature(String baseString, String keyString) {
    byte[] keyBytes = keyString.getBytes();
    SecretKey secretKey = new SecretKeySpec(keyBytes, "HmacSHA1");

    Mac mac = null;
    try {
      mac = Mac.getInstance("HmacSHA1");
      mac.init(secretKey);

      byte[] text = baseString.getBytes("UTF-8");
      // NO_WRAP, so there are no line breaks inside the header value.
      return Base64.encodeToString(mac.doFinal(text), Base64.NO_WRAP);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }
}
