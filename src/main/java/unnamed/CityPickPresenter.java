/*
 * Loads a list of hot cities from CommonApi and shows them as a grid of ShopMultiItem cells. The
 * constructor stores the pick listener, builds the adapter over the cities list and starts the
 * request, so data is fetched once per presenter. onCitiesLoaded refills the same list the adapter
 * was given and then notifies it. A tapped cell hands its item and index to the listener.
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

public class CityPickPresenter extends BaseListFragment {
	public ContentModel config = new ContentModel();

    /**
     * Receives every picked city; it must be non-null, because onItemClick calls it without a
     * check.
     */
    private GoodsEventHandler.CityPickListener listener;
    private ArrayList<ShopMultiItem> cities;

    public CityPickPresenter(GoodsEventHandler.CityPickListener listener) {
        this.listener = listener;
        cities = new ArrayList<>();
        // Adapter setup runs before loadCities, so the adapter already exists when the response
        // calls getAdapter().
        initAdapters();
        loadCities();
    }

    private void initAdapters() {
		// Converts 8 dp to pixels for the current screen density, so the horizontal spacing
		// between cells is the same physical size on every device.
		int left = DensityUtil.dp2px(AppContext.getContext(), 8.0f);
		int right = DensityUtil.dp2px(AppContext.getContext(), 8.0f);
		addItemDecoration(new SpaceItemDecoration(left, right));
        // The grid is laid out with a span count of 8.
        setSpanCount(8);
        setAdapter(new BaseDataBindingAdapter(R.layout.area_grid_item, cities) {
            @Override
            public void convert(final BaseViewHolder helper, final Object item) {
                bindItem((BaseDataBindingViewHolder) helper, (ShopMultiItem) item);
            }

            protected void bindItem(
                final BaseDataBindingViewHolder helper,
                final ShopMultiItem item
            ) {
				ViewDataBinding binding = helper.getBinding();
				binding.setVariable(BR.item, item);
				// Applies the binding at once, so a recycled cell does not show the previous
				// city's name.
				binding.executePendingBindings();
			}
        });

        addOnItemTouchListener(new OnItemClickListener() {
			@Override
			public void onItemClick(
                final BaseQuickAdapter adapter,
                final View view,
    			final int position
            ) {
				// super.onItemClick runs first, then the tapped city and its index go to the
				// listener.
				super.onItemClick(adapter, view, position);
				// position indexes cities directly, which holds because the adapter was built on
				// that list.
				ShopMultiItem item = cities.get(position);
                listener.onCityPicked(item, position);
			}

            @Override
    		public void onSimpleItemClick(
                final BaseQuickAdapter adapter,
                final View view,
                final int position
            ) {

    		}
        });

    }

    private void loadCities() {
        ApiClient.create(CommonApi.class).getHotCities()
                .enqueue(new BaseRequestCallback<HttpResult<List<HostCityMo>>>() {
                             @Override
                             public void onSuccess(
                                 final Call<HttpResult<List<HostCityMo>>> call,
                                 final Response<HttpResult<List<HostCityMo>>> response
                             ) {
            					// getData must be non-null, since onCitiesLoaded calls data.size()
            					// on it.
            					List<HostCityMo> cityMos = response.body().getData();
                                 onCitiesLoaded(cityMos);
                             }

                         }
                );
    }

    private void onCitiesLoaded(List<HostCityMo> data){
        // Clears first, so a later load replaces the cells rather than appending to them.
        cities.clear();
        ShopMultiItem item;
        for (int i = 0; i < data.size(); i++){
            HostCityMo mo = data.get(i);
            item = new ShopMultiItem();
            item.setTitle(mo.getAreaName());
            // The area id is kept in the item's quantity field, so a listener reads the city id
            // from getQuantity on the item it receives.
            item.setQuantity(mo.getAreaId());
            cities.add(item);
        }
        getAdapter().notifyDataSetChanged();
    }

}
