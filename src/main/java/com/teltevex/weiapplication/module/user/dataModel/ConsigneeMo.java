/*
 * Read-only row of the address list holding the address id, recipient, phone and address line. The
 * id is the value an edit or detail request passes through AddConsigneeSub's setId.
 */
package com.teltevex.weiapplication.module.user.dataModel;

/**
 * A delivery address in the user's list.
 */
public class ConsigneeMo {
    private int id;
    private String consignee;
    private String mobile;
    private String address;

    public String getAddress() {
        return address;
    }

    public String getConsignee() {
        return consignee;
    }

    public int getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }
}
