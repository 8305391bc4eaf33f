/*
 * Shows the user's consignee addresses as a list of ToggleItemViewModel rows fetched through
 * UserApi, marking the one whose id matches selectedId. The constructor wires the adapter and the
 * click handling over the addresses list. loadAddresses, or refresh, fetches the data, and
 * onAddressesLoaded refills that same list before notifying the adapter. Tapping a row posts an
 * AddressSelectedEvent with its list index and finishes the current activity; the edit button and
 * onAddClick route out through ARouter.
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
import com.teltevex.weiapplication.module.user.dataModel.ConsigneeMo;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import retrofit2.Call;
import retrofit2.Response;

public class AddressListPresenter extends BaseListFragment {
	private ArrayList<ToggleItemViewModel> addresses;
	/**
	 * Consignee id to show as checked; each loaded consignee's id is compared against it.
	 */
	private int selectedId;

	public AddressListPresenter(int selectedId) {
		this.selectedId = selectedId;
		addresses = new ArrayList<>();
		initAdapter();
	}

	private void initAdapter() {
		setSpanCount(0);
		setAdapter(new BaseDataBindingAdapter(R.layout.change_address_item, addresses) {
			@Override
			public void convert(final BaseViewHolder helper, final Object item) {
				bindItem((BaseDataBindingViewHolder) helper, (ToggleItemViewModel) item);
			}

			protected void bindItem(
                final BaseDataBindingViewHolder helper,
                final ToggleItemViewModel item
            ) {
				ViewDataBinding binding = helper.getBinding();
				binding.setVariable(BR.item, item);
				// Registers edit_btn as a child view, so taps on it reach onSimpleItemChildClick
				// instead of counting as a plain row click.
				helper.addOnClickListener(R.id.edit_btn);
				// Applies the new item to the views right away, so a recycled row does not briefly
				// show the previous item's values.
				binding.executePendingBindings();
			}
		});

		addOnItemTouchListener(new OnItemChildClickListener() {
			@Override
			public void onSimpleItemChildClick(
                final BaseQuickAdapter adapter,
    			final View view,
    			final int position
            ) {
				// position indexes addresses directly, which holds because the adapter was built
				// on that same list.
				ToggleItemViewModel item = addresses.get(position);
				if (view.getId() == R.id.edit_btn) {
					// item.getPosition() holds the consignee id stored by onAddressesLoaded, not
					// the row index.
					ARouter.getInstance().build("/hubert/NewAddress")
						.withInt("id", item.getPosition())
						.navigation();
				}
			}

			@Override
			public void onItemClick(
                final BaseQuickAdapter adapter,
    			final View view,
    			final int position
            ) {
				super.onItemClick(adapter, view, position);
				// Posts the row index rather than the consignee id; whoever receives the event
				// must read it against a list in the same order.
				EventBus.getDefault().post(new AddressSelectedEvent(position));
				ActivityHolder.finishCurrent();
			}
		});
	}

	public void loadAddresses() {
		ApiClient.create(UserApi.class)
			.getConsignees()
			.enqueue(new BaseRequestCallback<HttpResult<List<ConsigneeMo>>>() {
				@Override
				public void onSuccess(
					final Call<HttpResult<List<ConsigneeMo>>> call,
					final Response<HttpResult<List<ConsigneeMo>>> response
				) {
					// The loop in onAddressesLoaded needs a non-null list, since a for-each over
					// null throws.
					onAddressesLoaded(response.body().getData());
				}
			});
	}

	private void onAddressesLoaded(List<ConsigneeMo> data) {
		// Clears before rebuilding, so repeated loads replace the rows instead of appending
		// duplicates.
		addresses.clear();
		for (ConsigneeMo i : data) {
			ToggleItemViewModel item = new ToggleItemViewModel();
			item.setDetail(i.getAddress());
			item.setTitle(i.getConsignee());
			item.setSubtitle(i.getMobile());
			// For example, with selectedId 7 and loaded ids 3 and 7, only the second row is
			// checked; if no id matches, none is.
			item.setChecked(i.getId() == selectedId);
			item.setPosition(i.getId());
			addresses.add(item);
		}

		getAdapter().notifyDataSetChanged();
	}

	public void refresh() {
		loadAddresses();
	}

	public void onAddClick(final View view) {
		ARouter.getInstance().build("/hubert/NewAddress").navigation();

	}

}
