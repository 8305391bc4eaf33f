package com.teltevex.weiapplication.module.good.adapter;

import android.databinding.ViewDataBinding;

import com.teltevex.basic.BaseDataBindingViewHolder;
import com.teltevex.basic.BaseMultiItemDataBindingAdapter;
import com.teltevex.weiapplication.R;

import java.util.List;

import unnamed.CardBinding;
import unnamed.HomeFourthItemBinding;
import unnamed.HomeSecondItemBinding;
import unnamed.MultiSectionItem;

/**
 * Home page rows: type 0 is the card, 1 the second section, 2 the publish layout and 3 the
 * item_home_third layout. Each type reads its own section of the same MultiSectionItem.
 */
public class HomeMultiltemAdapter extends BaseMultiItemDataBindingAdapter<MultiSectionItem, BaseDataBindingViewHolder> {

    public HomeMultiltemAdapter(List<MultiSectionItem> data) {
        super(data);
        addItemType(0, R.layout.layout_card);
        addItemType(1, R.layout.item_home_1);
        addItemType(2, R.layout.item_publish);
        addItemType(3, R.layout.item_home_third);
    }

    @Override
    protected void convert(BaseDataBindingViewHolder holder, MultiSectionItem item) {
        ViewDataBinding dataBinding = holder.getBinding();
        if (item.getItemType() == 0) {
            CardBinding binding = (CardBinding) dataBinding;
            // Set only while the binding has no item yet. Later binds to the same holder keep the
            // section that was set first.
            if (binding.getItem() == null) {
                binding.setVariable(113, item.getFirstSection());
            }
        } else if (item.getItemType() == 1) {
            HomeSecondItemBinding secondItemBinding = (HomeSecondItemBinding) dataBinding;
            if (secondItemBinding.getItem() == null) {
                secondItemBinding.setVariable(113, item.getSecondSection());
            }
        } else if (item.getItemType() == 3) {
            // Type 3 sets the third section again on every bind.
            HomeFourthItemBinding fourthBinding = (HomeFourthItemBinding) dataBinding;
            if (fourthBinding.getItem() == null) {
                fourthBinding.setVariable(113, item.getThirdSection());
            } else {
                fourthBinding.setVariable(113, item.getThirdSection());
            }
        }
    }

}
