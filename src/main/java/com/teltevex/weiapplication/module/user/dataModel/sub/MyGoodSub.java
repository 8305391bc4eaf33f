/*
 * Request payload that carries only a good id as an integer.
 */
package com.teltevex.weiapplication.module.user.dataModel.sub;

public class MyGoodSub {

    private int good_id;

    public void setGood_id(int good_id) {
        this.good_id = good_id;
    }
}
