/*
 * Builds a four-column grid of area entries and passes taps on to a CityPickListener. The list
 * starts with only the picker entry, so the grid is usable at once. loadCities then refills it
 * with the server's hot cities and keeps the same picker object at position 0. The areas list is
 * shared with the adapter, so its contents show once the adapter is notified.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.teltevex.basic.BaseDataBindingAdapter;
import com.teltevex.basic.BaseDataBindingViewHolder;
import com.teltevex.network.entity.HttpResult;
import com.teltevex.weiapplication.module.comm.dataModel.HostCityMo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The area strip at the top of the goods list. Position 0 is the entry that opens the area picker
 * (quantity -1); the hot cities follow from position 1, in the order of the area picker's hot
 * cities, with their area id as quantity. A tap hands the entry and its position to the listener.
 */
public class GoodsEventHandler extends BaseListFragment {

    public interface CityPickListener {
        /**
         * The listener receives the live entry object, not a copy, along with its position.
         * Position 0 is the picker entry.
         */
        void onCityPicked(ShopMultiItem item, int position);
    }

    private static final String PICKER_TITLE = "选择地区";

    private final CityPickListener listener;
    private final ArrayList<ShopMultiItem> areas = new ArrayList<>();

    public GoodsEventHandler(CityPickListener listener) {
        this.listener = listener;
        ShopMultiItem picker = new ShopMultiItem();
        picker.setTitle(PICKER_TITLE);
        picker.setQuantity(-1);
        // The picker entry is added before the adapter is built, so the grid shows it from the
        // start.
        areas.add(picker);
        initAdapter();
        // The request starts from the constructor, so every new handler asks the server again.
        loadCities();
    }

    private void initAdapter() {
        // 8 dp is converted to pixels and used for both the horizontal and the vertical gap.
        int space = DensityUtil.dp2px(AppContext.getContext(), 8.0f);
        addItemDecoration(new SpaceItemDecoration(space, space));
        setSpanCount(4);
        // The adapter holds this same areas list, so clearing and refilling it in loadCities
        // changes the adapter's data directly.
        setAdapter(new BaseDataBindingAdapter(R.layout.area_grid_item, areas) {
            @Override
            public void convert(BaseViewHolder helper, Object item) {
                ViewDataBinding binding = ((BaseDataBindingViewHolder) helper).getBinding();
                // executePendingBindings applies the item at once, so a recycled cell never shows
                // the previous entry for a frame.
                binding.setVariable(BR.item, item);
                binding.executePendingBindings();
            }
        });
        addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // The position indexes the live list and is in range as long as the adapter was
                // notified after each change to it.
                listener.onCityPicked(areas.get(position), position);
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    private void loadCities() {
        ApiClient.create(CommonApi.class).getHotCities()
                .enqueue(new BaseRequestCallback<HttpResult<List<HostCityMo>>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<List<HostCityMo>>> call, Response<HttpResult<List<HostCityMo>>> response) {
                        // The picker entry is kept as the same object, so its title and selected
                        // flag survive the refresh.
                        ShopMultiItem picker = areas.get(0);
                        areas.clear();
                        areas.add(picker);
                        // Cities are appended in server order starting at position 1. Earlier city
                        // entries and their selected flags are discarded.
                        for (HostCityMo mo : response.body().getData()) {
                            ShopMultiItem item = new ShopMultiItem();
                            item.setTitle(mo.getAreaName());
                            item.setQuantity(mo.getAreaId());
                            areas.add(item);
                        }
                        // The notify is needed because the list was changed in place. Without it
                        // the grid keeps showing the old rows.
                        getAdapter().notifyDataSetChanged();
                    }
                });
    }

    /**
     * Marks the entry at position as picked. An area that is not in the strip (position outside
     * it, as for a list row of the area picker) is shown, with its name, on the picker entry.
     */
    public void updateSelection(String name, int position) {
        // Position 0 also counts as outside the strip. With 5 entries, position 3 gives inStrip
        // true, resets the picker title and selects only index 3. Position 0, -1 or 7 gives
        // inStrip false, puts name on the picker and selects index 0.
        boolean inStrip = position > 0 && position < areas.size();
        areas.get(0).setTitle(inStrip ? PICKER_TITLE : name);
        for (int i = 0; i < areas.size(); i++) {
            // Every entry is written, so exactly one entry ends up selected whatever was selected
            // before.
            areas.get(i).setSelected(inStrip ? i == position : i == 0);
        }
    }
}
