/*
 * Read-only carrier of one buyer's rating of a shop. There are no setters, so the avatar, name,
 * text, flag and update time come only from the response data that fills these fields.
 */
package com.teltevex.weiapplication.module.good.dataModel;

/**
 * An evaluation of a shop. is_good is 1 for a positive one.
 */
public class ShopEvaMo {
    private String buyer_avatar;
    private String buyer_name;
    /**
     * An int that stays 0 when the response leaves the key out, so a missing flag reads as not
     * positive.
     */
    private int is_good;
    private String rate_des;
    private String updated_at;

    public String getBuyer_avatar() {
        return buyer_avatar;
    }

    public String getBuyer_name() {
        return buyer_name;
    }

    public int getIs_good() {
        return is_good;
    }

    public String getRate_des() {
        return rate_des;
    }

    public String getUpdated_at() {
        return updated_at;
    }
}
