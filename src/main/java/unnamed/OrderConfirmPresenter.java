/*
 * Runs the order confirmation screen: it loads the user's consignees and the good's detail at once
 * and fills the form view model from both responses. The quantity buttons keep the count between
 * the good's minimum batch and its stock, and onSubmitClick checks the form before posting a
 * create-order request. The order info in the response is posted on EventBus as a TextHolder. A
 * form position of -1 means no consignee is selected yet.
 */
package unnamed;

import android.text.InputFilter;
import android.view.View;
import com.alibaba.android.arouter.launcher.ARouter;

import com.teltevex.network.entity.HttpResult;
import com.teltevex.weiapplication.module.good.dataModel.GoodsMo;
import com.teltevex.weiapplication.module.good.dataModel.ToPayMo;
import com.teltevex.weiapplication.module.good.dataModel.sub.CreateOrderSub;
import com.teltevex.weiapplication.module.good.dataModel.sub.GoodInfoSub;
import com.teltevex.weiapplication.module.user.dataModel.ConsigneeMo;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import retrofit2.Call;
import retrofit2.Response;

public class OrderConfirmPresenter {
	/**
	 * Local copy of the last non-empty consignee list; selectConsignee indexes into it.
	 */
	private List<ConsigneeMo> consignees = new ArrayList<>();
    private BuyDetailActBinding binding;
    private int goodId;
    public GoodsOrderItemViewModel form;

    public OrderConfirmPresenter(
        BuyDetailActBinding binding,
        int goodId
    ) {


        this.goodId = goodId;
        this.binding = binding;
        form = new GoodsOrderItemViewModel();
        // The two requests run in parallel, so either callback may fill its part of the form
        // first.
        loadConsignees();
        loadGoodInfo();
    }

    public void onChangeConsigneeClick(final View view) {
        ARouter.getInstance().build("/hubert/ChangeConsignee")
            .withInt("id", form.getAddressId())
            .navigation();
    }

    public void onNewAddressClick(final View view) {
        ARouter.getInstance().build("/hubert/NewAddress").navigation();
    }

    public void onReduceClick(final View view) {
        // Reads the current count from the text field, so a typed value is used as well as button
        // changes.
        int count = MoneyUtil.toInt(form.getQuantityText());
        // With a minimum batch of 5, a count of 5 shows a toast and stays put, while 6 drops to 5.
        if (count <= form.getMinBatch()) {
            ToastUtil.show("\u8d2d\u4e70\u6570\u91cf\u4e0d\u5f97\u4f4e\u4e8e\u5546\u54c1\u8d77\u6279\u91cf");
        } else {
            form.setQuantityText(count - 1 + "");
        }
    }

    public void onIncreaseClick(final View view) {
        // The upper bound is the base count, set from the good's stock: with a stock of 10, a
        // count of 10 shows a toast and 9 rises to 10.
        if (MoneyUtil.toInt(form.getQuantityText()) >= form.getBaseCount()) {
            ToastUtil.show( "\u8d2d\u4e70\u6700\u5927\u6570\u91cf\u4e0d\u53ef\u5927\u4e8e" + form.getBaseCount());
        } else {
            form.setQuantityText(MoneyUtil.toInt(form.getQuantityText()) + 1 + "");
        }
    }

    public void onSubmitClick(final View view) {
        // -1 means no consignee has been selected yet, so the order cannot name an address.
        if (form.getPosition() == -1) {
            ToastUtil.show("\u8bf7\u9009\u62e9\u6536\u8d27\u5730\u5740");
            return;
        }

        // Repeats the minimum batch check, because a count typed into the field can be below it.
        if (MoneyUtil.toInt(form.getQuantityText()) < form.getMinBatch()) {
            ToastUtil.show("\u8d2d\u4e70\u6570\u91cf\u4e0d\u5f97\u4f4e\u4e8e\u5546\u54c1\u8d77\u6279\u91cf");
            return;
        }

        CreateOrderSub sub = new CreateOrderSub();

        // Both ids are read from the form, where
        // selectConsignee and the detail callback store them.
        sub.setAddress_id(form.getAddressId());
        sub.setGood_id(form.getGoodId());
        // The quantity is parsed from the text again, so the value sent is what the field shows at
        // submit time.
        sub.setGood_nu(MoneyUtil.toInt(form.getQuantityText()));

        submitOrder(sub);
    }

