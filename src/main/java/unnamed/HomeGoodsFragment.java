/*
 * Shows goods of category 1 as a spaced list of data-bound cards. The constructor sets up
 * decoration, adapter and listeners, then requests the current page; pull-to-refresh requests
 * again. Each response replaces the whole goodsList, which the adapter and the click handler both
 * read, so a tap position maps straight to the loaded goods. Load-more is left empty, so this
 * class never advances the page itself.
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

public class HomeGoodsFragment extends BaseListFragment {
      private ArrayList<PublishItemModel> goodsList = new ArrayList<>();
    public HomeGoodsFragment(){
        initView();
        loadGoods();
    }

    public void goBack(View view) {
        ActivityHolder.finishCurrent();
    }

    private void initView(){
        // 11dp is converted to pixels for the current density and used for both spacing arguments.
        int space = DensityUtil.dp2px(AppContext.getContext(),11);
        addItemDecoration(new SpaceItemDecoration(space,space));

        setPageSize(0);
        setAdapter(new BaseDataBindingAdapter(R.layout.good_in_item,goodsList) {
            @Override
            public void convert(BaseViewHolder helper, Object item) {
                // Every row uses the good_in_item layout and binds the PublishItemModel to its
                // item variable; executePendingBindings applies it at once, so a recycled row
                // doesn't briefly show the previous item.
                bindItem((BaseDataBindingViewHolder)helper,(PublishItemModel)item);
            }

            protected void bindItem(BaseDataBindingViewHolder holder, PublishItemModel item) {
                ViewDataBinding db = holder.getBinding();
                    db.setVariable(BR.item,item);
                db.executePendingBindings();
            }
        });



        setRefreshListener(new ListRefreshListener() {
            @Override
            public void onRefresh() {
                loadGoods();
            }

            @Override
            public void onLoadMore(BaseQuickAdapter adapter) {
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frameLayout) {
            }
        });


        addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                    // There is no header row here, so position indexes goodsList directly; rank
                    // carries the goods id, and every tap opens GoodsInDetail.
                    ARouter.getInstance().build("/hubert/GoodsInDetail").withInt("id",goodsList.get(position).getRank()).navigation();
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

    }

    private void loadGoods(){
        GoodsSub sub = new GoodsSub();
        // The category is fixed at 1, and no search or area filter is sent.
        sub.setCate_id(1);
        sub.setPage(getPager().getPage());
        GoodsApi api = ApiClient.create(GoodsApi.class);
        api.getGoodsList(sub).enqueue(new BaseRequestCallback<HttpResult<ListData<GoodsMo>>>(getPager()) {
            @Override
            public void onSuccess(Call<HttpResult<ListData<GoodsMo>>> call, Response<HttpResult<ListData<GoodsMo>>> response) {
                List<GoodsMo> list = response.body().getData().getList();
                showGoods(list);
            }
        });
    }

    private void showGoods(List<GoodsMo> list){
        // Clears on every response, unlike the search list, so results never build up across
        // pages.
        goodsList.clear();
        for (GoodsMo goodsMo : list) {
            PublishItemModel item = new PublishItemModel();
            // rank holds the goods id read by the click handler; unlike the search list, stock and
            // item type are left unset.
            item.setRank(goodsMo.getId());
            item.setLocation(goodsMo.getIcon_image());
            item.setName(goodsMo.getCreated_at());
            item.setViewCount(goodsMo.getView_count());
            item.setSubtitle(goodsMo.getProvince_name()+goodsMo.getCity_name());
            item.setTitle(goodsMo.getTitle());
            item.setAddress(goodsMo.getImperfect_name());
            item.setDescription(goodsMo.getPrice());
            item.setAmount(""+goodsMo.getStor_nu());
            goodsList.add(item);
        }
        getAdapter().notifyDataSetChanged();
    }

}
