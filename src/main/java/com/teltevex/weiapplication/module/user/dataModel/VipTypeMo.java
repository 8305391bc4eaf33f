/*
 * Read-only VIP plan from a response, with type as the plan's int code. money, original and
 * savecost are Strings shown as sent, and nothing here computes savecost from the other two.
 */
package com.teltevex.weiapplication.module.user.dataModel;

/**
 * A VIP plan: money is its price, original the price before saving savecost.
 */
public class VipTypeMo {
    private int type;
    private String name;
    private String money;
    private String original;
    private String savecost;
    private String mark;

    public String getMark() {
        return mark;
    }

    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getOriginal() {
        return original;
    }

    public String getSavecost() {
        return savecost;
    }

    public int getType() {
        return type;
    }
}
