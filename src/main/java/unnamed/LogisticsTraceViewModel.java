/*
 * Shows the logistics trace of one order. The constructor sets up a list adapter over traces, then
 * requests the traces behind a loading dialog. bindTraces copies the shipper name and logistic
 * code into traceInfo (as bankName and bankNumber) and rebuilds traces with one ProductModel row
 * per trace entry. onCopyClick later copies that code to the clipboard.
 */
package unnamed;

import android.app.Dialog;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.teltevex.basic.BaseDataBindingAdapter;
import com.teltevex.basic.BaseDataBindingViewHolder;
import com.teltevex.network.entity.HttpResult;
import com.teltevex.weiapplication.module.user.dataModel.OrderTracesMo;
import com.teltevex.weiapplication.module.user.dataModel.ShipperInfoMo;
import com.teltevex.weiapplication.module.user.dataModel.TracesMo;
import com.teltevex.weiapplication.module.user.dataModel.sub.MybuyOrderSub;

import java.util.ArrayList;
import java.util.List;
import retrofit2.Call;
import retrofit2.Response;

public class LogisticsTraceViewModel extends BaseListFragment {
    private LogisticActBinding host;
    private String orderId;
    /**
     * Backs the adapter built in initAdapter; bindTraces clears and refills this same list, then
     * notifies the adapter.
     */
    private ArrayList<ProductModel> traces;

    public BankCardModel traceInfo;

    public LogisticsTraceViewModel(LogisticActBinding host, String orderId) {
        this.host = host;
        this.orderId = orderId;
        traces = new ArrayList();
        traceInfo = new BankCardModel();
        initAdapter();
        loadTraces();
    }

    public void onBackClick(View view) {
        ActivityHolder.finishCurrent();
    }

    public void onCopyClick(View view) {
        // Nothing is copied until bindTraces has stored a logistic code.
        if (traceInfo.getBankNumber() == null) {
            return;
        }
        ClipboardUtil.copyToClipboard(traceInfo.getBankNumber());
        ToastUtil.show("已复制");
    }

    private void initAdapter() {
        setSpanCount(0);
        setAdapter(new BaseDataBindingAdapter(R.layout.logistic_item, traces) {
            @Override
            public void convert(BaseViewHolder baseViewHolder, Object o) {
                bindItem((BaseDataBindingViewHolder) baseViewHolder, (ProductModel) o);
            }

            protected void bindItem(BaseDataBindingViewHolder holder, ProductModel item) {
                ViewDataBinding binding = holder.getBinding();
                binding.setVariable(BR.item, item);
                binding.executePendingBindings();
            }
        });
    }

    private void loadTraces() {
        MybuyOrderSub sub = new MybuyOrderSub();
        sub.setOrder_id(orderId);
        // The dialog is built from the binding's root context and handed to the request callback.
        final Dialog dialog = DialogUtil.createLoadingDialog(host.getRoot().getContext());
        dialog.show();
        ApiClient.create(UserApi.class).getOrderTraces(sub).enqueue(new BaseRequestCallback<HttpResult<TracesMo>>(dialog) {
            @Override
            public void onSuccess(Call<HttpResult<TracesMo>> call, Response<HttpResult<TracesMo>> response) {
                bindTraces(response.body().getData());
            }
        });
    }

    private void bindTraces(TracesMo data) {
        // Each null check returns early. With no data or no shipper, nothing changes. With no
        // list, the shipper fields are set, but the old rows stay and the adapter is not notified.
        if (data == null) {
            return;
        }
        ShipperInfoMo shipper_info = data.getShipper_info();
        if (shipper_info == null) {
            return;
        }
        traceInfo.setBankName(shipper_info.getName());
        traceInfo.setBankNumber(shipper_info.getLogistic_code());
        List<OrderTracesMo> list = data.getList();
        if (list == null) {
            return;
        }
        traces.clear();
        for (int i = 0; i < list.size(); i++) {
            ProductModel item = new ProductModel();
            OrderTracesMo orderTracesMo = list.get(i);
            String times = orderTracesMo.getAcceptTime();
            // Only a 19-character time is split. For a value laid out as yyyy-MM-dd HH:mm:ss,
            // substring(5, 10) gives MM-dd for the title and substring(11, 16) gives HH:mm for the
            // price. Other lengths leave both unset.
            if (times != null && times.length() == 19) {
                item.setTitle(times.substring(5, 10));
                item.setPrice(times.substring(11, 16));
            }
            // Every row except the first gets quantity 8; the first row keeps its default
            // quantity.
            if (i != 0) {
                item.setQuantity(8);
            }
            item.setImageUrl(orderTracesMo.getAcceptStation());
            traces.add(item);
        }
        getAdapter().notifyDataSetChanged();
        // The empty state is shown only when the list arrived with no entries.
        if (traces == null || traces.isEmpty()) {
            setEmptyState(11);
        }

    }
}
