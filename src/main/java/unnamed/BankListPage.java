/*
 * Bank picker list. On construction it sets up a data-binding adapter over bankItems and requests
 * the bank list, and bindBanks converts the response into SimpleTextModel rows in that same list.
 * Tapping a row posts a BankSelectedEvent with the row's content and remark, then closes the page,
 * so the opener gets the choice through EventBus rather than an activity result.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teltevex.basic.BaseDataBindingAdapter;
import com.teltevex.basic.BaseDataBindingViewHolder;
import com.teltevex.network.entity.HttpResult;
import com.teltevex.weiapplication.module.user.dataModel.BankMo;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import retrofit2.Call;
import retrofit2.Response;

/**
 * 银行列表页控制器：展示可用的银行列表，点击后返回选中的银行信息。
 */
public class BankListPage extends BaseListFragment {
    /**
     * This is the list handed to the adapter. Rows are added only in bindBanks and become visible
     * after notifyDataSetChanged.
     */
    private ArrayList<SimpleTextModel> bankItems;

    public BankListPage() {
        bankItems = new ArrayList<>();
        initView();
        loadBanks();
    }

    private void initView() {
        setSpanCount(0);
        setAdapter(new BaseDataBindingAdapter(R.layout.bank_item, bankItems) {
            @Override
            public void convert(BaseViewHolder helper, Object item) {
                bind((BaseDataBindingViewHolder) helper, (SimpleTextModel) item);
            }

            protected void bind(BaseDataBindingViewHolder holder, SimpleTextModel item) {
                ViewDataBinding binding = holder.getBinding();
                binding.setVariable(BR.item, item);
                binding.executePendingBindings();
            }
        });
        addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // The position is used directly as an index into bankItems, the same list the
                // adapter was built with.
                SimpleTextModel bank = bankItems.get(position);

                //选择了银行，通知调用页面并关闭当前页面
                EventBus.getDefault().post(new BankSelectedEvent(bank.getContent(), bank.getRemark()));
                // The event is posted before the page closes, so it has already been sent when the
                // page goes away.
                ActivityHolder.finishCurrent();
            }
        });
    }

    /**
     * 加载可用的银行列表
     */
    private void loadBanks() {
        ApiClient.create(UserApi.class)
                .getBanks()
                .enqueue(new BaseRequestCallback<HttpResult<List<BankMo>>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<List<BankMo>>> call, Response<HttpResult<List<BankMo>>> response) {
                        bindBanks(response.body().getData());
                    }
                });
    }

    /**
     * 绑定银行数据到列表
     */
    private void bindBanks(List<BankMo> moList) {
        for (BankMo mo : moList) {
            SimpleTextModel item = new SimpleTextModel();
            // The bank name becomes the displayed content, the logo value goes into title, and the
            // bank code into remark. Content and remark are what the click handler sends back in
            // the event.
            item.setContent(mo.getBank_name());
            item.setTitle(mo.getBank_log());
            item.setRemark(mo.getBank_code());
            bankItems.add(item);
        }
        // bindBanks appends to whatever bankItems already holds. It is reached only from the
        // single request the constructor starts.
        getAdapter().notifyDataSetChanged();
    }
}
