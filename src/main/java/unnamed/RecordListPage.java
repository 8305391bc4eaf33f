/*
 * Paged record list for one of three record kinds, chosen by the constructor argument: 1 loads pay
 * records, 2 loads receive records, and any other value loads withdraw records. Each load sends
 * the pager's current page and passes the pager to its callback. addRecords clears the list when
 * that page is 1, appends the mapped rows, and sets empty state 11 if the list is still empty.
 * Refresh reloads the current page; load more moves to the next page before loading.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teltevex.basic.BaseDataBindingAdapter;
import com.teltevex.basic.BaseDataBindingViewHolder;
import com.teltevex.network.entity.HttpResult;
import com.teltevex.network.entity.ListData;
import com.teltevex.weiapplication.module.user.dataModel.RecordMo;
import com.teltevex.weiapplication.module.user.dataModel.sub.PageMoSub;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;
import retrofit2.Call;
import retrofit2.Response;

/**
 * 记录列表页控制器：按类型展示记录列表，支持下拉刷新。
 */
public class RecordListPage extends BaseListFragment {
    private ArrayList<OrderDetailModel> records;
    /**
     * The kind is kept so the refresh and load-more callbacks reload the same kind chosen in the
     * constructor.
     */
    private int listType;

    public RecordListPage(int recordType) {
        listType = recordType;
        records = new ArrayList<>();
        initView();
        loadByType(recordType);
    }

    private void initView() {
        // 11dp converted to pixels is used for both spacing arguments of the decoration.
        int space = DensityUtil.dp2px(AppContext.getContext(), 11.0F);
        SpaceItemDecoration decoration = new SpaceItemDecoration(space, space);
        addItemDecoration(decoration);
        setSpanCount(0);
        setAdapter(new BaseDataBindingAdapter(R.layout.fund_item, records) {
            @Override
            public void convert(BaseViewHolder helper, Object orderDetailMo) {
                bind((BaseDataBindingViewHolder) helper, (OrderDetailModel) orderDetailMo);
            }

            protected void bind(BaseDataBindingViewHolder holder, OrderDetailModel item) {
                ViewDataBinding binding = holder.getBinding();
                binding.setVariable(BR.item, item);
                binding.executePendingBindings();
            }
        });
        addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // onRefresh calls loadByType without changing the page, so it requests whatever page the
        // pager currently holds.
        setRefreshListener(new ListRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
            }

            @Override
            public void onRefresh() {
                loadByType(listType);
            }

            @Override
            public void onLoadMore(BaseQuickAdapter adapter) {
                // Example: on page 1, load more sets page 2 and requests it. addRecords then
                // appends the rows, because only page 1 clears the list.
                setPage(getPage() + 1);
                loadByType(listType);
            }
        });
    }

    /**
     * 根据记录类型加载对应的记录列表
     */
    private void loadByType(int type) {
        // Any value other than 1 or 2, including 0 or a negative number, falls through to the
        // withdraw request.
        if (type == 1) {
            loadPayRecords();
        } else if (type == 2) {
            loadReceiveRecords();
        } else {
            loadWithdrawRecords();
        }
    }

    /**
     * 加载类型 2 的记录
     */
    private void loadReceiveRecords() {
        PageMoSub sub = new PageMoSub();
        // The page number is read when the request is built, so a later page change does not
        // affect a request already in flight.
        sub.setPage(getPager().getPage());

        ApiClient.create(UserApi.class)
                .getReceiveRecords(sub)
                .enqueue(new BaseRequestCallback<HttpResult<ListData<RecordMo>>>(getPager()) {
                    @Override
                    public void onSuccess(Call<HttpResult<ListData<RecordMo>>> call, Response<HttpResult<ListData<RecordMo>>> response) {
                        addRecords(response.body().getData().getList());
                    }
                });
    }

    /**
     * 加载类型 1 的记录
     */
    private void loadPayRecords() {
        PageMoSub sub = new PageMoSub();
        sub.setPage(getPager().getPage());

        ApiClient.create(UserApi.class)
                .getPayRecords(sub)
                .enqueue(new BaseRequestCallback<HttpResult<ListData<RecordMo>>>(getPager()) {
                    @Override
                    public void onSuccess(Call<HttpResult<ListData<RecordMo>>> call, Response<HttpResult<ListData<RecordMo>>> response) {
                        addRecords(response.body().getData().getList());
                    }
                });
    }

    /**
     * 加载其他类型的记录
     */
    private void loadWithdrawRecords() {
        PageMoSub sub = new PageMoSub();
        sub.setPage(getPager().getPage());

        ApiClient.create(UserApi.class)
                .getWithdrawRecords(sub)
                .enqueue(new BaseRequestCallback<HttpResult<ListData<RecordMo>>>(getPager()) {
                    @Override
                    public void onSuccess(Call<HttpResult<ListData<RecordMo>>> call, Response<HttpResult<ListData<RecordMo>>> response) {
                        addRecords(response.body().getData().getList());
                    }
                });
    }

    /**
     * 将记录数据添加到列表中
     */
    private void addRecords(List<RecordMo> moList) {
        // The page is read when the response arrives, not when the request was sent.
        if (getPager().getPage() == 1) {
            records.clear();
        }
        for (RecordMo mo : moList) {
            OrderDetailModel item = new OrderDetailModel();
            // Fields are reused: the money value goes into createTime and the update time into
            // payTime. The order number and status name go into their own fields.
            item.setCreateTime(mo.getMoney());
            item.setPayTime(mo.getUpdated_at());
            item.setOrderNumber(mo.getOrder_nu());
            item.setStatusText(mo.getStatus_name());
            records.add(item);
        }
        getAdapter().notifyDataSetChanged();

        // Empty state 11 is set only when the whole list is empty after this page, for example
        // when page 1 returns no rows. A later empty page leaves the existing rows showing.
        if (records == null || records.isEmpty()) {
            setEmptyState(11);
        }
    }
}
