/*
 * Fills a five-column grid with the categories fetched from GoodsApi and routes taps by category
 * id. Two lists are kept in step: categories holds the CateMo objects read on a click, and items
 * holds the LabelItemModel rows the adapter shows, so index i in one matches index i in the other.
 * The constructor sets up the grid, adapter and click listener, then starts the first load, and
 * loadCategories replaces both lists and refreshes the adapter.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
 * The home page's category grid: the categories of cate_list as home_sort_item rows showing their
 * names. A tap opens the purchase requests for category 1 (求购) and the goods list of the
 * category for the others.
 */
public class SectionBodyEntity extends BaseListFragment {
    private final List<CateMo> categories = new ArrayList<>();
    private final ArrayList<LabelItemModel> items = new ArrayList<>();

    public SectionBodyEntity() {
        setSpanCount(5);
        setAdapter(new BaseDataBindingAdapter<LabelItemModel>(R.layout.home_sort_item, items) {
            @Override
            public void convert(BaseDataBindingViewHolder holder, LabelItemModel item) {
                // Each row gets its model and binds at once, so a reused holder does not show the
                // previous category until the next frame.
                holder.getBinding().setVariable(BR.item, item);
                holder.getBinding().executePendingBindings();
            }
        });
        addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                CateMo mo = categories.get(position);
                // Id 1 navigates with no extras. For example, a category with id 7 opens GoodsList
                // with id 7 and its name.
                if (mo.getId() == 1) {
                    ARouter.getInstance().build("/hubert/GoodsIn").navigation();
                } else {
                    ARouter.getInstance().build("/hubert/GoodsList").withInt("id", mo.getId()).withString("name", mo.getName()).navigation();
                }
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        loadCategories();
    }

    /** Loads the categories; the home page's pull loads them again. */
    void loadCategories() {
        ApiClient.create(GoodsApi.class).getCategories().enqueue(new BaseRequestCallback<HttpResult<List<CateMo>>>() {
            @Override
            public void onSuccess(Call<HttpResult<List<CateMo>>> call, Response<HttpResult<List<CateMo>>> response) {
                // Both lists are cleared together before refilling, so a repeated load replaces
                // rather than appends and positions stay aligned for the click handler.
                categories.clear();
                items.clear();
                // An empty data list leaves the grid empty after the refresh.
                for (CateMo mo : response.body().getData()) {
                    LabelItemModel item = new LabelItemModel();
                    item.setHint(mo.getName());
                    categories.add(mo);
                    items.add(item);
                }
                getAdapter().notifyDataSetChanged();
            }
        });
    }
}
