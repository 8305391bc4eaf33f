/*
 * Binds a list of PublishItemModel rows of three view types to data-binding layouts: type 0 to the
 * top-area layout, types 1 and 2 to two goods layouts. The constructor's addItemType calls tell
 * the base adapter which layout to inflate for each item type, and the base adapter then calls
 * convert for each row it binds. convert hands the GoodsEventHandler only to the type 0 row and
 * the model itself only to the other rows.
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
import unnamed.GoodsTopAreaItemBinding;
import unnamed.GoodsEventHandler;
import unnamed.PublishItemModel;

public class GoodsMultiItemAdapter extends BaseMultiItemDataBindingAdapter<PublishItemModel, BaseDataBindingViewHolder> {

    private GoodsEventHandler itemListener;

    public GoodsMultiItemAdapter(List<PublishItemModel> data, GoodsEventHandler itemListener) {
        super(data);
        // The numbers passed here must match what PublishItemModel.getItemType returns for each
        // row.
        addItemType(0, R.layout.goods_top_area_item);
        addItemType(1, R.layout.good_in_item);
        addItemType(2, R.layout.good_item);
        this.itemListener = itemListener;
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
        if (item.getItemType() == 0) {
            GoodsTopAreaItemBinding actionBinding = (GoodsTopAreaItemBinding) holder.getBinding();
            // The handler is set only on the first bind, so a recycled top-area holder keeps the
            // one it already has.
            if (actionBinding.getViewCtrl() == null) {
                actionBinding.setViewCtrl(itemListener);
            }
            // Applies the binding now rather than on the next frame, so the row shows current data
            // when it is laid out.
            actionBinding.executePendingBindings();
            // Registers the label view id with the holder, so clicks on it go through the base
            // adapter's child-click handling.
            holder.addOnClickListener(R.id.label);
        } else {
            // Types 1 and 2 both get the whole item under BR.item. Both layouts need a
            // variable with that id, or setVariable returns false and nothing is shown.
            ViewDataBinding dataBinding = holder.getBinding();
            dataBinding.setVariable(BR.item, item);
            dataBinding.executePendingBindings();
        }
    }

}
