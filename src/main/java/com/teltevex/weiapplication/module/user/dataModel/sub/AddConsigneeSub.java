/*
 * Request body put together through setters only; ints left unset stay 0 and Strings left unset
 * stay null. Creating and editing share the class, and the only difference is whether setId was
 * called. The field names are the keys the server receives.
 */
package com.teltevex.weiapplication.module.user.dataModel.sub;

/**
 * Add or edit a delivery address (id set only when editing; also the request for one address).
 * province, city and area are area ids. The phone goes out as mobile, the name ConsigneeDetailMo
 * reads it back by; callers set it through setMoblie.
 */
public class AddConsigneeSub {
    private int id;
    private String consignee;
    /**
     * This key must stay the same as ConsigneeDetailMo's mobile so an address reads back the way
     * it was written.
     */
    private String mobile;
    private String address;
    private int province;
    private int city;
    private int area;

    public void setId(int id) {
        this.id = id;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setMoblie(String mobile) {
        this.mobile = mobile;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public void setArea(int area) {
        this.area = area;
    }
}
