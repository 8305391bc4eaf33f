/*
 * Request payload for a refund application. The order id, remark and images are all strings, and
 * images is one string, not a list.
 */
package com.teltevex.weiapplication.module.user.dataModel.sub;

public class ApplyRefundSub {

    private String order_id;
    private String remark;
    private String images;

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setImages(String images) {
        this.images = images;
    }
}
