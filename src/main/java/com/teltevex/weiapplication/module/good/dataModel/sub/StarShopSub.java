/*
 * Request body pairing a shop member id with a type value; both stay 0 until set.
 */
package com.teltevex.weiapplication.module.good.dataModel.sub;

public class StarShopSub {
    private int member_id;
    private int type;

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public void setType(int type) {
        this.type = type;
    }
}
