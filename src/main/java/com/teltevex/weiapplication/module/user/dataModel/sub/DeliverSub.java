/*
 * Request payload for shipping an order. It holds an integer order id, a logistic code and a
 * shipper code, all set through setters only.
 */
package com.teltevex.weiapplication.module.user.dataModel.sub;

public class DeliverSub {
    private int order_id;
    private String logistic_code;
    private String shipper_code;

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setLogistic_code(String logistic_code) {
        this.logistic_code = logistic_code;
    }

    public void setShipper_code(String shipper_code) {
        this.shipper_code = shipper_code;
    }
}
