/*
 * Write-only request body for one goods item. Callers fill it through setters, and the field names
 * are the keys written out, so an unset id or type goes out as 0.
 */
package com.teltevex.weiapplication.module.good.dataModel.sub;

/**
 * Request naming one goods item; type tells which view of it is asked for.
 */
public class GoodInfoSub {
    private int good_id;
    private int type;
    private String token;

    public void setGood_id(int good_id) {
        this.good_id = good_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
