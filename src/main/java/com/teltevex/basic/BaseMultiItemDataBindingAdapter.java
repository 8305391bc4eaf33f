/*
 * Multi-type counterpart of BaseDataBindingAdapter. The base adapter picks the layout registered
 * for an item's type, this class inflates it through DataBindingUtil, and convert reads the
 * binding from the holder.
 */
package com.teltevex.basic;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A list adapter with one layout per item type (addItemType), whose rows are inflated through data
 * binding; subclasses bind each row in convert through the holder's getBinding().
 */
public abstract class BaseMultiItemDataBindingAdapter<T extends MultiItemEntity, K extends BaseDataBindingViewHolder> extends BaseMultiItemQuickAdapter<T, K> {

    public BaseMultiItemDataBindingAdapter(List<T> data) {
        super(data);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // A layout without data binding falls back to plain inflation, and its holder's getBinding
        // then returns null.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        return binding.getRoot();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected K createBaseViewHolder(View view) {
        // The holder is always a plain BaseDataBindingViewHolder whatever K is; the cast is
        // unchecked.
        return (K) new BaseDataBindingViewHolder(view);
    }
}
