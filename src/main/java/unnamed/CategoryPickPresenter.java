/*
 * Shows a three-column grid of categories from the goods API and keeps at most one of them
 * checked. The constructor builds the decoration, adapter and click listener before it starts the
 * request. The adapter holds the same categories list that setCategories later clears and refills,
 * so one refresh shows the server's data. A tap and selectByName both go through selectPosition,
 * which records the checked row in selectedIndex, and getSelectedCateId reads that row back. Until
 * the response arrives the list is empty, so selectByName matches nothing.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.teltevex.basic.BaseDataBindingAdapter;
import com.teltevex.basic.BaseDataBindingViewHolder;
import com.teltevex.network.entity.HttpResult;
import com.teltevex.weiapplication.module.good.dataModel.CateMo;

import java.util.ArrayList;
import java.util.List;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Grid of categories allowing a single selection. selectedIndex -1 means nothing is selected.
 */
public class CategoryPickPresenter extends BaseListFragment {
    /**
     * Backing list shared with the adapter. It is always cleared and refilled in place and never
     * replaced, so the adapter keeps seeing the current rows.
     */
    private ArrayList<CheckableStatusModel> categories;
    /**
     * Index into categories of the checked row. Only selectPosition changes it.
     */
    private int selectedIndex = -1;

    public CategoryPickPresenter() {
        categories = new ArrayList<CheckableStatusModel>();
        setupRecyclerView();
        loadCategories();
    }

    private void setupRecyclerView() {
        // Both the decoration's first argument and the spacing are 8 dp converted with the top
        // activity's density. At density 2.0 that gives 16 px (8 × 2 + 0.5, truncated).
        int ds = DensityUtil.dp2px(ActivityHolder.getTopActivity(), 8f);
        int spacing = DensityUtil.dp2px(ActivityHolder.getTopActivity(), 8f);
        addItemDecoration(new SpaceItemDecoration(ds, spacing));
        setSpanCount(3);

        // Each cell is an issue_type_item layout whose item variable is the row's
        // CheckableStatusModel. executePendingBindings applies it at once, so a recycled cell does
        // not show the previous row's state until the next frame.
        setAdapter(new BaseDataBindingAdapter<CheckableStatusModel>(R.layout.issue_type_item, categories) {
            @Override
            public void convert(BaseDataBindingViewHolder holder, CheckableStatusModel checkableStatusModel) {
                bindItem(holder, checkableStatusModel);
            }

            protected void bindItem(BaseDataBindingViewHolder holder, CheckableStatusModel item) {
                ViewDataBinding binding = holder.getBinding();
                binding.setVariable(BR.item, item);
                binding.executePendingBindings();
            }
        });

        addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // Unchecks the previously selected row before checking this one. A tap on the row
                // that is already selected changes nothing.
                selectPosition(position);
                categories.get(position).setChecked(true);
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    private void loadCategories() {
        ApiClient.create(GoodsApi.class).getCategories().enqueue(new BaseRequestCallback<HttpResult<List<CateMo>>>() {
            @Override
            public void onSuccess(Call<HttpResult<List<CateMo>>> call, Response<HttpResult<List<CateMo>>> response) {
                HttpResult<List<CateMo>> result = response.body();
                // Runs in the request's success callback, so the grid stays empty until the
                // response arrives.
                setCategories(result.getData());
            }
        });
    }

    /**
     * Matches the label exactly and selects the first hit. If nothing matches, the current
     * selection is left as it is.
     */
    public void selectByName(String name) {
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).getLabel().equals(name)) {
                selectPosition(i);
                return;
            }
        }
    }

    /**
     * The selected category's id, or -1 when nothing is selected.
     */
    public int getSelectedCateId() {
        if (selectedIndex == -1) return -1;
        return categories.get(selectedIndex).getCateId();
    }

    /**
     * Keeps at most one category checked by unchecking the previous one before checking the new
     * one.
     */
    private void selectPosition(int position) {
        // Selecting the current index again does nothing, so a second tap never unchecks a row.
        // Example: with selectedIndex 2, a tap on 5 unchecks row 2, checks row 5 and sets
        // selectedIndex to 5.
        if (position != selectedIndex) {
            if (selectedIndex != -1) {
                categories.get(selectedIndex).setChecked(false);
            }
            categories.get(position).setChecked(true);
            selectedIndex = position;
        }
    }

    private void setCategories(List<CateMo> list) {
        // Clearing first means a later response replaces the rows rather than appending to them.
        categories.clear();

        // The category with id 1 is not offered for selection
        for (CateMo mo : list) {
            if (mo.getId() == 1) continue;
            CheckableStatusModel model = new CheckableStatusModel();
            model.setLabel(mo.getName());
            model.setCateId(mo.getId());
            categories.add(model);
        }
        // The adapter holds this same list, so one notifyDataSetChanged redraws every cell after
        // the rebuild.
        getAdapter().notifyDataSetChanged();
    }
}
