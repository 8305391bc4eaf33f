/*
 * The constructor wires the banner and the list through the binding, then starts both requests.
 * Their callbacks copy the results into the banners and items lists and redraw the views. Paging
 * runs through the pager: load more raises the page and calls loadGoods, and showGoods clears
 * items only on page 1. The scroll listener also asks the pager for more at the end of the page,
 * and taps on banners or rows route by ARouter path, with cate_id picking the goods screen.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import com.alibaba.android.arouter.launcher.ARouter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.teltevex.network.entity.HttpResult;
import com.teltevex.network.entity.ListData;
import com.teltevex.weiapplication.baseviews.RoundImageView;
import com.teltevex.weiapplication.module.good.adapter.HomeGoodMultiItemAdapter;
import com.teltevex.weiapplication.module.good.dataModel.BannerMo;
import com.teltevex.weiapplication.module.good.dataModel.GoodsMo;
import com.teltevex.weiapplication.module.good.dataModel.sub.GoodsSub;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Home screen model: a banner carousel above a paged goods list, and a highlight flag driven by
 * scroll position.
 */
public class HomePage extends BaseListFragment {
    /**
     * A refresh asks this entity to reload its categories.
     */
    public SectionBodyEntity itemViewModel;
    /**
     * Switched by scrollListener: on past the banner height, off otherwise.
     */
    public HighlightColorModel highlightModel;

    /**
     * Holds the exact entries handed to the banner widget, so a click position indexes straight
     * into it.
     */
    public List<BannerMo> banners = new ArrayList<>();

    /**
     * The adapter built in initList is given this list, and it is only changed in place, so
     * notifyDataSetChanged is enough to show new rows.
     */
    private ArrayList<PublishItemModel> items;
    private BannerRecyclerBinding binding;


    public HomePage(BannerRecyclerBinding binding) {
        this.binding = binding;
        this.itemViewModel = new SectionBodyEntity();
        this.items = new ArrayList<>();
        highlightModel = new HighlightColorModel();

        // Banner and list are set up before the first loads, since both results are pushed into
        // those views.
        initBanner();
        initList();
        loadBanners();
        loadGoods();
    }

    public void onSearchClick(View view) {
        // Opens the search screen; the View argument is not read.
        ARouter.getInstance().build("/hubert/Search").navigation();
    }


    private void initBanner(){
        binding.banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // path is cast to BannerMo because the only list given to update is banners, which
                // holds BannerMo entries; each entry's thumb is what gets loaded.
                GlideHelper.with(context)
                        .load(((BannerMo)path).getThumb())
                        .into(imageView);
            }

