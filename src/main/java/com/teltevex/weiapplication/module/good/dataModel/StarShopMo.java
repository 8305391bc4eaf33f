/*
 * Read-only entry of a followed shop, giving its id, name, avatar url and description for a list
 * row. None of the fields has a setter.
 */
package com.teltevex.weiapplication.module.good.dataModel;

/**
 * A shop the user follows.
 */
public class StarShopMo {
    /**
     * Stays 0 if the response omits the key.
     */
    private int id;
    private String name;
    private String avatar;
    private String shop_des;

    public String getAvatar() {
        return avatar;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShop_des() {
        return shop_des;
    }
}
