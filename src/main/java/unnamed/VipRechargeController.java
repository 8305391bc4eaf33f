/*
 * Drives a VIP purchase screen. loadVipInfo, started from the constructor, fetches the available
 * VIP types, four benefit texts and a customer service number. The types fill a grid whose adapter
 * shares the vipTypes list, and item clicks move a single selection tracked by selectedIndex. The
 * benefits go to a separate BenefitListController. Tapping recharge sends the chosen type to the
 * server and posts the returned order info on the EventBus; the service button dials the stored
 * number.
 */
package unnamed;

import android.Manifest;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.teltevex.basic.BaseDataBindingAdapter;
import com.teltevex.basic.BaseDataBindingViewHolder;
import com.teltevex.network.entity.HttpResult;
import com.teltevex.weiapplication.module.good.dataModel.ToPayMo;
import com.teltevex.weiapplication.module.user.dataModel.VipRes;
import com.teltevex.weiapplication.module.user.dataModel.VipTextMo;
import com.teltevex.weiapplication.module.user.dataModel.VipTypeMo;
import com.teltevex.weiapplication.module.user.dataModel.sub.RechargeVipSub;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import retrofit2.Call;
import retrofit2.Response;

/**
 * VipRechargeController - VIP type selection, benefit list and recharge
 */
public class VipRechargeController extends BaseListFragment {
    private static final String CALL_PERMISSION = Manifest.permission.CALL_PHONE;

    /**
     * Position in vipTypes of the chosen type. It starts at 0, so the first type is chosen once
     * the list arrives.
     */
    private int selectedIndex = 0;
    /**
     * Its remark holds the customer service number set by loadVipInfo, which onServiceClick dials.
     */
    public SimpleItemViewModel customerService;
    /**
     * The same list object is given to the adapter, so changing it here and notifying the adapter
     * is how the grid updates.
     */
    private ArrayList<PayOptionViewModel> vipTypes;

    public BenefitListController benefitList;

    /**
     * The lists and benefitList must exist before setupViews hands vipTypes to the adapter.
     * loadVipInfo comes last because its callback fills both lists and notifies the adapter.
     */
    public VipRechargeController() {
        customerService = new SimpleItemViewModel();
        vipTypes = new ArrayList<>();
        benefitList = new BenefitListController();
        setupViews();
        loadVipInfo();
    }

    public void onBackClick(View view) {
        ActivityHolder.finishCurrent();
    }

    public void onRechargeClick(View view) {
        // An empty list means no VIP types have been shown yet, so a toast asks the user to wait
        // and nothing is sent.
        if (vipTypes.size() == 0) {
            ToastUtil.show("请稍后，正在获取会员信息");
        } else {
            RechargeVipSub params = new RechargeVipSub();
            // Sends the chosen item's sortIndex, which showVipTypes fills from the server's type
            // value, rather than its grid position.
            params.setVip_type(vipTypes.get(selectedIndex).getSortIndex());
            submitRecharge(params);
        }
    }

