/*
 * Holder that gives adapters the binding of a data-bound row.
 */
package com.teltevex.basic;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * A row holder whose view was inflated through data binding; getBinding returns that row's
 * binding.
 */
public class BaseDataBindingViewHolder extends BaseViewHolder {

    public BaseDataBindingViewHolder(View view) {
        super(view);
    }

    public ViewDataBinding getBinding() {
        // The binding is looked up from the row view on each call rather than stored, and it is
        // null if the row was not inflated through data binding.
        return DataBindingUtil.getBinding(itemView);
    }
}
