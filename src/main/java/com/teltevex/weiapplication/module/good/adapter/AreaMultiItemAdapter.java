/*
 * Adapter for the city picker's area list. The base class chooses area_list_top or area_item by
 * each MultiItem's type, and convert fills the row's binding. The action row gets the
 * CityPickPresenter as its viewCtrl and reports taps on its label through the adapter's
 * child-click listener; area rows show the item's title.
 */
package com.teltevex.weiapplication.module.good.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.teltevex.basic.BaseDataBindingViewHolder;
import com.teltevex.basic.BaseMultiItemDataBindingAdapter;
import com.teltevex.weiapplication.R;

import java.util.List;

import unnamed.AreaListTopBinding;
import unnamed.AreaItemBinding2;
import unnamed.CityPickPresenter;
import unnamed.MultiItem;

/**
 * Area list with two row types from MultiItem.getItemType(): 0 is the action row
 * (area_list_top) and 1 is a named area row (area_item).
 */
public class AreaMultiItemAdapter extends BaseMultiItemDataBindingAdapter<MultiItem, BaseDataBindingViewHolder> {

    /**
     * Passed in once and given to every action row that has no viewCtrl yet.
     */
    private CityPickPresenter itemListener;

    public AreaMultiItemAdapter(List<MultiItem> data, CityPickPresenter itemListener) {
        super(data);
        addItemType(0, R.layout.area_list_top);
        addItemType(1, R.layout.area_item);
        this.itemListener = itemListener;
    }

    /**
     * Both overrides only delegate, so rows are still inflated through data binding by the base
     * class.
     */
    @Override
    public BaseDataBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        return super.getItemView(layoutResId, parent);
    }

    @Override
    protected void convert(BaseDataBindingViewHolder holder, MultiItem item) {
        // Any type other than 0 is handled as an area row and cast to AreaItemBinding2.
        if (item.getItemType() == 0) {
            AreaListTopBinding actionBinding = (AreaListTopBinding) holder.getBinding();
            // The presenter is set only once per binding, so a recycled holder keeps the presenter
            // it already has.
            if (actionBinding.getViewCtrl() == null) {
                actionBinding.setViewCtrl(itemListener);
            }
            // Applies the pending binding now instead of on the next frame, so the row shows its
            // data before it is measured.
            actionBinding.executePendingBindings();
            holder.addOnClickListener(R.id.label);
        } else {
            AreaItemBinding2 itemBinding = (AreaItemBinding2) holder.getBinding();
            itemBinding.tvName.setText(item.getTitle());
            itemBinding.executePendingBindings();
        }
    }

}
