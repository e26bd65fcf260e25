/*
 * Carries one purchase request parsed from the game's JSON. SDKManager may change its price, and
 * serializes it back to Unity after a payment succeeds.
 */
package com.example.u8library.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PayMessage {
    public String goodsId, goodsName, cpOrderID, orderID;
    public double price;

    public void Print() {
        Logger logger = LoggerFactory.getLogger("Metad");
        logger.info("goodsId:" + goodsId + " goodsName:" + goodsName + " price:" + price + " cpOrderID:" + cpOrderID + " orderID:" + orderID);

    }
}
