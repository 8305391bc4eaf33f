/*
 * Binds a list of ConversationItem objects into recycler rows through data binding. The
 * constructor registers two view types, each with its own layout, and convert passes every row to
 * bindItem, which puts the item into the row's binding. The view-holder and item-view overrides
 * only delegate to the base class; the first narrows the return type to the data-binding holder.
 */
package com.teltevex.weiapplication.module.msg.adapter;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.teltevex.basic.BaseDataBindingViewHolder;
import com.teltevex.basic.BaseMultiItemDataBindingAdapter;
import com.teltevex.weiapplication.R;

import java.util.List;

import unnamed.BR;
import unnamed.ConversationItem;

public class MsgAdapter extends BaseMultiItemDataBindingAdapter {
    public MsgAdapter(List<ConversationItem> data) {
        super(data);
        // View type 0 is drawn with chat_item and view type 1 with msg_frag.
        addItemType(0, R.layout.chat_item);
        addItemType(1, R.layout.msg_frag);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Both casts assume the base class creates data-binding holders and that the list holds
        // only ConversationItem objects; anything else throws ClassCastException.
        bindItem((BaseDataBindingViewHolder) helper, (ConversationItem) item);
    }

    @Override
    public BaseDataBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (BaseDataBindingViewHolder) super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        return super.getItemView(layoutResId, parent);
    }

    protected void bindItem(BaseDataBindingViewHolder holder, ConversationItem conversationItem) {
        ViewDataBinding binding = holder.getBinding();
        // The layout must declare a variable named item so that BR.item exists and accepts a
        // ConversationItem.
        binding.setVariable(BR.item, conversationItem);
        // Applies the binding at once instead of on the next frame, so a recycled row does not
        // briefly show the previous item's data.
        binding.executePendingBindings();
    }
}
