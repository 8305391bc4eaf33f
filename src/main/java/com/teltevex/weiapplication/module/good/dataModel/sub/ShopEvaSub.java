/*
 * Request body that names a shop by its member id.
 */
package com.teltevex.weiapplication.module.good.dataModel.sub;

public class ShopEvaSub {
    private int shop_member_id;

    public void setShop_member_id(int shop_member_id) {
        this.shop_member_id = shop_member_id;
    }
}
