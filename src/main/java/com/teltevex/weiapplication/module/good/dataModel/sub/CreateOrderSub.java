/*
 * Request body for creating an order: goods id, quantity and address id, filled through setters.
 * Any field left unset stays 0.
 */
package com.teltevex.weiapplication.module.good.dataModel.sub;

public class CreateOrderSub {
    private int good_id;//商品ID
    private int good_nu;//购买数量
    private int address_id;//收货地址

    public void setGood_id(int good_id) {
        this.good_id = good_id;
    }

    public void setGood_nu(int good_nu) {
        this.good_nu = good_nu;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }
}
