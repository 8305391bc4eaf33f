/*
 * Retrofit service for goods, shops, categories and orders. All calls are POSTs that send a
 * request object as the body and read an HttpResult. Paged lists come back as ListData, and plain
 * acknowledgements as a raw HttpResult.
 */
package unnamed;

import com.teltevex.network.entity.HttpResult;
import com.teltevex.network.entity.ListData;
import com.teltevex.weiapplication.module.comm.dataModel.LevelMo;
import com.teltevex.weiapplication.module.good.dataModel.CateMo;
import com.teltevex.weiapplication.module.good.dataModel.GoodsMo;
import com.teltevex.weiapplication.module.good.dataModel.ShopEvaMo;
import com.teltevex.weiapplication.module.good.dataModel.ShopMo;
import com.teltevex.weiapplication.module.good.dataModel.StarShopMo;
import com.teltevex.weiapplication.module.good.dataModel.ToPayMo;
import com.teltevex.weiapplication.module.good.dataModel.sub.CreateOrderSub;
import com.teltevex.weiapplication.module.good.dataModel.sub.GoodInfoSub;
import com.teltevex.weiapplication.module.good.dataModel.sub.GoodsSub;
import com.teltevex.weiapplication.module.good.dataModel.sub.IssueInSub;
import com.teltevex.weiapplication.module.good.dataModel.sub.IssueOutSub;
import com.teltevex.weiapplication.module.good.dataModel.sub.ShopEvaSub;
import com.teltevex.weiapplication.module.good.dataModel.sub.StarShopSub;
import com.teltevex.weiapplication.module.good.dataModel.sub.StarSub;
import com.teltevex.weiapplication.module.user.dataModel.UserDetailMo;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.Call;

public interface GoodsApi {
    /**
     * Paged goods list. Its ListData payload is what BaseRequestCallback copies the page number
     * from when a pager is attached.
     */
    @POST("goods_list")
    Call<HttpResult<ListData<GoodsMo>>> getGoodsList(@Body GoodsSub body);

    @POST("good_detail")
    Call<HttpResult<GoodsMo>> getGoodDetail(@Body GoodInfoSub body);

    @POST("shop_rate")
    Call<HttpResult<List<ShopEvaMo>>> getShopEvaluations(@Body ShopEvaSub body);

    /**
     * Raw HttpResult: only the result wrapper is read.
     */
    @POST("collect_good")
    Call<HttpResult> collectGood(@Body StarSub body);

    @POST("collect_Shop")
    Call<HttpResult> collectShop(@Body StarShopSub body);

    @POST("cate_list")
    Call<HttpResult<List<CateMo>>> getCategories();

    @POST("imperfect_list")
    Call<HttpResult<List<LevelMo>>> getImperfectList();

    @POST("add_sell_good")
    Call<HttpResult> addSellGood(@Body IssueOutSub body);

    @POST("add_buy_good")
    Call<HttpResult> addBuyGood(@Body IssueInSub body);

    @POST("create_order")
    Call<HttpResult<ToPayMo>> createOrder(@Body CreateOrderSub body);

    /**
     * Path carries a "good/" prefix, unlike most endpoints here, and it reuses the detail request
     * type.
     */
    @POST("good/refresh_goods")
    Call<HttpResult> refreshGoods(@Body GoodInfoSub body);

    /**
     * Same path and body type as getGoodsList, but the reply is parsed as ShopMo of GoodsMo.
     * Changing one mapping does not change the other.
     */
    @POST("goods_list")
    Call<HttpResult<ShopMo<GoodsMo>>> getShopGoodsList(@Body GoodsSub body);

    /**
     * Same path as UserApi.getUserInfo, but this one sends a StarShopSub body.
     */
    @POST("user_detail")
    Call<HttpResult<UserDetailMo>> getUserDetail(@Body StarShopSub body);

    /**
     * Both collect lists take the generic GoodsSub body and return paged ListData.
     */
    @POST("good/collect_list")
    Call<HttpResult<ListData<GoodsMo>>> getCollectedGoods(@Body GoodsSub body);

    @POST("shop/collect_list")
    Call<HttpResult<ListData<StarShopMo>>> getCollectedShops(@Body GoodsSub body);

}
