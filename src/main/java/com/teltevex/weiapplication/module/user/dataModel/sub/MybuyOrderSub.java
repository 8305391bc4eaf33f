/*
 * Request payload that carries only an order id, kept as a string.
 */
package com.teltevex.weiapplication.module.user.dataModel.sub;

public class MybuyOrderSub {

    private String order_id;

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
