/*
 * Both fields come from a response and have no setters, so callers can only read them.
 */
package com.teltevex.weiapplication.module.user.dataModel;

/**
 * A logistics company: the name shown and the code submitted.
 */
public class ShipperMo {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
