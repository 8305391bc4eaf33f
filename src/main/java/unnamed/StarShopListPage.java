/*
 * Lists the shops the signed-in user has collected, in pages, with actions on each row. The
 * constructor builds the adapter over starShops and fetches the first page only when a session
 * exists. Refresh and load-more both go through loadStarShops, whose callback passes the rows to
 * bindStarShops; that method replaces the list on page 1 and appends later pages. Each
 * SimpleItemModel carries the shop id in sortIndex, which the row tap, the review button and the
 * cancel button all read. Cancelling a collection sends a type-2 request and then refreshes
 * through the pager.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;
import com.alibaba.android.arouter.launcher.ARouter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.teltevex.basic.BaseDataBindingAdapter;
import com.teltevex.basic.BaseDataBindingViewHolder;
import com.teltevex.network.entity.HttpResult;
import com.teltevex.network.entity.ListData;
import com.teltevex.weiapplication.module.good.dataModel.StarShopMo;
import com.teltevex.weiapplication.module.good.dataModel.sub.GoodsSub;
import com.teltevex.weiapplication.module.good.dataModel.sub.StarShopSub;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;
import retrofit2.Call;
import retrofit2.Response;

public class StarShopListPage extends BaseListFragment {
    /**
     * Backing list shared with the adapter and with both click paths; click positions index
     * straight into it.
     */
    private ArrayList<SimpleItemModel> starShops;

    public StarShopListPage() {
        starShops = new ArrayList<>();
        setupAdapter();
        if (UserSession.isLoggedIn()) {
            loadStarShops();
        }
    }

    private void setupAdapter() {
        addItemDecoration(new DividerDecoration(0));
        setSpanCount(0);

        setAdapter(new BaseDataBindingAdapter(R.layout.star_shop_item,starShops) {
            @Override
            public void convert(BaseViewHolder helper, Object item) {
                bindItem((BaseDataBindingViewHolder) helper, (SimpleItemModel) item);
            }

            protected void bindItem(BaseDataBindingViewHolder holder, SimpleItemModel item) {
                ViewDataBinding binding = holder.getBinding();
                binding.setVariable(BR.item, item);
                // Registers the review and cancel views for child clicks, so
                // onSimpleItemChildClick receives them with the row position.
                holder.addOnClickListener(R.id.shop_evaluation);     //去评价
                holder.addOnClickListener(R.id.cancel_star_img);     //取消收藏
                binding.executePendingBindings();
            }
        });

        addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SimpleItemModel item = starShops.get(position);

                // Any other child id falls through without action.
                switch (view.getId()) {
                    case R.id.shop_evaluation:
                        ARouter.getInstance().build("/hubert/ShopEva").withInt("id", item.getSortIndex()).navigation();
                        break;
                    case R.id.cancel_star_img:
                        cancelCollect(item.getSortIndex());
                        break;
                }
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                SimpleItemModel item = starShops.get(position);
                // A tap elsewhere on the row opens the shop route for the stored shop id.
                ARouter.getInstance().build("/hubert/Shop").withInt("id", item.getSortIndex()).navigation();
            }
        });

        setRefreshListener(new ListRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout pullRefreshLayout) {

            }

            @Override
            public void onRefresh() {
                loadStarShops();
            }

            @Override
            public void onLoadMore(BaseQuickAdapter adapter) {
                // Advances the page first, so bindStarShops appends rather than clears.
                setPage(getPage() + 1);
                loadStarShops();
            }
        });
    }

    public void refreshStarShops() {
        getPager().refresh();
    }

    private void bindStarShops(List<StarShopMo> list) {
        // Page 1 clears before adding; for example, a refresh after three pages drops them all and
        // shows only the new first page.
        if (getPager().getPage() == 1) {
            starShops.clear();
        }
        for (StarShopMo shop : list) {
            SimpleItemModel item = new SimpleItemModel();
            item.setTitle(shop.getAvatar());
            item.setSubtitle(shop.getName());
            // The shop id goes into sortIndex, the value that every click handler passes on as the
            // route or request id.
            item.setSortIndex(shop.getId());
            item.setUrl(shop.getShop_des());
            starShops.add(item);
        }
        getAdapter().notifyDataSetChanged();
    }

    private void loadStarShops() {
        GoodsSub sub = new GoodsSub();
        sub.setPage(getPager().getPage());

        ApiClient.create(GoodsApi.class).getCollectedShops(sub)
                .enqueue(new BaseRequestCallback<HttpResult<ListData<StarShopMo>>>(getPager()) {
                    @Override
                    public void onSuccess(Call<HttpResult<ListData<StarShopMo>>> call,
                                          Response<HttpResult<ListData<StarShopMo>>> response) {
                        bindStarShops(response.body().getData().getList());
                    }
                });
    }

    private void cancelCollect(int memberId) {
        StarShopSub sub = new StarShopSub();
        sub.setMember_id(memberId);
        // Type 2 is the same value that ShopHomePage sends when removing a favourite.
        sub.setType(2);

        ApiClient.create(GoodsApi.class).collectShop(sub).enqueue(new BaseRequestCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // After success, refreshes through the pager instead of removing the row locally.
                StarShopListPage.this.getPager().refresh();
                ToastUtil.show("取消收藏");
            }
        });
    }
}
