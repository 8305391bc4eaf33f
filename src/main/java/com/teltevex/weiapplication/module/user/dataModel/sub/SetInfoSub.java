/*
 * Request body filled by three setters. Fields never set stay null, and ApiClient's Gson
 * converter, which leaves out null fields by default, drops them from the body.
 */
package com.teltevex.weiapplication.module.user.dataModel.sub;

/**
 * The user's name, avatar url and shop description, sent together.
 */
public class SetInfoSub {
    private String name;
    private String avatar;
    private String shop_des;

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShop_des(String shop_des) {
        this.shop_des = shop_des;
    }
}
