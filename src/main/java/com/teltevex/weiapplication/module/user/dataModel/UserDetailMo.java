/*
 * Read-only profile for the account screen, filled from a response. It holds identity and shop
 * text, the authentication and VIP flags with the VIP end time, the balance, and
 * customer_im_username.
 */
package com.teltevex.weiapplication.module.user.dataModel;

/**
 * The user's account and shop. is_auth and is_vip are 1 when true; balance is a money String.
 */
public class UserDetailMo {
    /**
     * A String here while TokenMo gives the uid as an int, so compare the two only after
     * converting one of them.
     */
    private String uid;
    private String name;
    private String avatar;
    private String shop_des;
    private String realname;
    private int is_auth;
    private int is_vip;
    /**
     * Kept as the received String; no date parsing happens here.
     */
    private String vip_end_at;
    /**
     * Kept as text, so the amount is shown exactly as sent, with no floating-point rounding.
     */
    private String balance;
    private String customer_im_username;

    public String getAvatar() {
        return avatar;
    }

    public String getBalance() {
        return balance;
    }

    public String getCustomer_im_username() {
        return customer_im_username;
    }

    public int getIs_auth() {
        return is_auth;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public String getName() {
        return name;
    }

    public String getRealname() {
        return realname;
    }

    public String getShop_des() {
        return shop_des;
    }

    public String getUid() {
        return uid;
    }

    public String getVip_end_at() {
        return vip_end_at;
    }
}
