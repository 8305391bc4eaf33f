/*
 * Shows one shop's header and its goods, and lets a signed-in user collect the shop or open its
 * reviews. The constructor fires two independent requests. loadShopInfo fills the name,
 * introduction and banner on headerModel; loadGoods fills goodsItems and sets the favourite flag
 * from the same response. The favourite flag on headerModel is shared state: toggleCollect reads
 * it to choose the request type and inverts it once the server answers. Each goods response
 * replaces the whole list, and load-more does nothing, so only the pager's current page is shown.
 */
package unnamed;

import android.view.View;
import com.alibaba.android.arouter.launcher.ARouter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.teltevex.network.entity.HttpResult;
import com.teltevex.weiapplication.module.good.adapter.ShopMultiItemAdapter;
import com.teltevex.weiapplication.module.good.dataModel.GoodsMo;
import com.teltevex.weiapplication.module.good.dataModel.ShopMo;
import com.teltevex.weiapplication.module.good.dataModel.sub.GoodsSub;
import com.teltevex.weiapplication.module.good.dataModel.sub.StarShopSub;
import com.teltevex.weiapplication.module.user.dataModel.UserDetailMo;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;
import retrofit2.Call;
import retrofit2.Response;

public class ShopHomePage extends BaseListFragment {
    private int shopId;
    private ArrayList<PublishItemModel> goodsItems;
    /**
     * Header state filled by two separate callbacks; public, so code outside this class can read
     * it.
     */
    public ShopModel headerModel;

    public ShopHomePage(int id) {
        shopId = id;
        headerModel = new ShopModel();
        goodsItems = new ArrayList<>();
        setupAdapter();
        loadShopInfo();
        loadGoods();
    }

    private void setupAdapter() {
        // 5 dp spacing and 10 dp padding, converted to pixels for the current density.
        int spacing = DensityUtil.dp2px(AppContext.getContext(), 5);
        int padding = DensityUtil.dp2px(AppContext.getContext(), 10);
        SpaceItemDecoration decoration = new SpaceItemDecoration(spacing, padding);

        addItemDecoration(decoration);
        setSpanCount(7);

        // Multi-type adapter over goodsItems; each row's layout follows the itemType that
        // bindGoods sets.
        setAdapter(new ShopMultiItemAdapter(goodsItems));

        addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // 跳转到商品详情
                if (goodsItems.get(position).getStock() == 1) {
                    ARouter.getInstance().build("/hubert/GoodsInDetail")
                            .withInt("id", goodsItems.get(position).getRank())
                            .navigation();
                } else {
                    ARouter.getInstance().build("/hubert/GoodsInfo")
                            .withInt("id", goodsItems.get(position).getRank())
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

            }
        });
    }

    public void onBackClick(View v) {
        ActivityHolder.finishCurrent();
    }

    public void onFavoriteClick(View v) {
        // Signed-out users are sent to the login route, and no request is made.
        if (!UserSession.isLoggedIn()) {
            ARouter.getInstance().build("/hubert/Login").navigation();
            return;
        }
        toggleCollect();
    }

    public void onEvaluateClick(View v) {
        if (!UserSession.isLoggedIn()) {
            ARouter.getInstance().build("/hubert/Login").navigation();
            return;
        }
        ARouter.getInstance().build("/hubert/ShopEva")
                .withInt("id", shopId)
                .navigation();
    }

    private void toggleCollect() {
        StarShopSub sub = new StarShopSub();
        sub.setMember_id(shopId);

        // The request type follows the current flag: 2 when the shop is already a favourite, 1
        // otherwise.
        if (headerModel.isFavorite()) {
            // 取消收藏
            sub.setType(2);
        } else {
            // 收藏
            sub.setType(1);
        }

        ApiClient.create(GoodsApi.class).collectShop(sub).enqueue(new BaseRequestCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // Reads the flag again when the response arrives, inverts it and shows a toast for
                // the new state.
                if (headerModel.isFavorite()) {
                    // 执行取消收藏
                    headerModel.setFavorite(false);
                    ToastUtil.show("取消收藏");
                } else {
                    // 执行收藏
                    headerModel.setFavorite(true);
                    ToastUtil.show("收藏成功");
                }
            }
        });
    }

    public void loadShopInfo() {
        StarShopSub sub = new StarShopSub();
        sub.setMember_id(shopId);

        ApiClient.create(GoodsApi.class).getUserDetail(sub)
                .enqueue(new BaseRequestCallback<HttpResult<UserDetailMo>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<UserDetailMo>> call, Response<HttpResult<UserDetailMo>> response) {
                        UserDetailMo detail = response.body().getData();
                        headerModel.setShopName(detail.getName());
                        headerModel.setIntroduction(detail.getShop_des());
                        headerModel.setBanner(detail.getAvatar());
                    }
                });
    }

    public void loadGoods() {
        GoodsSub sub = new GoodsSub();
        sub.setPage(getPager().getPage());
        // The shop id is sent as uid, alongside the pager's page.
        sub.setUid(shopId);

        ApiClient.create(GoodsApi.class).getShopGoodsList(sub)
                .enqueue(new BaseRequestCallback<HttpResult<ShopMo<GoodsMo>>>(getPager()) {
                    @Override
                    public void onSuccess(Call<HttpResult<ShopMo<GoodsMo>>> call, Response<HttpResult<ShopMo<GoodsMo>>> response) {
                        ShopMo<GoodsMo> shop = response.body().getData();
                        bindGoods(shop.getList());
                        // Set after bindGoods; only an is_collect of exactly 1 marks the shop
                        // collected, and this overwrites whatever an earlier toggle left in the
                        // flag.
                        headerModel.setFavorite(shop.getIs_collect() == 1); // 是否收藏
                    }
                });
    }

    private void bindGoods(List<GoodsMo> goods) {
        // Always clears first, so each response replaces the rows whatever the page.
        goodsItems.clear();

        for (GoodsMo goods2 : goods) {
            PublishItemModel item = new PublishItemModel();
            item.setRank(goods2.getId());
            item.setLocation(goods2.getIcon_image());
            item.setName(goods2.getCreated_at());
            item.setViewCount(goods2.getView_count());
            item.setSubtitle(goods2.getProvince_name() + goods2.getCity_name());
            item.setTitle(goods2.getTitle());
            item.setAddress(goods2.getImperfect_name());
            item.setDescription(goods2.getPrice());
            item.setAmount(goods2.getStor_nu() + ""); //库存
            item.setStock(goods2.getCate_id());       //分类
            // cate_id 1 maps to item type 0 and every other value to 1; the click handler makes
            // the same split through stock.
            if (goods2.getCate_id() == 1){
                item.setItemType(0);   //多条目类型
            }else {
                item.setItemType(1);
            }

            goodsItems.add(item);
        }
        getAdapter().notifyDataSetChanged();
    }
}
