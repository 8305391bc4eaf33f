// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): a RecyclerView holder that
// records the child views that take item-child clicks.
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.LinkedHashSet;

/**
 * This stub lacks the library's view helpers, such as setText and getView.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();

    public BaseViewHolder(View view) {
        super(view);
    }

    /** Registers a child view whose taps go to OnItemChildClickListener instead of the row. */
    public BaseViewHolder addOnClickListener(int viewId) {
        childClickViewIds.add(viewId);
        return this;
    }

    public LinkedHashSet<Integer> getChildClickViewIds() {
        return childClickViewIds;
    }
}
