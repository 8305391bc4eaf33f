/*
 * Id and display name of one hot city, read through getters.
 */
package com.teltevex.weiapplication.module.comm.dataModel;

/**
 * A hot city offered by the city picker.
 */
public class HostCityMo {
    private int areaId;
    private String areaName;

    public int getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }
}
