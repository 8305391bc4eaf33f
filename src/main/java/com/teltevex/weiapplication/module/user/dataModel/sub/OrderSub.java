/*
 * Request payload that adds a string status to whatever PageMoSub carries.
 */
package com.teltevex.weiapplication.module.user.dataModel.sub;

public class OrderSub  extends PageMoSub{

    private String status;

    public void setStatus(String status) {
        this.status = status;
    }
}
