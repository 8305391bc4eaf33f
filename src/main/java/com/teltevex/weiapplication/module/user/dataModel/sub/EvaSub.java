/*
 * Request payload for an order rating: an order id, a rating text and an integer is_good flag.
 */
package com.teltevex.weiapplication.module.user.dataModel.sub;

public class EvaSub {

    int order_id;
    String rate_des;
    int is_good;

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setRate_des(String rate_des) {
        this.rate_des = rate_des;
    }

    public void setIs_good(int is_good) {
        this.is_good = is_good;
    }
}
