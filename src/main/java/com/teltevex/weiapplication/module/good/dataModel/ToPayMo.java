/*
 * Holds one string, order_info, read from a payment response.
 */
package com.teltevex.weiapplication.module.good.dataModel;

public class ToPayMo {
    String  order_info;

    public String getOrder_info() {
        return order_info;
    }
}
