/*
 * Read-only record of one money entry. It holds an order number, an update time, a money string,
 * and a status code with its display name.
 */
package com.teltevex.weiapplication.module.user.dataModel;

public class RecordMo {

    private String order_nu;
    private String updated_at;
    private String money;
    private int status;
    private String status_name;

    public String getOrder_nu() {
        return order_nu;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getMoney() {
        return money;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_name() {
        return status_name;
    }
}
