/*
 * Shows a paged goods list filtered either by a search keyword or by a category, plus an optional
 * area code. The constructor builds the filter model, adapter and listeners, then fires the first
 * request; refresh reloads, and load-more bumps the page before reloading. Each response becomes
 * PublishItemModel rows in the shared items list, with a header row at index 0 on page 1. Picking
 * a city in the header sets addressCode and refreshes, so later requests carry that area.
 */
package unnamed;

import android.view.View;
import com.alibaba.android.arouter.launcher.ARouter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.teltevex.network.entity.HttpResult;
import com.teltevex.network.entity.ListData;
import com.teltevex.weiapplication.module.good.adapter.GoodsMultiItemAdapter;
import com.teltevex.weiapplication.module.good.dataModel.GoodsMo;
import com.teltevex.weiapplication.module.good.dataModel.sub.GoodsSub;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;
import retrofit2.Call;
import retrofit2.Response;

public class GoodsSearchFragment extends BaseListFragment {
    public ToggleTextModel filterModel;
    private int cateId;
    /**
     * Chooses which filter loadGoods sends: the keyword when true, the category id otherwise; the
     * other is left unset.
     */
    private boolean searchMode = false;
    private String keyword;
    private List<PublishItemModel> items;
    private GoodsEventHandler handler;

    /**
     * Zero until a city is picked, and sent with every request.
     */
    private int addressCode;


    public GoodsSearchFragment(boolean searchMode, int cateId, String keyword) {
        this.cateId = cateId;
        this.searchMode = searchMode;
        this.keyword = keyword;

        filterModel = new ToggleTextModel();
        filterModel.setText(keyword);
        filterModel.setShown(searchMode);


        items = new ArrayList<>();
        handler = new GoodsEventHandler(new GoodsEventHandler.CityPickListener() {
            @Override
            public void onCityPicked(ShopMultiItem item,int position) {
                // -1 opens the area picker instead of filtering
                if(item.getQuantity()==-1) {
                // Opens the area picker from the top activity with request code 9 instead of
                // filtering right away.
                ARouter.getInstance().build("/hubert/Area")
                        .navigation(ActivityHolder.getTopActivity(), 9);
                }  else {
                    // Any other quantity is the area code; the item title and row position let the
                    // header mark the choice.
                    onAddressPicked(item.getQuantity(),item.getTitle(),position);
                }
            }
        });
        initView();
        loadGoods();
    }

    public void goBack(View view) {
        ActivityHolder.finishCurrent();
    }

    private void initView(){
        setPageSize(0);
        setAdapter(new GoodsMultiItemAdapter(items,handler));
        setRefreshListener(new ListRefreshListener() {
            @Override
            public void onRefresh() {
                loadGoods();
            }

            @Override
            public void onLoadMore(BaseQuickAdapter adapter) {
                // Advances the page before loading, so showGoods sees a page above 1 and appends
                // instead of clearing.
                setPage(getPage() + 1);
                loadGoods();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frameLayout) {
            }
        });


        addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // Row 0 is the header inserted by showGoods, so it is not a goods item and is
                // skipped.
                if(position!=0) {
                    // stock holds the goods category id and rank holds the goods id (see
                    // showGoods); category 1 opens GoodsInDetail, any other GoodsInfo.
                    if(items.get(position).getStock()==1) {
                        ARouter.getInstance().build("/hubert/GoodsInDetail")
                                .withInt("id", items.get(position).getRank()).navigation();
                    }else {
                        ARouter.getInstance().build("/hubert/GoodsInfo")
                                .withInt("id", items.get(position).getRank()).navigation();
                    }
                }
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

    }

    private void loadGoods(){
        GoodsSub sub = new GoodsSub();
        if (searchMode) {
            sub.setSearch_title(keyword);
        } else {
            sub.setCate_id(cateId);
        }
        sub.setAddress_code(addressCode);
        // The page is read from the pager at request time, so the increment made by load-more is
        // picked up here.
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
        // On page 1 the list restarts with a header row of item type 0; later pages append. For
        // example, page 1 with two results, one in category 1 and one in category 5, gives item
        // types [0, 1, 2].
        if(getPager().getPage() == 1) {
            items.clear();
            items.add(new PublishItemModel().setItemType(0));
        }
        for(GoodsMo goodsMo : list){
            PublishItemModel item = new PublishItemModel();
            item.setRank(goodsMo.getId());
            item.setLocation(goodsMo.getIcon_image());
            item.setName(goodsMo.getCreated_at());
            item.setViewCount(goodsMo.getView_count());
            item.setSubtitle(goodsMo.getProvince_name()+goodsMo.getCity_name());
            item.setTitle(goodsMo.getTitle());
            item.setAddress(goodsMo.getImperfect_name());
            item.setDescription(goodsMo.getPrice());
            item.setAmount(""+goodsMo.getStor_nu());
            // The category id is stored in stock, and the click handler later reads it to pick the
            // detail page.
            item.setStock(goodsMo.getCate_id());
            if(goodsMo.getCate_id()==1) {
                item.setItemType(1);
            }else {
                item.setItemType(2);
            }
            items.add(item);
        }
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Stores the code, marks the picked entry in the header, then asks the pager to refresh so the
     * list reloads under the new area.
     */
    public void onAddressPicked(int code, String name, int position){
        this.addressCode = code;
        handler.updateSelection(name,position);
        getPager().refresh();
    }
}
