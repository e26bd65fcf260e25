/*
 * Holds settings read from the android_Parameter.json asset: the Unity object and method names
 * that receive results, a debug flag and a test id, with Print logging every field.
 */
package com.example.u8library.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AndroidMessage {
    public String unityObject,unityMethodName,unityPayMethodName,unityRealName,TAG,payTestId;
    public boolean isDebug;

    public  void Print() {
        Logger logger = LoggerFactory.getLogger("Metad");
        logger.info("unityObject:"+unityObject+"  unityMethodName:"+unityMethodName+"  unityPayMethodName:"+unityPayMethodName+" unityRealName:"+unityRealName+"  TAG:"+TAG+" isDebug:"+isDebug+" payTestId:"+payTestId);
    }
}
