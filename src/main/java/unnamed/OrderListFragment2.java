/*
 * Shows one tab of a list screen, chosen by tabType: buyer orders, seller orders filtered by
 * status, or the user's own goods, all as ProductItemViewModel rows in a shared items list. The
 * constructor builds the recycler and starts the first load. Pull-to-refresh and load-more run
 * loadOrders again, and showOrders and showGoods clear the list only on page 1, otherwise
 * appending. Each row's selectedIndex (0 for goods, 1 to 6 for order actions) decides what its
 * child clicks do. Several generic row fields carry ids and usernames. Confirmed delete,
 * cancel-refund and complete-return requests refresh the pager on success.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;
import com.alibaba.android.arouter.launcher.ARouter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.teltevex.basic.BaseDataBindingAdapter;
import com.teltevex.basic.BaseDataBindingViewHolder;
import com.teltevex.network.entity.HttpResult;
import com.teltevex.network.entity.ListData;
import com.teltevex.weiapplication.module.good.dataModel.GoodsMo;
import com.teltevex.weiapplication.module.good.dataModel.ShopMo;
import com.teltevex.weiapplication.module.good.dataModel.sub.GoodInfoSub;
import com.teltevex.weiapplication.module.good.dataModel.sub.GoodsSub;
import com.teltevex.weiapplication.module.user.dataModel.OrderMo;
import com.teltevex.weiapplication.module.user.dataModel.sub.MyGoodSub;
import com.teltevex.weiapplication.module.user.dataModel.sub.MybuyOrderSub;
import com.teltevex.weiapplication.module.user.dataModel.sub.OrderSub;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;
import retrofit2.Call;
import retrofit2.Response;

public class OrderListFragment2 extends BaseListFragment {
    /**
     * The adapter is built on this same instance, so rows are changed in place and then announced
     * with notifyDataSetChanged. A click position indexes straight into it.
     */
    private ArrayList<ProductItemViewModel> items; // view items
    /**
     * "0" is the buyer tab, "all" lists goods, and "1" lists seller orders of every status. Any
     * other value, such as "6", is sent as the seller status filter.
     */
    private String tabType; // "0": buyer orders, "all": own goods, else seller orders

    /**
     * Loading starts here, so the tab type must be known at construction.
     */
    public OrderListFragment2(String nTabType) {
        tabType = nTabType;
        items = new ArrayList<>();
        setupRecycler();
        loadOrders(tabType);
    }

    private void setupRecycler() {
        // 11 dp is converted to pixels once and used for both spacing arguments.
        int spaceHeight = DensityUtil.dp2px(AppContext.getContext(), 11.0f);
        addItemDecoration(new SpaceItemDecoration(spaceHeight, spaceHeight));
        setSpanCount(0);
        // Each row binds its model and registers six child view ids. Only clicks on those ids
        // reach onSimpleItemChildClick.
        setAdapter(new BaseDataBindingAdapter<ProductItemViewModel>(R.layout.mybuy_item, items) {
            @Override
            protected void convert(BaseDataBindingViewHolder holder, ProductItemViewModel model) {
                ViewDataBinding binding = holder.getBinding();
                binding.setVariable(BR.item, model);
                holder.addOnClickListener(R.id.item_back_im);
                holder.addOnClickListener(R.id.item_action_tv);
                holder.addOnClickListener(R.id.item_gotodetail);
                holder.addOnClickListener(R.id.item_phone_im);
                holder.addOnClickListener(R.id.item_goodsdetail);
                holder.addOnClickListener(R.id.item_shop_tv);
                // Applies the new binding now instead of on the next frame, so recycled rows do
                // not briefly show the old model.
                binding.executePendingBindings();
            }
        });
        addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                ProductItemViewModel item = items.get(position);
                if (item.getSelectedIndex() == 0) {

                } else {
                    if (tabType.equals("0")) {
                        ARouter.getInstance().build("/hubert/OrderDetail").withInt("id", item.getCount()).withInt("type", 0).navigation();
                    } else {
                        ARouter.getInstance().build("/hubert/OrderDetail").withInt("id", item.getCount()).withInt("type", 1).navigation();
                    }
                }
            }

            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The same button id means different things depending on selectedIndex. For
                // example, item_action_tv refreshes a good at index 0 but opens logistics at index
                // 5.
                ProductItemViewModel item = items.get(position);
                int nSelect = item.getSelectedIndex();
                switch (view.getId()) {
                    case R.id.item_action_tv:
                        if (nSelect == 0) { // 刷新商品
                            // Stock holds the good id for both goods rows and order rows. The
                            // position is passed so that only this row's labels change on success.
                            refreshGood(item.getStock(), position);
                        } else if (nSelect == 5) { // 查看物流
                            navigateLogistic(item.getCount() + "");
                        }
                        break;
                    case R.id.item_gotodetail:
                        if (nSelect == 0) {
                            // Rank holds the category id, which navigateIssue turns into the route
                            // type.
                            navigateIssue(item.getCount(), item.getRank());//设置商品
                        } else if (nSelect == 1) { // 物流信息
                            navigateLogistic(item.getCount() + "");
                        } else if (nSelect == 2) { // 发货
                            navigateAddLogisticSeller(item.getCount());
                        } else if (nSelect == 3) { // 退款信息
                            navigateBackDetail(item.getCount());
                        } else if (nSelect == 4) { // 取消退款
                            confirmCancelRefund(item.getCount() + "");
                        } else if (nSelect == 5) { // 完成退货
                            confirmCompleteReturn(item.getCount() + "");
                        } else if (nSelect == 6) { // 退货物流
                            navigateAddLogistic(item.getCount());
                        }
                        break;
                    case R.id.item_phone_im:
                        // The buyer tab chats with the seller IM username stored in extra. Other tabs
                        // chat with the buyer IM username stored in remark.
                        if (tabType.equals("0")) {
                            openChat(item.getExtra());
                        } else {
                            openChat(item.getRemark());
                        }
                        break;
                    case R.id.item_goodsdetail:
                        // Stock is the good id. The good is deleted only after confirming in the
                        // dialog.
                        confirmDeleteGood(item.getStock());//删除
                        break;
                    case R.id.item_shop_tv: //进入店铺
                        if (tabType.equals("0")) {
                            // Sold holds the seller member id and title the seller name, both set
                            // in showOrders. Only the buyer tab routes to the shop.
                            ARouter.getInstance().build("/hubert/Shop").withInt("id", item.getSold()).withString("name", item.getTitle()).navigation();
                        }
                        break;
                }
            }
        });
        // Pull-to-refresh reloads the current tab and load-more loads its next page. Refresh-begin
        // does nothing here.
        setRefreshListener(new ListRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
            }

            @Override
            public void onLoadMore(BaseQuickAdapter adapter) {
                // Moves to the next page before loading, so the show methods append rather than
                // clear.
                setPage(getPage() + 1);
                loadOrders(tabType);
            }

            @Override
            public void onRefresh() {
                // Reloads with the pager's current page. The list is cleared only when that page
                // is 1.
                loadOrders(tabType);
            }
        });
    }

    private void refreshGood(int nGoodId, int inputPos) {
        //重新刷新这个商品
        GoodInfoSub request = new GoodInfoSub();
        request.setGood_id(nGoodId);
        // On success only this row changes, to the gray already-refreshed state that bindGoodItem
        // gives goods that cannot be refreshed. The list is not reloaded.
        ApiClient.create(GoodsApi.class).refreshGoods(request).enqueue(new BaseRequestCallback<HttpResult>(getPager()) {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                items.get(inputPos).setOriginalPriceText("已刷新");
                items.get(inputPos).setPlaceholder(AppContext.getContext().getResources().getDrawable(R.drawable.btn_gray_border));
                items.get(inputPos).setSecondaryColor(AppContext.getContext().getResources().getColor(R.color.text_gray));
                ToastUtil.show("刷新成功");

            }
        });
    }

    private void requestOrders(OrderSub request) {
        // Used only by the buyer tab. Both order requests feed the same showOrders.
        ApiClient.create(UserApi.class).getBuyOrders(request).enqueue(new BaseRequestCallback<HttpResult<ListData<OrderMo>>>(getPager()) {
            @Override
            public void onSuccess(Call<HttpResult<ListData<OrderMo>>> call, Response<HttpResult<ListData<OrderMo>>> response) {
                showOrders(response.body().getData().getList());
            }
        });
    }

    private void requestOrdersByStatus(OrderSub request) {
        // Used for every seller tab. The status in the request decides the filter.
        ApiClient.create(UserApi.class).getSellOrders(request).enqueue(new BaseRequestCallback<HttpResult<ListData<OrderMo>>>(getPager()) {
            @Override
            public void onSuccess(Call<HttpResult<ListData<OrderMo>>> call, Response<HttpResult<ListData<OrderMo>>> response) {
                showOrders(response.body().getData().getList());
            }
        });
    }

    private void loadGoods() {
        //加载我出售的商品全部,
        GoodsSub request = new GoodsSub();
        // Goods are paged by the pager's page number, and uid comes from the current user session.
        request.setPage(getPager().getPage());
        request.setUid(UserSession.getUid());
        ApiClient.create(GoodsApi.class).getShopGoodsList(request).enqueue(new BaseRequestCallback<HttpResult<ShopMo<GoodsMo>>>(getPager()) {
            @Override
            public void onSuccess(Call<HttpResult<ShopMo<GoodsMo>>> call, Response<HttpResult<ShopMo<GoodsMo>>> response) {
                ShopMo<GoodsMo> data = response.body().getData();
                showGoods(data.getList());
            }
        });
    }

    /**
     * The parameter is always the tabType field. The buyer tab sends status "12", "1" becomes
     * "all", and "all" skips the order request entirely to load goods.
     */
    private void loadOrders(String tabType) {
        OrderSub request = new OrderSub();
        request.setPage(getPager().getPage());
        if (tabType.equals("0")) {
            request.setStatus("12");
            requestOrders(request);
        } else if (tabType.equals("all")) {
            loadGoods();
        } else if (tabType.equals("1")) {
            request.setStatus("all");
            requestOrdersByStatus(request);
        } else {
            request.setStatus(tabType);
            requestOrdersByStatus(request);
        }
    }

    private void showGoods(List<GoodsMo> list) {
        // Page 1 replaces the rows. Later pages append to the rows from earlier pages.
        if (getPager().getPage() == 1) {
            items.clear();
        }
        for (GoodsMo goodsMo : list) {
            ProductItemViewModel item = new ProductItemViewModel();
            // Runs first so that selectedIndex 0 and the refresh button state are set before the
            // data fields.
            bindGoodItem(item, goodsMo.getCate_id(), goodsMo.isIs_can_refresh());
            item.setModel(goodsMo.getPrice());
            item.setSize(goodsMo.getIcon_image());
            item.setBrand(goodsMo.getTitle());
            // Count and stock both hold the good id. Count is used for editing, stock for
            // refreshing and deleting.
            item.setCount(goodsMo.getId());
            item.setStock(goodsMo.getId());
            item.setPieces(goodsMo.getStor_nu());
            item.setIcon(null);
            item.setBadge(null);
            item.setTitle("发布时间");
            item.setSubtitle(goodsMo.getCreated_at());
            // Stored in rank so that the edit route can pick its type later.
            item.setRank(goodsMo.getCate_id());
            items.add(item);
        }
        getAdapter().notifyDataSetChanged();
        if (items == null || items.isEmpty()) {
            // 11 is the empty-state kind this list passes when no rows remain after the update.
            setEmptyState(11);
        }
    }

    private void showOrders(List<OrderMo> list) {
        if (getPager().getPage() == 1) {
            items.clear();
        }
        for (OrderMo orderMo : list) {
            ProductItemViewModel item = new ProductItemViewModel();
            // Statuses 3 (ship) and 6 (logistics) get an action on every tab. 12 and 13 give
            // cancel-refund and return on the buyer tab, while 12 and 14 give refund detail and
            // complete return on the other tabs. Other statuses get no action setter, so
            // selectedIndex keeps the model's default.
            int nStatus = orderMo.getStatus();
            if (nStatus == 3) {
                setShipAction(item);
            } else if (nStatus == 6) {
                setLogisticsAction(item);
            } else if (nStatus == 12 && tabType.equals("0")) {
                setCancelRefundAction(item);
            } else if (nStatus == 13 && tabType.equals("0")) {
                setReturnAction(item);
            } else if (nStatus == 12 && !tabType.equals("0")) {
                setRefundDetailAction(item);
            } else if (nStatus == 14 && !tabType.equals("0")) {
                setCompleteReturnAction(item);
            }
            if (tabType.equals("0")) {
                item.setOrigin("联系卖家");
                item.setCountVisibility(View.VISIBLE);
            } else {
                item.setOrigin("联系买家");
                item.setCountVisibility(View.VISIBLE);
                item.setIcon(null);
            }
            // Statuses 1, 15 and 16 get gray accents and every other status red. For example, 6 is
            // red and 15 is gray.
            if (nStatus != 1 && nStatus != 15 && nStatus != 16) {
                item.setAccentColor(AppContext.getContext().getResources().getColor(R.color.text_red));
            } else {
                item.setAccentColor(AppContext.getContext().getResources().getColor(R.color.text_border_gray));
            }
            item.setModel(orderMo.getTotal_money());
            item.setSize(orderMo.getIcon_image());
            item.setColor(orderMo.getStatus_name());
            item.setBrand(orderMo.getTitle());
            item.setLabel(orderMo.getExpire_time());
            // Count holds the order id and stock the good id. Extra and remark hold the seller and
            // buyer IM usernames, which item_phone_im picks from by tab.
            item.setCount(orderMo.getId());
            item.setStock(orderMo.getGood_id());
            item.setExtra(orderMo.getSeller_im_username());
            item.setRemark(orderMo.getBuyer_im_username());
            item.setTitle(orderMo.getSeller_name());//店铺名称
            item.setSold(orderMo.getSeller_member_id());//店铺id
            item.setSubtitle(orderMo.getCreated_at());
            items.add(item);
        }
        getAdapter().notifyDataSetChanged();
        if (items == null || items.isEmpty()) {
            setEmptyState(11);
        }
    }

    private void bindGoodItem(ProductItemViewModel item, int nCategory, boolean check) {
        // Index 0 marks a goods row, which the click handlers read as the goods actions (refresh,
        // edit, delete).
        item.setSelectedIndex(0);
        // True gives a red, active refresh button. False gives the gray already-refreshed state.
        if (check) {
            item.setPlaceholder(AppContext.getContext().getResources().getDrawable(R.drawable.shape_red_border));
            item.setSecondaryColor(AppContext.getContext().getResources().getColor(R.color.text_red));
            item.setOriginalPriceText("刷新");
        } else {
            item.setPlaceholder(AppContext.getContext().getResources().getDrawable(R.drawable.btn_gray_border));
            item.setSecondaryColor(AppContext.getContext().getResources().getColor(R.color.text_gray));
            item.setOriginalPriceText("已刷新");
        }
        item.setPriceText("修改商品");
        item.setPriceVisibility(View.VISIBLE);
        item.setSubtitleVisibility(View.VISIBLE);
        // Category 1 hides both the badge and the checked flag. Every other category shows them.
        if (nCategory == 1) {
            item.setBadgeVisibility(View.GONE);
            item.setCheckedFlag(View.GONE);
        } else {
            item.setBadgeVisibility(View.VISIBLE);
            item.setCheckedFlag(View.VISIBLE);
        }
        item.setSizeVisibility(View.VISIBLE);
    }

    private void setShipAction(ProductItemViewModel item) {
        // Index 2 sends the detail-button click to the seller add-logistics route with type 0.
        item.setSelectedIndex(2);
        item.setPriceText("发货");
        item.setThumbnail(AppContext.getContext().getResources().getDrawable(R.drawable.shape_red_border));
        item.setPrimaryColor(AppContext.getContext().getResources().getColor(R.color.text_red));
        item.setPriceVisibility(View.VISIBLE);
    }

    private void setLogisticsAction(ProductItemViewModel item) {
        // Index 1 sends the detail-button click to the logistics screen.
        item.setSelectedIndex(1);
        item.setPriceText("物流信息");
        item.setPriceVisibility(View.VISIBLE);
    }

    private void setRefundDetailAction(ProductItemViewModel item) {
        // Index 3 opens the refund detail screen.
        item.setSelectedIndex(3);
        item.setPriceText("退款详情");
        item.setPriceVisibility(View.VISIBLE);
    }

    private void setCancelRefundAction(ProductItemViewModel item) {
        // Index 4 opens the cancel-refund confirmation.
        item.setSelectedIndex(4);
        item.setPriceText("取消退款");
        item.setPriceVisibility(View.VISIBLE);
    }

    private void setCompleteReturnAction(ProductItemViewModel item) {
        // Index 5 uses two buttons: the detail button completes the return, and the action button,
        // labelled through originalPriceText, opens logistics.
        item.setSelectedIndex(5);
        item.setPriceText("完成退货");
        item.setPriceVisibility(View.VISIBLE);
        item.setOriginalPriceText("查看物流");
        item.setSubtitleVisibility(View.VISIBLE);
    }

    private void setReturnAction(ProductItemViewModel item) {
        // Index 6 routes to add-logistics with type 1 for the buyer's return shipment.
        item.setSelectedIndex(6);
        item.setPriceText("退货");
        item.setPriceVisibility(View.VISIBLE);
    }

    /**
     * Confirming calls cancelRefund, which sends the request.
     */
    private void confirmCancelRefund(String orderNumber) {
        DialogUtil.showConfirmDialog(ActivityHolder.getTopActivity(), R.string.sure_cancel_refund,
                R.string.cancel, new ConfirmDialog.CancelListener() {
                    @Override
                    public void onCancel(ConfirmDialog dialog) {
                        dialog.dismiss();
                    }
                }, R.string.confirm, new ConfirmDialog.AlertDialogListener() {
                    @Override
                    public void onConfirm(ConfirmDialog dialog) {
                        cancelRefund(orderNumber);
                        dialog.dismiss();
                    }
                }, false);
    }

    private void cancelRefund(String orderNumber) {
        MybuyOrderSub request = new MybuyOrderSub();
        request.setOrder_id(orderNumber);
        ApiClient.create(UserApi.class).cancelRefund(request).enqueue(new BaseRequestCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                ToastUtil.show(response.body().getMsg());
                // Refreshing the pager reloads the list so that the changed order status shows.
                getPager().refresh();
            }
        });
    }

    /**
     * Type 1 only for category 1, so category 3 gives type 0.
     */
    private void navigateIssue(int inputId, int nRank) {
        if (nRank == 1) {
            ARouter.getInstance().build("/hubert/Issue").withInt("type", 1).withInt("id", inputId).navigation();
        } else {
            ARouter.getInstance().build("/hubert/Issue").withInt("type", 0).withInt("id", inputId).navigation();
        }
    }

    private void confirmDeleteGood(int inputId) {
        // The good is only deleted from the confirm listener. Cancel just closes the dialog.
        DialogUtil.showConfirmDialog(ActivityHolder.getTopActivity(), R.string.ask_delete_goods,
                R.string.cancel, new ConfirmDialog.CancelListener() {
                    @Override
                    public void onCancel(ConfirmDialog dialog) {
                        dialog.dismiss();
                    }
                }, R.string.confirm, new ConfirmDialog.AlertDialogListener() {
                    @Override
                    public void onConfirm(ConfirmDialog dialog) {
                        deleteGood(inputId);
                        dialog.dismiss();
                    }
                }, false);
    }

    private void deleteGood(int nGoodId) {
        MyGoodSub request = new MyGoodSub();
        request.setGood_id(nGoodId);
        ApiClient.create(UserApi.class).deleteMyGood(request).enqueue(new BaseRequestCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                ToastUtil.show(response.body().getMsg());
                // After deleting, the pager is refreshed so that the removed good leaves the list.
                getPager().refresh();
            }
        });
    }

    private void navigateBackDetail(int inputId) {
        ARouter.getInstance().build("/hubert/BackDetail").withInt("id", inputId).navigation();
    }

    private void navigateAddLogisticSeller(int inputId) {
        // Type 0 is the seller's shipment, matching index 2.
        ARouter.getInstance().build("/hubert/AddLogistic").withInt("id", inputId).withInt("type", 0).navigation();
    }

    private void openChat(String imUsername) {
        // The value is the IM user that PhoneDialer.dial opens the chat with, not a link.
        PhoneDialer.dial(ActivityHolder.getTopActivity(), imUsername);
    }

    private void confirmCompleteReturn(String id) {
        // Reuses the confirm-receipt prompt for completing a return.
        DialogUtil.showConfirmDialog(ActivityHolder.getTopActivity(), R.string.sure_receive,
                R.string.cancel, new ConfirmDialog.CancelListener() {
                    @Override
                    public void onCancel(ConfirmDialog dialog) {
                        dialog.dismiss();
                    }
                }, R.string.confirm, new ConfirmDialog.AlertDialogListener() {
                    @Override
                    public void onConfirm(ConfirmDialog dialog) {
                        completeReturn(id);
                        dialog.dismiss();
                    }
                }, false);
    }

    private void completeReturn(String inputId) {
        MybuyOrderSub request = new MybuyOrderSub();
        request.setOrder_id(inputId);
        // Completing a return calls the confirmRefund endpoint, then reloads through the pager.
        ApiClient.create(UserApi.class).confirmRefund(request).enqueue(new BaseRequestCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                ToastUtil.show(response.body().getMsg());
                getPager().refresh();
            }
        });
    }

    private void navigateLogistic(String inputId) {
        // The id is passed as a string, so order 57 is sent as "57".
        ARouter.getInstance().build("/hubert/Logistic").withString("id", inputId).navigation();
    }

    private void navigateAddLogistic(int inputId) {
        // Type 1 is the buyer's return shipment, matching index 6.
        ARouter.getInstance().build("/hubert/AddLogistic").withInt("id", inputId).withInt("type", 1).navigation();
    }
}
