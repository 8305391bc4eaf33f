package com.teltevex.weiapplication.module.good.adapter;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.teltevex.basic.BaseDataBindingViewHolder;
import com.teltevex.basic.BaseMultiItemDataBindingAdapter;
import com.teltevex.weiapplication.R;

import java.util.List;

import unnamed.BR;
import unnamed.PublishItemModel;

/**
 * Shop page: type 0 is a purchase request row and type 1 a goods row. Both get the item under
 * BR.item.
 */
public class ShopMultiItemAdapter extends BaseMultiItemDataBindingAdapter<PublishItemModel, BaseDataBindingViewHolder> {


    public ShopMultiItemAdapter(List<PublishItemModel> data) {
        super(data);
        addItemType(0, R.layout.shop_good_in_item);
        addItemType(1, R.layout.shop_good_item);
    }

    @Override
    public BaseDataBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        return super.getItemView(layoutResId, parent);
    }

    @Override
    protected void convert(BaseDataBindingViewHolder holder, PublishItemModel item) {
        // Both layouts need a BR.item variable for setVariable to take the item.
        ViewDataBinding dataBinding = holder.getBinding();
        dataBinding.setVariable(BR.item, item);
        dataBinding.executePendingBindings();
    }

}
