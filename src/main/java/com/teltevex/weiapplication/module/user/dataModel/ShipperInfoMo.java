/*
 * Both values are Strings read from a response. Nothing here checks that either is present, so
 * either may be null.
 */
package com.teltevex.weiapplication.module.user.dataModel;

/**
 * The shipper and waybill number of an order's logistics.
 */
public class ShipperInfoMo {
    private String name;
    private String logistic_code;

    public String getLogistic_code() {
        return logistic_code;
    }

    public String getName() {
        return name;
    }
}
