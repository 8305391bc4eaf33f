/*
 * Lists the buyer's orders for one status filter as a paged list and handles the per-order
 * buttons. loadOrders requests the current page, and bindOrders turns each OrderMo into a
 * ProductItemViewModel. Each item's selectedIndex and button texts come from one apply*State
 * method per server status. The child-click listener reads the view id and selectedIndex to pick a
 * route, a payment request or a confirmation dialog; confirmed actions call the server and refresh
 * the pager on success. The adapter and the click handlers share the orders list with bindOrders,
 * indexed by adapter position.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;
import com.alibaba.android.arouter.launcher.ARouter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.teltevex.basic.BaseDataBindingAdapter;
import com.teltevex.basic.BaseDataBindingViewHolder;
import com.teltevex.network.entity.HttpResult;
import com.teltevex.network.entity.ListData;
import com.teltevex.weiapplication.module.good.dataModel.ToPayMo;
import com.teltevex.weiapplication.module.user.dataModel.OrderMo;
import com.teltevex.weiapplication.module.user.dataModel.sub.MybuyOrderSub;
import com.teltevex.weiapplication.module.user.dataModel.sub.OrderSub;

import in.srain.cube.views.ptr.PtrFrameLayout;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Buyer's order list for one status filter. Each row's selectedIndex is derived from the server
 * status in bindOrders and decides what the item_back_im, item_gotodetail and item_action_tv
 * buttons do.
 */
public class OrderListViewModel extends BaseListFragment {
    private String statusFilter;
    /**
     * Given to the adapter in initViews; bindOrders only clears and appends to this same list, and
     * click handlers read it by adapter position.
     */
    private ArrayList<ProductItemViewModel> orders;

    public OrderListViewModel(String statusFilter) {
        this.statusFilter = statusFilter;
        orders = new ArrayList<>();
        // initViews installs the adapter and listeners before the first request is sent.
        initViews();
        loadOrders(statusFilter);
    }

