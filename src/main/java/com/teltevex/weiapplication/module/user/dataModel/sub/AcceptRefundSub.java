/*
 * Request payload for a refund decision: an order id, a type integer and a reject reason, all set
 * through setters only.
 */
package com.teltevex.weiapplication.module.user.dataModel.sub;

public class AcceptRefundSub {

    private int order_id;
    private String reject_reason;
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setReject_reason(String reject_reason) {
        this.reject_reason = reject_reason;
    }
}
