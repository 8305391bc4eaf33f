/*
 * Shows a one-column list of ContactModel entries, each bound into the vip_bottom_item layout. The
 * adapter is given the same benefits list object, so updateBenefits refreshes the view by changing
 * that list in place and then notifying the adapter.
 */
package unnamed;

import android.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;
import com.teltevex.basic.BaseDataBindingAdapter;
import com.teltevex.basic.BaseDataBindingViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * BenefitListController - list of VIP benefit entries
 */
public class BenefitListController extends BaseListFragment {

    /**
     * Created before setupAdapter runs, because the adapter receives this exact list and reads
     * from it on every later refresh.
     */
    private ArrayList<ContactModel> benefits;

    public BenefitListController() {
        benefits = new ArrayList<>();
        setupAdapter();
    }

    private void setupAdapter() {
        setSpanCount(1);
        setAdapter(new BaseDataBindingAdapter(R.layout.vip_bottom_item, benefits) {
            @Override
            public void convert(BaseViewHolder baseViewHolder, Object item) {
                bind((BaseDataBindingViewHolder) baseViewHolder, (ContactModel) item);
            }

            protected void bind(BaseDataBindingViewHolder holder, ContactModel item) {
                ViewDataBinding binding = holder.getBinding();
                binding.setVariable(BR.item, item);
                binding.executePendingBindings();
            }
        });
    }

    /**
     * Clears before adding, so each call replaces the entries rather than appending to them, and
     * the adapter is told that the whole data set changed.
     */
    public void updateBenefits(List<ContactModel> models) {
        benefits.clear();
        benefits.addAll(models);
        getAdapter().notifyDataSetChanged();
    }
}
