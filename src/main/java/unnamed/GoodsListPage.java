/*
 * Shows the signed-in user's collected goods as a paged list and opens a detail screen when a row
 * is tapped. The constructor builds the adapter over the goodsList field and fetches the first
 * page only when a session exists. Pull-to-refresh and load-more both call loadGoods, which reads
 * the pager's current page. Its callback hands the rows to bindGoods, which clears goodsList on
 * page 1, appends on later pages and then notifies the adapter. The adapter and the click handler
 * share goodsList, so click positions index straight into it.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;
import com.alibaba.android.arouter.launcher.ARouter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.teltevex.basic.BaseDataBindingAdapter;
import com.teltevex.basic.BaseDataBindingViewHolder;
import com.teltevex.network.entity.HttpResult;
import com.teltevex.network.entity.ListData;
import com.teltevex.weiapplication.module.good.dataModel.GoodsMo;
import com.teltevex.weiapplication.module.good.dataModel.sub.GoodsSub;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;
import retrofit2.Call;
import retrofit2.Response;

public class GoodsListPage extends BaseListFragment {
    /**
     * Backing list handed to the adapter by reference; bindGoods changes it in place and then
     * notifies, so replacing the object would detach it from the adapter.
     */
    private ArrayList<PublishItemModel> goodsList;

    public GoodsListPage() {
        goodsList = new ArrayList<>();
        // The adapter must exist before loadGoods runs, because bindGoods notifies getAdapter()
        // when the response arrives.
        setupAdapter();
        if (UserSession.isLoggedIn()) {
            loadGoods();
        }
    }

    private void setupAdapter() {
        // 11 dp converted to pixels for the current screen density, used for both spacing
        // arguments.
        int spacing = DensityUtil.dp2px(AppContext.getContext(), 11);
        addItemDecoration(new SpaceItemDecoration(spacing, spacing));
        setSpanCount(0);

        setAdapter(new BaseDataBindingAdapter(R.layout.good_item,goodsList) {
            @Override
            public void convert(BaseViewHolder helper, Object item) {
                // Casts from the generic adapter types; rows come from goodsList, which only holds
                // PublishItemModel.
                bindItem((BaseDataBindingViewHolder) helper, (PublishItemModel) item);
            }

            protected void bindItem(BaseDataBindingViewHolder holder, PublishItemModel item) {
                ViewDataBinding binding = holder.getBinding();
                binding.setVariable(BR.item, item);
                // Applies the binding now, so a recycled holder never shows the previous item's
                // values.
                binding.executePendingBindings();
            }
        });

        // 列表项单击事件
        addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // stock holds the goods' cate_id (set in bindGoods), so a cate_id of 1 opens the
                // GoodsInDetail route and any other value opens GoodsInfo; both pass the goods id
                // stored in rank.
                if (goodsList.get(position).getStock() == 1) {
                    ARouter.getInstance().build("/hubert/GoodsInDetail")
                            .withInt("id", goodsList.get(position).getRank())
                            .navigation();
                } else {
                    ARouter.getInstance().build("/hubert/GoodsInfo")
                            .withInt("id", goodsList.get(position).getRank())
                            .navigation();
                }
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        setRefreshListener(new ListRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout pullRefreshLayout) {

            }

            @Override
            public void onRefresh() {
                loadGoods();
            }

            @Override
            public void onLoadMore(BaseQuickAdapter adapter) {
                // Advances the page before loading, so bindGoods sees a page above 1 and appends
                // instead of clearing.
                setPage(getPage() + 1);
                loadGoods();
            }
        });
    }

    public void refreshGoods() {
        getPager().refresh();
    }

    private void loadGoods() {
        GoodsSub sub = new GoodsSub();
        // The request page comes from the pager, the same value bindGoods later checks to choose
        // between replacing and appending.
        sub.setPage(getPager().getPage());

        ApiClient.create(GoodsApi.class).getCollectedGoods(sub)
                .enqueue(new BaseRequestCallback<HttpResult<ListData<GoodsMo>>>(getPager()) {
                    @Override
                    public void onSuccess(Call<HttpResult<ListData<GoodsMo>>> call,
                                          Response<HttpResult<ListData<GoodsMo>>> response) {
                        bindGoods(response.body().getData().getList());
                    }
                });
    }

    private void bindGoods(List<GoodsMo> list) {
        // Page 1 replaces the list; for example, after pages 1 and 2 are loaded, a fresh page-1
        // response clears both before adding its rows.
        if (getPager().getPage() == 1) {
            goodsList.clear();
        }
        for (GoodsMo goods : list) {
            PublishItemModel model = new PublishItemModel();
            model.setRank(goods.getId());
            model.setLocation(goods.getIcon_image());
            model.setName(goods.getCreated_at());
            model.setViewCount(goods.getView_count());
            model.setSubtitle(goods.getProvince_name() + goods.getCity_name());
            model.setTitle(goods.getTitle());
            model.setAddress(goods.getImperfect_name());
            model.setDescription(goods.getPrice());
            model.setAmount(goods.getStor_nu() + ""); // 库存
            model.setStock(goods.getCate_id());        // 分类
            goodsList.add(model);
        }
        getAdapter().notifyDataSetChanged();
    }
}