            @Override
            public ImageView createImageView(Context context) {
                // Each slide is a RoundImageView in round mode, with 20 as its corner value.
                RoundImageView view = new RoundImageView(context);
                view.setCurrMode(RoundImageView.MODE_ROUND);
                view.setCurrRound(20);
                return view;
            }
        });

        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Position indexes the banners field, which holds the same entries passed to
                // banner.update.
                BannerMo mo = banners.get(position);
                int type = mo.getType();
                // Type 2 links to goods whose id is the numeric type_value, and ids of 0 or below
                // are ignored. Type 3 opens the vip screen and type 4 opens type_value as a web
                // url. Other types do nothing.
                if(type==2) {
                    int id = MoneyUtil.toInt(mo.getType_value());
                    if(id<=0) return;
                    // cate_id 1 opens the in-detail screen and other values open the info screen,
                    // the same routing as list clicks.
                    if(mo.getCate_id()==1) {
                        ARouter.getInstance().build("/hubert/GoodsInDetail").withInt("id", id).navigation();
                    }else {
                        ARouter.getInstance().build("/hubert/GoodsInfo").withInt("id", id).navigation();
                    }
                }else if(type==3){
                    ARouter.getInstance().build("/hubert/Vip").navigation();
                }else if(type==4) {
                    ARouter.getInstance().build("/hubert/common/webView").withString("url", mo.getType_value()).navigation();
                }
            }
        });

        // The widget starts before any banners arrive; showBanners supplies them later through
        // update.
        binding.banner.start();
    }


    private void initList(){
        // Sets the page size on the paging base class.
        setPageSize(9);

        // 10 dp is converted to pixels for the screen density, for example 30 px on a 3x screen,
        // before it reaches the decoration.
        int space = DensityUtil.dp2px(AppContext.getContext(),10);
        addItemDecoration(new SpaceItemDecoration(0,space));

        setAdapter(new HomeGoodMultiItemAdapter(items));

        ListRefreshListener handler = new ListRefreshListener() {
            @Override
            public void onLoadMore(BaseQuickAdapter adapter) {
                // The page goes up by one before loadGoods reads it, so a response for page 2 is
                // appended by showGoods instead of replacing the list.
                setPage(getPage() + 1);
                loadGoods();
            }

            @Override
            public void onRefresh() {
                // Refresh reloads the banners, the categories and the goods.
                loadBanners();
                itemViewModel.loadCategories();
                loadGoods();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frameLayout) {
            }
        };
        // The handler is given the adapter set above, cast to the BaseQuickAdapter type it takes.
        handler.setAdapter((BaseQuickAdapter) getAdapter());
        setRefreshListener(handler);


        addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);

                // Stock holds cate_id. This list has no header row, so positions map straight onto
                // items.
                if(items.get(position).getStock()==1) {
                    // rank holds the goods id, set from getId in showGoods, so it is the id the
                    // detail screens receive.
                    ARouter.getInstance().build("/hubert/GoodsInDetail").withInt("id", items.get(position).getRank()).navigation();
                }else {
                    ARouter.getInstance().build("/hubert/GoodsInfo").withInt("id", items.get(position).getRank()).navigation();
                }
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    private void loadBanners(){
        CommonApi api = ApiClient.create(CommonApi.class);
        // Unlike loadGoods, this callback is built without the pager.
        api.getBannerList().enqueue(new BaseRequestCallback<HttpResult<ListData<BannerMo>>>() {
            @Override
            public void onSuccess(Call<HttpResult<ListData<BannerMo>>> call, Response<HttpResult<ListData<BannerMo>>> response) {
                // Only the success path is handled here; the list inside the response data goes to
                // showBanners.
                List<BannerMo> list = response.body().getData().getList();
                showBanners(list);
            }
        });
    }

    private void showBanners(List<BannerMo> banners){
        // Copied into the field so banner clicks index the same entries the widget shows.
        this.banners.clear();
        for(BannerMo mo : banners){
            this.banners.add(mo);
        }
        // update gets the field, not the argument, so the widget and the click handler share one
        // list.
        binding.banner.update(this.banners);
    }


    private void loadGoods(){
        GoodsSub sub = new GoodsSub();
        // Only the page number is put in the request, and the same pager is handed to the
        // callback.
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
        // Page 1 replaces the list and later pages append. An empty page-1 response therefore
        // clears it.
        if(getPager().getPage() == 1) {
            this.items.clear();
        }
        for(GoodsMo goodsMo : list){
            PublishItemModel item = new PublishItemModel();
            item.setRank(goodsMo.getId());
            item.setLocation(goodsMo.getIcon_image());
            // name holds created_at. subtitle joins province and city with no separator, so "A"
            // and "B" give "AB".
            item.setName(goodsMo.getCreated_at());
            item.setViewCount(goodsMo.getView_count());
            item.setSubtitle(goodsMo.getProvince_name()+goodsMo.getCity_name());
            item.setTitle(goodsMo.getTitle());
            item.setAddress(goodsMo.getImperfect_name());
            item.setDescription(goodsMo.getPrice());
            // amount turns the stock number into text, for example 5 becomes "5". stock holds
            // cate_id, which the row click handler reads.
            item.setAmount(""+goodsMo.getStor_nu());
            item.setStock(goodsMo.getCate_id());

            // Here cate_id 1 gives item type 0 and other values give 1, unlike the search list,
            // which keeps 0 for its header.
            if(goodsMo.getCate_id()==1) {
                item.setItemType(0);
            }else {
                item.setItemType(1);
            }

            this.items.add(item);
        }
        // One full redraw after the loop covers both a replaced first page and appended later
        // pages.
        getAdapter().notifyDataSetChanged();
    }


    // highlights once the page is scrolled past the given dimension, and loads more at its end
    public View.OnScrollChangeListener scrollListener = new View.OnScrollChangeListener() {
        @Override
        public void onScrollChange(View view, int x, int y, int oldx, int oldy) {
           // Read on every scroll event. getDimension returns pixels, the same unit as y.
           float height = AppContext.getContext().getResources().getDimension(R.dimen.banner_height);
            // The comparison is strict, so at exactly the threshold the highlight stays off.
            if(y>height){
                // For example, if the dimension resolves to 540 px, y of 541 turns the highlight
                // on.
                highlightModel.setHighlighted(true);
            }else {
                highlightModel.setHighlighted(false);

            }
            // The goods list lies at the end of this scroll view, so its end is the list's end.
            if (y > oldy && !view.canScrollVertically(1)) {
                // No adapter is passed; the pager's onLoadMore gets null.
                getPager().onLoadMore(null);
            }
        }
    };


}
