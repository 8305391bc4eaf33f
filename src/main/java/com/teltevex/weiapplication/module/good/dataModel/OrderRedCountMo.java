/*
 * Holds two lists of order counts, one for buying and one for selling, each entry pairing an order
 * status with a count.
 */
package com.teltevex.weiapplication.module.good.dataModel;

import java.util.List;

public class OrderRedCountMo {
    private List<OrderBean>  buy_order_list;
    private List<OrderBean>  sell_order_list;

    public List<OrderBean> getBuy_order_list() {
        return buy_order_list;
    }


    public List<OrderBean> getSell_order_list() {
        return sell_order_list;
    }



    public static class OrderBean{
        private int status;
        private int nu;

        public int getStatus() {
            return status;
        }

        /**
         * Returns the int count as a decimal string, e.g. 3 becomes "3"; the result is never null.
         */
        public String getNu() {
            return nu+"";
        }
    }
}
