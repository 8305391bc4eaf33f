/*
 * Adapter for the home list: four item types map to four layouts, and convert gives each row's
 * binding the section of its MultiSectionItem as viewCtrl. Types 0 and 1 set it only when the
 * bound object differs, type 3 sets it on every bind, and type 2 rows get no variable.
 */
package com.teltevex.weiapplication.module.good.adapter;

import android.databinding.ViewDataBinding;

import com.teltevex.basic.BaseDataBindingViewHolder;
import com.teltevex.basic.BaseMultiItemDataBindingAdapter;
import com.teltevex.weiapplication.R;

import java.util.List;

import unnamed.BR;
import unnamed.HomeItemBannerBinding;
import unnamed.HomeItemGoodsBinding;
import unnamed.HomeItemRecyclerBinding;
import unnamed.MultiSectionItem;

/**
 * Home page rows: type 0 is the card, 1 the second section, 2 the publish layout and 3 the
 * home_item_goods layout. Each type reads its own section of the same MultiSectionItem.
 */
public class HomeMultiItemAdapter extends BaseMultiItemDataBindingAdapter<MultiSectionItem, BaseDataBindingViewHolder> {

    public HomeMultiItemAdapter(List<MultiSectionItem> data) {
        super(data);
        addItemType(0, R.layout.home_item_banner);
        addItemType(1, R.layout.home_item_recycler);
        addItemType(2, R.layout.home_item_tag);
        addItemType(3, R.layout.home_item_goods);
    }

    @Override
    protected void convert(BaseDataBindingViewHolder holder, MultiSectionItem item) {
        // Fetched once from the row view. Each branch casts it to the binding class of its type's
        // layout, so a type mapped to another layout would fail the cast.
        ViewDataBinding dataBinding = holder.getBinding();
        if (item.getItemType() == 0) {
            HomeItemBannerBinding bannerBinding = (HomeItemBannerBinding) dataBinding;
            // Set whenever the holder shows another item's section.
            if (bannerBinding.getViewCtrl() != item.getFirstSection()) {
                bannerBinding.setVariable(BR.viewCtrl, item.getFirstSection());
            }
        } else if (item.getItemType() == 1) {
            HomeItemRecyclerBinding recyclerBinding = (HomeItemRecyclerBinding) dataBinding;
            if (recyclerBinding.getViewCtrl() != item.getSecondSection()) {
                recyclerBinding.setVariable(BR.viewCtrl, item.getSecondSection());
            }
        } else if (item.getItemType() == 3) {
            // Type 3 sets the third section again on every bind.
            HomeItemGoodsBinding goodsBinding = (HomeItemGoodsBinding) dataBinding;
            if (goodsBinding.getViewCtrl() == null) {
                goodsBinding.setVariable(BR.viewCtrl, item.getThirdSection());
            } else {
                goodsBinding.setVariable(BR.viewCtrl, item.getThirdSection());
            }
        }
    }

}
