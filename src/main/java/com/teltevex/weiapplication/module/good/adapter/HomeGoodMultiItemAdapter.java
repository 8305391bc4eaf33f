/*
 * Binds goods rows of two view types, 0 and 1, to two home-page layouts. Every row gets the same
 * treatment: the whole PublishItemModel is set as the layout's item variable and bound at once.
 * Unlike the goods adapter, it has no event handler and no top-area row.
 */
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

public class HomeGoodMultiItemAdapter extends BaseMultiItemDataBindingAdapter<PublishItemModel, BaseDataBindingViewHolder> {


    public HomeGoodMultiItemAdapter(List<PublishItemModel> data) {
        super(data);
        // An item whose type is neither 0 nor 1 has no layout registered here.
        addItemType(0, R.layout.home_good_in_item);
        addItemType(1, R.layout.home_good_item);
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
        // Each layout needs a BR.item variable. Otherwise setVariable returns false and the row
        // stays empty.
        ViewDataBinding dataBinding = holder.getBinding();
        dataBinding.setVariable(BR.item, item);
        // Forces the binding to run at once, so a recycled row shows the new item before it is
        // drawn.
        dataBinding.executePendingBindings();
    }
}
