/*
 * Supplies the current access token as an Observable<String>. It runs a flow when
 * XDSDKHelper.hasXDSdk() is true; otherwise it calls the "currentAccessToken" method of the
 * "TapLogin" ISC service. A blocking variant of the ISC lookup returns the token directly.
 */
package com.tds.moment;

import com.tds.common.isc.IscException;
import com.tds.common.isc.IscServiceManager;
import com.tds.common.reactor.Observable;
import com.tds.common.reactor.exceptions.FlowException;
import com.tds.common.reactor.transformer.FlowEnqueueOnSubscribe;
import com.tds.common.reactor.transformer.FlowOnSubscribe;
import com.tds.moment.flow.GetTapTokenByXDSDKFlow;

public class TapTapMomentModel {

  /**
   * useXDCache is only passed to the flow path and has no effect on the ISC path.
   */
  public Observable<String> getAccessToken(boolean useXDCache) {
    if (XDSDKHelper.hasXDSdk()) {
      return getTapTokenByXDSDK(useXDCache);
    } else {
      return getTapTokenByISCAsync();
    }
  }

  public Observable<String> getTapTokenByXDSDK(boolean useCache) {
    //start flow to get token
    FlowEnqueueOnSubscribe<String> fetchAccessTokenFunc = new FlowEnqueueOnSubscribe<String>(
        new GetTapTokenByXDSDKFlow<String>(useCache));
    Observable.OnSubscribe<String> func = new FlowOnSubscribe<String>(fetchAccessTokenFunc);
    return Observable.create(func);
  }


  public Observable<String> getTapTokenByISCAsync() {
    try {
      // The lookup runs when this method is called, not on subscription; the Observable only emits
      // its result. An IscException becomes an error with code 9999.
      String token = (String) IscServiceManager.service(
          "TapLogin")
          .method("currentAccessToken").call();
      return Observable.just(token);
    } catch (IscException e) {
      e.printStackTrace();
      return Observable
          .error(new FlowException(9999, "get token fail"));
    }
  }


  /**
   * Same lookup as the async variant, but it blocks and returns null on failure.
   */
  public String getTapTokenByISCSync() {
    try {
      return (String) IscServiceManager.service(
          "TapLogin")
          .method("currentAccessToken").call();
    } catch (IscException e) {
      e.printStackTrace();
      return null;
    }
  }
}
