/*
 * Describes one ad request from the game; videoType selects the SDKManager show method, and result
 * is set to 1 before it is sent back.
 */
package com.example.u8library.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VideoMessage {
    public String videoType,itemDesc;
    public int videoItem,result;

    public void Print() {
        Logger logger = LoggerFactory.getLogger("Metad");
        logger.info("videoType:"+videoType+" videoItem:"+videoItem+" itemDesc:"+itemDesc+ " result:"+ result);
    }
}
