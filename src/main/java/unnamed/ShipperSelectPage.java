/*
 * Shipper picker list. The constructor builds a data-binding list over shippers, with dividers
 * between rows, and requests the shipper list, which addShippers maps into ReceiverModel rows.
 * Tapping a row sets result code 1 on the top activity, with the tapped position under the extra
 * id, and then finishes that activity. The caller therefore receives an index into the server's
 * order, not a shipper code.
 */
package unnamed;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teltevex.basic.BaseDataBindingAdapter;
import com.teltevex.basic.BaseDataBindingViewHolder;
import com.teltevex.network.entity.HttpResult;
import com.teltevex.weiapplication.module.user.dataModel.ShipperMo;

import java.util.ArrayList;
import java.util.List;
import retrofit2.Call;
import retrofit2.Response;

/**
 * 货运商选择页控制器：展示可用的货运商列表，点击后把选中项的位置返回到上一个页面。
 */
public class ShipperSelectPage extends BaseListFragment {
    /**
     * Package-private list handed to the adapter. addShippers clears and refills it in place.
     */
    List<ReceiverModel> shippers;

    public ShipperSelectPage() {
        shippers = new ArrayList<>();
        initView();
        loadShippers();
    }

    /**
     * 初始化列表视图和点击监听
     */
    private void initView() {
        // A 1dp divider in the split-line colour goes between rows, with 0 as the first spacing
        // argument.
        int space = DensityUtil.dp2px(AppContext.getContext(), 1.0F);
        SpaceItemDecoration spacer = new SpaceItemDecoration(0, space, AppContext.getContext().getResources().getColor(R.color.text_split_line));
        addItemDecoration(spacer);
        setSpanCount(0);
        setAdapter(new BaseDataBindingAdapter(R.layout.logistic_change_item, shippers) {
            @Override
            public void convert(BaseViewHolder helper, Object receiverMo) {
                bind((BaseDataBindingViewHolder) helper, (ReceiverModel) receiverMo);
            }

            protected void bind(BaseDataBindingViewHolder holder, ReceiverModel item) {
                ViewDataBinding binding = holder.getBinding();
                binding.setVariable(BR.item, item);
                binding.executePendingBindings();
            }
        });
        addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                //选择后把选中项的位置返回给上一个页面
                Intent intent = new Intent();
                // The extra carries the position, not the code stored in the row's value. For
                // example, tapping the third row returns 2.
                intent.putExtra("id", position);
                // The result and the finish both go to ActivityHolder's top activity, and the
                // result is set before finish.
                ActivityHolder.getTopActivity().setResult(1, intent);
                ActivityHolder.getTopActivity().finish();
            }
        });
    }

    /**
     * 加载可用的货运商列表
     */
    private void loadShippers() {
        ApiClient.create(CommonApi.class)
                .getShippers()
                .enqueue(new BaseRequestCallback<HttpResult<List<ShipperMo>>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<List<ShipperMo>>> call, Response<HttpResult<List<ShipperMo>>> response) {
                        addShippers(response.body().getData());
                    }
                });
    }

    /**
     * 将服务器返回的货运商数据添加到列表
     */
    private void addShippers(List<ShipperMo> moList) {
        // Clearing first means a repeated load replaces the rows instead of adding to them.
        shippers.clear();
        for (ShipperMo mo : moList) {
            ReceiverModel item = new ReceiverModel();
            // The shipper code goes into value and the name into label.
            item.setValue(mo.getCode());
            item.setLabel(mo.getName());
            shippers.add(item);
        }
        getAdapter().notifyDataSetChanged();
    }
}
