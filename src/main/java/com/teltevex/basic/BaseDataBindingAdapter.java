/*
 * Adapter base for single-layout lists whose rows come from data binding. getItemView inflates
 * each row through DataBindingUtil, and createBaseViewHolder wraps it so convert can reach the
 * row's binding.
 */
package com.teltevex.basic;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * A one-layout list adapter whose rows are inflated through data binding; subclasses bind each
 * row in convert through the holder's getBinding().
 */
public abstract class BaseDataBindingAdapter<T> extends BaseQuickAdapter<T, BaseDataBindingViewHolder> {

    public BaseDataBindingAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // attachToParent is false because RecyclerView adds the row itself.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // The binding is null when the layout is not a data-binding layout; the row is then
        // inflated the plain way, and its holder's getBinding returns null.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        return binding.getRoot();
    }

    @Override
    protected BaseDataBindingViewHolder createBaseViewHolder(View view) {
        return new BaseDataBindingViewHolder(view);
    }
}