    private void loadConsignees() {
        ApiClient.create(UserApi.class)
            .getConsignees()
            .enqueue(new BaseRequestCallback<HttpResult<List<ConsigneeMo>>>() {
                @Override
                public void onSuccess(
                    final Call<HttpResult<List<ConsigneeMo>>> call,
                    final Response<HttpResult<List<ConsigneeMo>>> response
                ) {
                    onConsigneesLoaded(response.body().getData());
                }
            });
    }

    private void onConsigneesLoaded(List<ConsigneeMo> consignees){
        // A null or empty response leaves the previous list and selection untouched.
        if(consignees != null && consignees.size() > 0) {
            this.consignees.clear();
            this.consignees.addAll(consignees);
            // Picks the first consignee only when none is selected yet, so a refresh keeps the
            // user's earlier choice.
            if (form.getPosition() == -1) {
                selectConsignee(0);
            }
        }

    }

    public void selectConsignee(int position) {
        // position must be a valid index into consignees, or get throws IndexOutOfBoundsException.
        ConsigneeMo mo = consignees.get(position);

        form.setPosition(position);
        form.setVisibility(View.VISIBLE);
        form.setTitle(mo.getAddress());
        form.setAddressId(mo.getId());
        // Consignee name and mobile are shown on one line, separated by three spaces.
        form.setSubtitle(mo.getConsignee()  + "   " + mo.getMobile());
    }

    public void refresh() {
        // Reloads consignees only; the good's detail is not fetched again.
        loadConsignees();
    }

    private void loadGoodInfo() {
        GoodInfoSub sub = new GoodInfoSub();

        sub.setGood_id(goodId);
        // The detail is requested with type 1, unlike type 2 in GoodsDetailPresenter.
        sub.setType(1);
        sub.setToken(UserSession.getToken());

        ApiClient.create(GoodsApi.class)
            .getGoodDetail(sub)
            .enqueue(new BaseRequestCallback<HttpResult<GoodsMo>>() {
                @Override
                public void onSuccess(
                    final Call<HttpResult<GoodsMo>> call,
                    final Response<HttpResult<GoodsMo>> response
                ) {
    				GoodsMo goodsMo = response.body().getData();

                    form.setGoodId(goodId);
                    form.setPriceText(goodsMo.getTitle());
                    form.setMinBatch(goodsMo.getMin_buy_nu());
                    // The quantity starts at the good's minimum batch, so a fresh form passes the
                    // submit check.
                    form.setQuantityText(goodsMo.getMin_buy_nu() + "");
                    form.setDescription(goodsMo.getShop_name());
                    form.setChecked(goodsMo.getIs_auth() == 1);
                    form.setPrice(MoneyUtil.round(goodsMo.getPrice(), 2));
                    form.setRemark(goodsMo.getIcon_image());
                    form.setBaseCount(goodsMo.getStor_nu());

                    // Sets an input filter on the quantity field built from 0 and the stock count.
                    binding.quantityInput.setFilters(new InputFilter[]{
                        new MinMaxInputFilter(0, form.getBaseCount())
                    });
                }
            });
    }

    private void submitOrder(CreateOrderSub sub) {
        ApiClient.create(GoodsApi.class)
            .createOrder(sub)
            .enqueue(new BaseRequestCallback<HttpResult<ToPayMo>>() {
                @Override
                public void onSuccess(
                    final Call<HttpResult<ToPayMo>> call,
                    final Response<HttpResult<ToPayMo>> response
                ) {
    				ToPayMo mo = response.body().getData();

                    // The screen learns of the created order only through this event; no other
                    // action is taken here.
                    EventBus.getDefault().post(new TextHolder(mo.getOrder_info()));
                }
            });
    }


}
