/*
 * A plain holder of one order's fields, filled through setters before a purchase. MARPlatform.pay
 * reads just three of them, the product id, the product name and the price, and passes them to
 * ChannelSDK.pay. The role, server, count and extension fields have setters but no getters in this
 * class. An unset int stays 0 and an unset string stays null.
 */
package com.torlavio.sdk;

/**
 * What the game buys; MARPlatform.pay hands it to the channel's billing.
 */
public class PayParams {
    private int buyNum;
    private int coinNum;
    private String extension;
    /**
     * An int with no unit fixed here; it reaches ChannelSDK.pay as it is, with no rounding or
     * range check.
     */
    private int price;
    private String productId;
    private String productName;
    private String productDesc;
    private String roleId;
    private int roleLevel;
    private String roleName;
    private String serverId;
    private String serverName;
    private String vip;

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public void setCoinNum(int coinNum) {
        this.coinNum = coinNum;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }
}
