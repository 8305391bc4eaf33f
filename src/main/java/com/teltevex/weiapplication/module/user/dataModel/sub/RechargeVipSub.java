/*
 * Request payload that carries only the chosen vip_type integer.
 */
package com.teltevex.weiapplication.module.user.dataModel.sub;

public class RechargeVipSub {
    private int vip_type;

    public void setVip_type(int vip_type) {
        this.vip_type = vip_type;
    }
}