    private void initViews() {
        // 11dp converted to pixels is used for both spacing arguments of the decoration.
        int space = DensityUtil.dp2px(AppContext.getContext(), 11.0F);
        SpaceItemDecoration decoration = new SpaceItemDecoration(space, space);
        addItemDecoration(decoration);
        setSpanCount(0);
        setAdapter(new BaseDataBindingAdapter(R.layout.mybuy_item, orders) {
            @Override
            public void convert(BaseViewHolder helper, Object item) {
                bindItem((BaseDataBindingViewHolder) helper, (ProductItemViewModel) item);
            }

            protected void bindItem(BaseDataBindingViewHolder holder, ProductItemViewModel item) {
                ViewDataBinding binding = holder.getBinding();
                binding.setVariable(BR.item, item);
                // Registers the five child views whose clicks reach onSimpleItemChildClick.
                holder.addOnClickListener(R.id.item_back_im);
                holder.addOnClickListener(R.id.item_action_tv);
                holder.addOnClickListener(R.id.item_gotodetail);
                holder.addOnClickListener(R.id.item_phone_im);
                holder.addOnClickListener(R.id.item_shop_tv);
                binding.executePendingBindings();
            }
        });
        addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // Tapping the row itself opens the order detail with the order id, which
                // bindOrders stores in count.
                ARouter.getInstance().build("/hubert/OrderDetail").withInt("id", orders.get(position).getCount()).navigation();
            }

            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ProductItemViewModel item = orders.get(position);
                // selectedIndex 1 to 7 stands for server status 0, 3, 6, 9, 15, 12 and 13
                // respectively, as set in bindOrders.
                int index = item.getSelectedIndex();
                switch (view.getId()) {
                    case R.id.item_back_im:
                        // Refund request is reachable from item_back_im only for shipped (3) and
                        // to-evaluate (4) rows, which both label that button "申请退款".
                        if (index == 3 || index == 4) {
                            openApplyBack(item);
                        }
                        break;
                    case R.id.item_gotodetail:
                        // An index outside 1 to 7 matches no branch and the tap does nothing; for
                        // example, a status 6 row has index 3 and gets the confirm-receipt dialog
                        // with its id as a string.
                        if (index == 1) {
                            payOrder(item);
                        } else if (index == 2) {
                            openApplyBack(item);
                        } else if (index == 3) {
                            showConfirmReceiptDialog(item.getCount() + "");
                        } else if (index == 4) {
                            openEvaluation(item.getCount());
                        } else if (index == 5) {
                            openEvaluation(item.getCount());
                        } else if (index == 6) {
                            showDeleteOrderDialog(item.getCount() + "");
                        } else if (index == 7) {
                            openAddLogistics(item.getCount());
                        }
                        break;
                    case R.id.item_action_tv:
                        if (index == 1) {
                            // Only index 1 rows can cancel from this button; indexes 3 and 4 open
                            // the logistics page with the order id as a string, and other indexes
                            // ignore the tap.
                            showCancelOrderDialog(item.getCount() + "");
                        } else if (index == 3 || index == 4) {
                            openLogistics(item.getCount() + "");
                        }
                        break;
                    case R.id.item_phone_im:
                        // The phone button opens the chat with whatever is stored in extra.
                        openChat(item.getExtra());
                        break;
                    case R.id.item_shop_tv:
                        // Opens the shop page with the seller member id kept in sold and the
                        // seller name kept in title.
                        ARouter.getInstance().build("/hubert/Shop").withInt("id", item.getSold()).withString("name", item.getTitle()).navigation();
                        break;
                }
            }
        });
        // onRefresh reloads and onLoadMore loads the next page; onRefreshBegin is left empty.
        setRefreshListener(new ListRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

            }

            @Override
            public void onRefresh() {
                // Requests the pager's current page; bindOrders clears the list only if that page
                // is 1.
                loadOrders(statusFilter);
            }

            @Override
            public void onLoadMore(BaseQuickAdapter adapter) {
                // Advances the page before loading, so the response is appended instead of
                // replacing the list.
                setPage(getPage() + 1);
                loadOrders(statusFilter);
            }
        });
    }

    public void refreshList() {
        // Delegates to the pager; the success handlers of the order actions make the same call
        // after changing an order.
        getPager().refresh();
    }

    private void loadOrders(String status) {
        OrderSub sub = new OrderSub();
        // The page is read here at request time, and bindOrders reads it again when the response
        // arrives to decide whether to clear.
        sub.setPage(getPager().getPage());
        sub.setStatus(status);
        ApiClient.create(UserApi.class).getBuyOrders(sub).enqueue(new BaseRequestCallback<HttpResult<ListData<OrderMo>>>(getPager()) {
            @Override
            public void onSuccess(Call<HttpResult<ListData<OrderMo>>> call, Response<HttpResult<ListData<OrderMo>>> response) {
                // getData() and getList() are dereferenced without checks, so a success response
                // needs a non-null data object with a non-null list.
                bindOrders(response.body().getData().getList());
            }
        });
    }

    private void bindOrders(List<OrderMo> data) {
        // Page 1 replaces the list and later pages append; for example, 10 orders on page 1 then
        // 10 on page 2 leave 20 rows.
        if (getPager().getPage() == 1) {
            orders.clear();
        }
        for (OrderMo orderMo : data) {
            ProductItemViewModel item = new ProductItemViewModel();
            int type = orderMo.getStatus();
            // Statuses other than 0, 3, 6, 9, 15, 12 and 13 get no apply*State call, so their row
            // keeps ProductItemViewModel's defaults for selectedIndex and button texts.
            if (type == 0) {
                applyUnpaidState(item);
            } else if (type == 3) {
                applyRefundState(item);
            } else if (type == 6) {
                applyShippedState(item);
            } else if (type == 9) {
                applyToEvaluateState(item);
            } else if (type == 15) {
                applyEvaluatedState(item);
            } else if (type == 12) {
                applyRefundCancelledState(item);
            } else if (type == 13) {
                applyReturnedState(item);
            }
            // Runs after the apply*State call and so overrides any accent it set: statuses 1, 15
            // and 16 get colorAccent, and all others get colorPrimarySecond.
            if (type == 1 || type == 15 || type == 16) {
                item.setAccentColor(AppContext.getContext().getResources().getColor(R.color.colorAccent));
            } else {
                item.setAccentColor(AppContext.getContext().getResources().getColor(R.color.colorPrimarySecond));
            }
            // model holds the total money, which openApplyBack sends as money. count holds the
            // order id used by the detail route and the order actions. size holds the icon image,
            // color the status name, brand the title and label the expire time.
            item.setModel(orderMo.getTotal_money());

            item.setSize(orderMo.getIcon_image());
            item.setColor(orderMo.getStatus_name());
            item.setBrand(orderMo.getTitle());
            item.setLabel(orderMo.getExpire_time());
            item.setCount(orderMo.getId());

            // extra holds the seller IM username, which the phone button opens the chat with;
            // sold holds the seller member id for the shop route.
            item.setStock(orderMo.getGood_id());
            item.setRemark(orderMo.getBuyer_im_username());
            item.setExtra(orderMo.getSeller_im_username());
            item.setSubtitle(orderMo.getCreated_at());
            item.setTitle(orderMo.getSeller_name());
            item.setSold(orderMo.getSeller_member_id());
            // Every row gets the same contact text and a visible count.
            item.setOrigin("联系卖家");
            item.setCountVisibility(View.VISIBLE);
            orders.add(item);
        }
        getAdapter().notifyDataSetChanged();
        if (orders == null || orders.isEmpty()) {
            setEmptyState(11);
        }
    }

    private void applyUnpaidState(ProductItemViewModel item) {
        // Index 1 rows are the only ones that can pay (item_gotodetail) or cancel
        // (item_action_tv).
        item.setSelectedIndex(1);
        item.setOriginalPriceText("取消订单");
        item.setPriceText("我要付款");
        item.setSubtitleVisibility(View.VISIBLE);
        item.setIconVisibility(View.VISIBLE);
        item.setPriceVisibility(View.VISIBLE);
    }

    private void applyRefundState(ProductItemViewModel item) {
        item.setSelectedIndex(2);
        item.setPriceText("申请退款");
        item.setPriceVisibility(View.VISIBLE);
    }

    private void applyShippedState(ProductItemViewModel item) {
        // Besides the texts, sets a logistics thumbnail and primary color. Indexes 3 and 4 share
        // the refund and logistics buttons and differ on item_gotodetail, where 3 confirms receipt
        // and 4 opens evaluation.
        item.setSelectedIndex(3);
        item.setMarketPriceText("申请退款");
        item.setOriginalPriceText("查看物流");
        item.setPriceText("确认收货");
        item.setThumbnail(AppContext.getContext().getResources().getDrawable(R.mipmap.logisitics));
        item.setPrimaryColor(AppContext.getContext().getResources().getColor(R.color.colorPrimarySecond));
        item.setTitleVisibility(View.VISIBLE);
        item.setSubtitleVisibility(View.VISIBLE);
        item.setPriceVisibility(View.VISIBLE);
    }

    private void applyToEvaluateState(ProductItemViewModel item) {
        item.setSelectedIndex(4);
        item.setMarketPriceText("申请退款");
        item.setOriginalPriceText("查看物流");
        item.setPriceText("我要评价");
        item.setTitleVisibility(View.VISIBLE);
        item.setSubtitleVisibility(View.VISIBLE);
        item.setPriceVisibility(View.VISIBLE);
    }

    private void applyEvaluatedState(ProductItemViewModel item) {
        item.setSelectedIndex(5);
        item.setPriceText("我要评价");
        // bindOrders later overwrites this accent with the same colorAccent, since status 15 is
        // among those given it; the price is set to GONE here, while every other apply*State
        // method shows it.
        item.setAccentColor(AppContext.getContext().getResources().getColor(R.color.colorAccent));
        item.setPriceVisibility(View.GONE);
    }

    private void applyRefundCancelledState(ProductItemViewModel item) {
        // Index 6 rows reach showDeleteOrderDialog from item_gotodetail.
        item.setSelectedIndex(6);
        item.setPriceText("取消退款");
        item.setPriceVisibility(View.VISIBLE);
    }

    private void applyReturnedState(ProductItemViewModel item) {
        item.setSelectedIndex(7);
        item.setPriceText("退货");
        item.setPriceVisibility(View.VISIBLE);
    }

    private void openEvaluation(int id) {
        // Index 4 and index 5 rows both land here, with the order id as an int extra named id.
        ARouter.getInstance().build("/hubert/Eva").withInt("id", id).navigation();
    }

    private void openApplyBack(ProductItemViewModel item) {
        // Passes the order id and the total money kept in model to the refund-request page.
        ARouter.getInstance().build("/hubert/ApplyBack")
                .withInt("id", item.getCount())
                .withString("money", item.getModel()).navigation();
    }

    private void showDeleteOrderDialog(final String id) {
        // Cancel only dismisses; confirm starts deleteOrder and dismisses at once, without waiting
        // for the response.
        DialogUtil.showConfirmDialog(
                ActivityHolder.getTopActivity(), R.string.delete_order_confirmation, R.string.cancel, new ConfirmDialog.CancelListener() {
                    @Override
                    public void onCancel(ConfirmDialog dialog) {
                        dialog.dismiss();
                    }
                }, R.string.confirm, new ConfirmDialog.AlertDialogListener() {
                    @Override
                    public void onConfirm(ConfirmDialog dialog) {
                        deleteOrder(id);
                        dialog.dismiss();
                    }
                }, false);
    }

    private void deleteOrder(String id) {
        MybuyOrderSub sub = new MybuyOrderSub();
        sub.setOrder_id(id);
        // Sends the order id to the cancelRefund endpoint, shows the server's message and
        // refreshes the pager.
        ApiClient.create(UserApi.class).cancelRefund(sub).enqueue(new BaseRequestCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                ToastUtil.show(response.body().getMsg());
                getPager().refresh();
            }
        });
    }

    private void openAddLogistics(int id) {
        // The type extra is fixed at 1 for this route.
        ARouter.getInstance().build("/hubert/AddLogistic").withInt("id", id).withInt("type", 1).navigation();
    }

    private void payOrder(ProductItemViewModel item) {
        MybuyOrderSub sub = new MybuyOrderSub();
        // The int id from count is turned into the string order_id the request carries.
        sub.setOrder_id(item.getCount() + "");
        requestPay(sub);
    }

    private void requestPay(MybuyOrderSub sub) {
        ApiClient.create(UserApi.class).payOrder(sub).enqueue(new BaseRequestCallback<HttpResult<ToPayMo>>() {
            @Override
            public void onSuccess(Call<HttpResult<ToPayMo>> call, Response<HttpResult<ToPayMo>> response) {
                // No payment is started here: the order_info string is posted on EventBus in a
                // TextHolder for a subscriber to act on.
                EventBus.getDefault().post(new TextHolder(response.body().getData().getOrder_info()));
            }
        });
    }

    private void showCancelOrderDialog(final String id) {
        // Same confirm pattern as showDeleteOrderDialog, ending in cancelOrder.
        DialogUtil.showConfirmDialog(
                ActivityHolder.getTopActivity(), R.string.cancel_order_confirmation, R.string.cancel, new ConfirmDialog.CancelListener() {
                    @Override
                    public void onCancel(ConfirmDialog dialog) {
                        dialog.dismiss();
                    }
                }, R.string.confirm, new ConfirmDialog.AlertDialogListener() {
                    @Override
                    public void onConfirm(ConfirmDialog dialog) {
                        cancelOrder(id);
                        dialog.dismiss();
                    }
                }, false);
    }

    private void cancelOrder(String id) {
        MybuyOrderSub sub = new MybuyOrderSub();
        sub.setOrder_id(id);
        ApiClient.create(UserApi.class).cancelOrder(sub).enqueue(new BaseRequestCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // Shows a fixed success text instead of the server message, then refreshes the
                // pager.
                ToastUtil.show("取消订单成功");
                getPager().refresh();
            }
        });
    }

    private void showConfirmReceiptDialog(final String id) {
        // Same confirm pattern, ending in confirmReceipt for index 3 rows.
        DialogUtil.showConfirmDialog(
                ActivityHolder.getTopActivity(), R.string.receive_confirmation, R.string.cancel, new ConfirmDialog.CancelListener() {
                    @Override
                    public void onCancel(ConfirmDialog dialog) {
                        dialog.dismiss();
                    }
                }, R.string.confirm, new ConfirmDialog.AlertDialogListener() {
                    @Override
                    public void onConfirm(ConfirmDialog dialog) {
                        confirmReceipt(id);
                        dialog.dismiss();
                    }
                }, false);
    }

    private void confirmReceipt(String id) {
        MybuyOrderSub sub = new MybuyOrderSub();
        sub.setOrder_id(id);
        ApiClient.create(UserApi.class).confirmReceipt(sub).enqueue(new BaseRequestCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                ToastUtil.show("已确认收货");
                getPager().refresh();
            }
        });
    }

    private void openLogistics(String id) {
        ARouter.getInstance().build("/hubert/Logistic").withString("id", id).navigation();
    }

    private void openChat(String imUsername) {
        // Hands the seller IM username kept in extra to PhoneDialer.dial, with the top activity as
        // context.
        PhoneDialer.dial(ActivityHolder.getTopActivity(), imUsername);
    }
}
