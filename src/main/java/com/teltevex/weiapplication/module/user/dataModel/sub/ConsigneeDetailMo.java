/*
 * Read-only detail of one address: recipient, phone and address line, plus province, city and area
 * each as an id and a display name. An edit form can therefore preselect the areas by id and show
 * their names without a lookup.
 */
package com.teltevex.weiapplication.module.user.dataModel.sub;

/**
 * One delivery address with its area ids and their names.
 */
public class ConsigneeDetailMo {
    private String consignee;
    private String mobile;
    private String address;
    /**
     * Each id stays 0 when the response omits it.
     */
    private int province;
    private String province_cn;
    private int city;
    private String city_cn;
    private int area;
    private String area_cn;

    public String getAddress() {
        return address;
    }

    public int getArea() {
        return area;
    }

    public String getArea_cn() {
        return area_cn;
    }

    public int getCity() {
        return city;
    }

    public String getCity_cn() {
        return city_cn;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public int getProvince() {
        return province;
    }

    public String getProvince_cn() {
        return province_cn;
    }
}
