package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.teltevex.basic.BaseDataBindingAdapter;
import com.teltevex.basic.BaseDataBindingViewHolder;
import com.teltevex.network.entity.HttpResult;
import com.teltevex.weiapplication.module.user.dataModel.ConsigneeMo;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists consignee addresses and checks the one whose id equals selectedId. Tapping a row passes
 * its position on and closes the screen; the edit button opens the editor for that consignee.
 */
public class AddressListPresenter extends BaseListAdapter {
	private ArrayList<ToggleItemViewModel> addresses;
	/**
	 * Compared against consignee ids, not list positions.
	 */
	private int selectedId;

	public AddressListPresenter(int selectedId) {
		this.selectedId = selectedId;
		addresses = new ArrayList<>();
		initAdapter();
	}

	private void initAdapter() {
		a(0);
		a(new BaseDataBindingAdapter(R.layout.my_address_item, addresses) {
			@Override
			public void convert(final BaseViewHolder helper, final Object item) {
				bindItem((BaseDataBindingViewHolder) helper, (ToggleItemViewModel) item);
			}

			protected void bindItem(
                final BaseDataBindingViewHolder helper,
                final ToggleItemViewModel item
            ) {
				ViewDataBinding binding = helper.getBinding();
				binding.a(BR.item, item);
				// Registers edit_btn as a child-click target, so taps on it reach
				// onSimpleItemChildClick instead of onItemClick.
				helper.addOnClickListener(R.id.edit_btn);
				binding.b();
			}
		});

		a(new OnItemChildClickListener() {
			@Override
			public void onSimpleItemChildClick(
                final BaseQuickAdapter adapter,
    			final View view,
    			final int position
            ) {
				ToggleItemViewModel item = addresses.get(position);
				if (view.getId() == R.id.edit_btn) {
					Router.getInstance().build("/hubert/NewAddress")
						.with("id", item.getPosition())
						.navigate();
				}
			}

			@Override
			public void onItemClick(
                final BaseQuickAdapter adapter,
    			final View view,
    			final int position
            ) {
				super.onItemClick(adapter, view, position);
				// Passes the row position, not the consignee id.
				chi.a().d(new Counter(position));
				ActivityHolder.finish();
			}
		});
	}

	public void loadAddresses() {
		ApiClient.create(UserApi.class)
			.getConsignees()
			.enqueue(new BaseRequestCallback<HttpResult<List<ConsigneeMo>>>() {
				@Override
				public void onSuccess(
					final ApiCall<HttpResult<List<ConsigneeMo>>> call,
					final ApiResponse<HttpResult<List<ConsigneeMo>>> response
				) {
					onAddressesLoaded(response.body().getData());
				}
			});
	}

	private void onAddressesLoaded(List<ConsigneeMo> data) {
		// Clearing first makes a reload replace the list rather than append to it.
		addresses.clear();
		for (ConsigneeMo i : data) {
			ToggleItemViewModel item = new ToggleItemViewModel();
			item.setDetail(i.getAddress());
			item.setTitle(i.getConsignee());
			item.setSubtitle(i.getMobile());
			item.setChecked(i.getId() == selectedId);
			// The position field holds the consignee id, which the edit button sends as "id".
			item.setPosition(i.getId());
			addresses.add(item);
		}

		a().notifyDataSetChanged();
	}

	public void refresh() {
		loadAddresses();
	}

	public void onAddClick(final View view) {
		Router.getInstance().build("/hubert/NewAddress").navigate();

	}

}
