/*
 * Request body pairing a goods id with a type value; the setters return this, so calls chain, e.g.
 * new StarSub().setGood_id(5).setType(1).
 */
package com.teltevex.weiapplication.module.good.dataModel.sub;

public class StarSub {
    private int good_id;
    private int type;

    public StarSub setGood_id(int good_id) {
        this.good_id = good_id;
        return this;
    }

    public StarSub setType(int type) {
        this.type = type;
        return this;
    }
}
