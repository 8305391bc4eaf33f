/*
 * A ListData page that also carries the is_collect flag for the shop.
 */
package com.teltevex.weiapplication.module.good.dataModel;

import com.teltevex.network.entity.ListData;

public class ShopMo <T> extends ListData<T> {

    private int is_collect;

    public int getIs_collect() {
        return is_collect;
    }
}