    private void submitRecharge(RechargeVipSub params) {
        ApiClient.create(UserApi.class).rechargeVip(params)
                .enqueue(new BaseRequestCallback<HttpResult<ToPayMo>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<ToPayMo>> call, Response<HttpResult<ToPayMo>> response) {
                        // Wraps the order info from the response and posts it on the default
                        // EventBus for a subscriber to handle.
                        TextHolder textHolder = new TextHolder(response.body().getData().getOrder_info());
                        EventBus.getDefault().post(textHolder);
                    }
                });
    }

    public void onServiceClick(View view) {
        PhoneDialer.dial(view.getContext(), customerService.getRemark());
    }

    private void setupViews() {
        // Spacing and line gap are both 8dp, converted to pixels for the item decoration.
        int space = DensityUtil.dp2px(AppContext.getContext(), 8);
        int line = DensityUtil.dp2px(AppContext.getContext(), 8);
        addItemDecoration(new SpaceItemDecoration(space, line));

        setSpanCount(8);
        setAdapter(new BaseDataBindingAdapter(R.layout.vip_item, vipTypes) {
            @Override
            public void convert(BaseViewHolder baseViewHolder, Object item) {
                bind((BaseDataBindingViewHolder) baseViewHolder, (PayOptionViewModel) item);
            }

            protected void bind(BaseDataBindingViewHolder holder, PayOptionViewModel item) {
                ViewDataBinding binding = holder.getBinding();
                binding.setVariable(BR.item, item);
                binding.executePendingBindings();
            }
        });
        addOnItemTouchListener(new OnItemClickListener() {

            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // Clicking the item that is already chosen does nothing; any other position moves
                // the selection.
                if (selectedIndex != position) {
                    switchSelection(selectedIndex, position);
                }
            }
        });
    }

    /**
     * Clears the old item before marking the new one, so only one stays selected. For example,
     * moving from 0 to 2 unmarks item 0, marks item 2 and records 2.
     */
    private void switchSelection(int oldIndex, int newIndex) {
        vipTypes.get(oldIndex).setSelected(false);
        vipTypes.get(newIndex).setSelected(true);
        selectedIndex = newIndex;
    }

    private void loadVipInfo() {
        ApiClient.create(UserApi.class).getVipTypes()
                .enqueue(new BaseRequestCallback<HttpResult<VipRes>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<VipRes>> call, Response<HttpResult<VipRes>> response) {
                        VipRes data = response.body().getData();
                        // Types, benefits and the service number are applied in that order, all
                        // from the same response.
                        showVipTypes(data.getList());
                        showBenefits(data.getText1(), data.getText2(), data.getText3(), data.getText4());
                        customerService.setRemark(data.getCustomer_im_username());
                    }
                });
    }

    /**
     * Builds exactly four entries in order text1 to text4. Icon, text, title and colour text go
     * into each ContactModel's avatar, phone, name and email fields. The list is then handed to
     * benefitList, which replaces its entries.
     */
    private void showBenefits(VipTextMo text1, VipTextMo text2, VipTextMo text3, VipTextMo text4) {
        List<ContactModel> benefits = new ArrayList<>();

        ContactModel moneyModel = new ContactModel();
        moneyModel.setAvatar(text1.getIcon());
        moneyModel.setPhone(text1.getText());
        moneyModel.setName(text1.getTitle());
        moneyModel.setEmail(text1.getColor_text());
        benefits.add(moneyModel);
        moneyModel = new ContactModel();
        moneyModel.setAvatar(text2.getIcon());
        moneyModel.setPhone(text2.getText());
        moneyModel.setName(text2.getTitle());
        moneyModel.setEmail(text2.getColor_text());
        benefits.add(moneyModel);
        moneyModel = new ContactModel();
        moneyModel.setAvatar(text3.getIcon());
        moneyModel.setPhone(text3.getText());
        moneyModel.setName(text3.getTitle());
        moneyModel.setEmail(text3.getColor_text());
        benefits.add(moneyModel);
        moneyModel = new ContactModel();
        moneyModel.setAvatar(text4.getIcon());
        moneyModel.setPhone(text4.getText());
        moneyModel.setName(text4.getTitle());
        moneyModel.setEmail(text4.getColor_text());
        benefits.add(moneyModel);

        benefitList.updateBenefits(benefits);
    }

    private void showVipTypes(List<VipTypeMo> typeMos) {
        // Appends to the existing list without clearing it; loadVipInfo is called only from the
        // constructor.
        for (VipTypeMo typeMo : typeMos) {
            PayOptionViewModel viewModel = new PayOptionViewModel();
            viewModel.setSubtitle(typeMo.getMoney());
            viewModel.setTitle(typeMo.getName());
            viewModel.setSortIndex(typeMo.getType());
            viewModel.setPrice(typeMo.getOriginal());
            viewModel.setSaveAmount(typeMo.getSavecost());
            viewModel.setFooter(typeMo.getMark());
            vipTypes.add(viewModel);
        }
        // An empty list from the server leaves nothing to select.
        if (!vipTypes.isEmpty()) {
            // Marks the item at selectedIndex, which is 0 on the first load, so the first type
            // shows as chosen.
            vipTypes.get(selectedIndex).setSelected(true);
        }
        getAdapter().notifyDataSetChanged();

    }
}
