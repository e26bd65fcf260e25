package com.channel.sdk;

import com.alibaba.fastjson.JSONObject;

import java.util.UUID;

/**
 * Stand-in for the channel's sign-in and billing service, an outside service that is not rebuilt
 * here. Sign-in succeeds with a new token; billing answers unpaid (only a test sets paid); the
 * channel has no exit of its own, hosts no resources and grants no coupons; what it receives is
 * printed.
 */
public class ChannelSDK {
    public static boolean paid = false;

    private static void print(String msg) {
        System.out.println("[channel] " + msg);
    }

    public static String login() {
        String token = UUID.randomUUID().toString();
        print("login ok, token " + token);
        return token;
    }

    public static String pay(String productId, String productName, int price) {
        print("pay " + productId + " (" + productName + ") price " + price + ": " + (paid ? "paid" : "unpaid"));
        JSONObject result = new JSONObject();
        result.put("payResult", paid ? 0 : 1);
        result.put("orderId", UUID.randomUUID().toString());
        result.put("productId", productId);
        return result.toJSONString();
    }

    public static void submitExtraData(int dataType, String roleId, String roleName, int serverId) {
        print("role data type " + dataType + ": role " + roleId + " " + roleName + " server " + serverId);
    }

    public static void setPropDeliveredComplete(String orderId) {
        print("order delivered " + orderId);
    }

    public static boolean isSupportExit() {
        return false;
    }

    public static String getResourceUrl(String index) {
        print("resource " + index + ": none");
        return null;
    }

    public static String redeem(String code) {
        print("gift code " + code);
        return null;
    }
}
