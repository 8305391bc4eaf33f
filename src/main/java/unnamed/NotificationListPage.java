/*
 * Paged list of notifications: the constructor sets up spacing, the adapter, refresh and click
 * handling, then requests the current page. Each request sends the pager's current page, and
 * showNotifications clears the shared items list only when that page is 1, so later pages are
 * appended. The adapter wraps the same items list, so notifying it redraws whatever was added.
 * Tapping a row opens a detail route and passes the row's fields as string extras.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;
import com.alibaba.android.arouter.launcher.ARouter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teltevex.basic.BaseDataBindingAdapter;
import com.teltevex.basic.BaseDataBindingViewHolder;
import com.teltevex.network.entity.HttpResult;
import com.teltevex.network.entity.ListData;
import com.teltevex.weiapplication.module.msg.dataModel.MsgMo;
import com.teltevex.weiapplication.module.msg.dataModel.NotificationSub;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;
import retrofit2.Call;
import retrofit2.Response;

public class NotificationListPage extends BaseListFragment {
    /**
     * The adapter, the click handler and showNotifications all use this instance; the adapter
     * holds a reference to it, so it must not be reassigned.
     */
    private ArrayList<NotificationItem> items = new ArrayList<>();

    public NotificationListPage() {
        initView();
        loadNotifications();
    }

    private void initView() {
        // 11dp converted to pixels and used for both spacing arguments.
        int space = DensityUtil.dp2px(AppContext.getContext(), 11.0F);
        addItemDecoration(new SpaceItemDecoration(space, space));
        setSpanCount(0);
        setAdapter(new BaseDataBindingAdapter<NotificationItem>(R.layout.notification_item, items) {
            @Override
            public void convert(BaseDataBindingViewHolder helper, NotificationItem item) {
                bindItem(helper, item);
            }

            // setVariable binds the row model to the layout's item variable, and
            // executePendingBindings applies it at once, so a recycled holder does not briefly
            // show the previous row.
            protected void bindItem(BaseDataBindingViewHolder helper, NotificationItem item) {
                ViewDataBinding binding = helper.getBinding();
                binding.setVariable(BR.item, item);
                binding.executePendingBindings();
            }
        });

        setRefreshListener(new ListRefreshListener<NotificationItem>() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

            }

            // Loads whatever page the pager holds at that moment; the list is cleared first only
            // if that page is 1.
            @Override
            public void onRefresh() {
                loadNotifications();
            }

            @Override
            public void onLoadMore(BaseQuickAdapter<NotificationItem, BaseViewHolder> adapter) {
                // The page is advanced before loading, so the request asks for the next page and
                // showNotifications appends its rows.
                setPage(getPage() + 1);
                loadNotifications();
            }
        });
        addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // position is used directly as an index into items, the adapter's backing list.
                NotificationItem item = items.get(position);
                ARouter.getInstance().build("/hubert/NotificationDetail")
                        .withString("type", item.getType())
                        .withString("title", item.getTitle())
                        .withString("time", item.getTime())
                        .withString("content", item.getContent()).navigation();
            }
        });
    }

    private void loadNotifications() {
        NotificationSub notificationSub = new NotificationSub();
        // The page number is read when the request is built, so in onLoadMore setPage must run
        // before this call.
        notificationSub.setPage(getPager().getPage());
        ApiClient.create(UserApi.class).getNotices(notificationSub).enqueue(
                new BaseRequestCallback<HttpResult<ListData<MsgMo>>>(getPager()) {
                    @Override
                    public void onSuccess(Call<HttpResult<ListData<MsgMo>>> call, Response<HttpResult<ListData<MsgMo>>> response) {
                        showNotifications(response.body().getData().getList());
                    }
                }
        );
    }

    private void showNotifications(List<MsgMo> list) {
        // Page 1 means a fresh load, so old rows are dropped; any other page keeps them and
        // appends.
        if (getPager().getPage() == 1) {
            items.clear();
        }

        for (MsgMo mo : list) {
            NotificationItem item = new NotificationItem();
            item.setContent(mo.getContent());
            item.setTitle(mo.getTitle());
            item.setType(mo.getType_name());
            item.setTime(mo.getCreated_at());
            item.setId(mo.getId());
            items.add(item);
        }
        // Redraws the whole list after each batch, even when the batch is empty.
        getAdapter().notifyDataSetChanged();
    }
}
