/*
 * Shows the reviews of one seller in a single list. The constructor stores the seller id, sets up
 * the adapter over the evaluations field and requests the reviews once. The response is converted
 * to ReviewModel rows, which are appended before the adapter is notified. No refresh listener or
 * pager is wired here, so the list loads only at construction.
 */
package unnamed;

import android.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;
import com.teltevex.basic.BaseDataBindingAdapter;
import com.teltevex.basic.BaseDataBindingViewHolder;
import com.teltevex.network.entity.HttpResult;
import com.teltevex.weiapplication.module.good.dataModel.ShopEvaMo;
import com.teltevex.weiapplication.module.good.dataModel.sub.ShopEvaSub;

import java.util.ArrayList;
import java.util.List;
import retrofit2.Call;
import retrofit2.Response;

public class ShopEvaluationPage extends BaseListFragment {
    private ArrayList<ReviewModel> evaluations;
    private int sellerId;

    public ShopEvaluationPage(int sellerMemberId) {
        this.sellerId = sellerMemberId;
        this.evaluations = new ArrayList<>();
        setupAdapter();
        loadEvaluations();
    }

    private void setupAdapter() {
        int spacing = DensityUtil.dp2px(AppContext.getContext(), 11);
        addItemDecoration(new SpaceItemDecoration(spacing, spacing));
        setSpanCount(0);

        setAdapter(new BaseDataBindingAdapter(R.layout.shop_eva_item, evaluations) {
            protected void bindItem(BaseDataBindingViewHolder holder, ReviewModel item) {
                ViewDataBinding binding = holder.getBinding();
                binding.setVariable(BR.item, item);
                // Registers five child views for child-click events, which the adapter reports to
                // an attached item-child listener.
                holder.addOnClickListener(R.id.header_img);
                holder.addOnClickListener(R.id.reply);
                holder.addOnClickListener(R.id.seeAll);
                holder.addOnClickListener(R.id.anonymous);
                holder.addOnClickListener(R.id.user_name);
                binding.executePendingBindings();
            }

            @Override
            public void convert(BaseViewHolder helper, Object item) {
                bindItem((BaseDataBindingViewHolder) helper, (ReviewModel) item);
            }
        });
    }

    private void loadEvaluations() {
        ShopEvaSub sub = new ShopEvaSub();
        // The seller's member id is the only filter sent with the request.
        sub.setShop_member_id(sellerId);

        ApiClient.create(GoodsApi.class).getShopEvaluations(sub)
                .enqueue(new BaseRequestCallback<HttpResult<List<ShopEvaMo>>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<List<ShopEvaMo>>> call,
                                          Response<HttpResult<List<ShopEvaMo>>> response) {
                        bindEvaluations(response.body().getData());
                    }
                });
    }

    private void bindEvaluations(List<ShopEvaMo> list) {

        // Appends without clearing, so each call adds its rows after the existing ones.
        for (ShopEvaMo mo : list) {
            ReviewModel model = new ReviewModel();
            model.setTime(mo.getRate_des());
            model.setName(mo.getBuyer_avatar());
            model.setBuyer(mo.getUpdated_at());
            model.setContent(mo.getBuyer_name());
            // Only an is_good of exactly 1 marks the review positive; any other value gives false.
            model.setPositive(mo.getIs_good() == 1);
            evaluations.add(model);
        }
        getAdapter().notifyDataSetChanged();
    }
}
