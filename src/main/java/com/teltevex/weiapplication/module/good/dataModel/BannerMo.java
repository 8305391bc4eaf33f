/*
 * Banner entry read through getters only; the meaning of type_value depends on getType.
 */
package com.teltevex.weiapplication.module.good.dataModel;

/**
 * A home banner. type says what a tap opens; type_value is the goods id or the web url.
 */
public class BannerMo {
    private int cate_id;
    private String thumb;
    private int type;
    /**
     * Kept as a String so it can hold either an id or a url.
     */
    private String type_value;

    public int getCate_id() {
        return cate_id;
    }

    public String getThumb() {
        return thumb;
    }

    public int getType() {
        return type;
    }

    public String getType_value() {
        return type_value;
    }
}
