/*
 * Feeds a search screen's header and list from the fragment. bind hands the list parts to bindList
 * starting at slot 0 and registers the filter model at slot 2, so a change in that model runs bind
 * again. Each run rewrites both text views and sets which of the two is visible. keyword and title
 * always get the same filter text; only their visibility decides which one the user sees.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Binding of goods_list_act. viewCtrl (113) is the GoodsSearchFragment: back, its filterModel's
 * text (the keyword in search mode, else the title), and the goods list under its area strip,
 * pulled to refresh, with its placeholder while empty.
 */
public class GoodsListActBinding extends CompactBinding {
    @NonNull
    private final ImageView back;
    @NonNull
    private final TextView keyword;
    @NonNull
    private final TextView title;
    @NonNull
    private final PtrClassicFrameLayout refreshLayout;
    @NonNull
    private final RecyclerView recyclerView;
    @Nullable
    private GoodsSearchFragment viewCtrl;

    public GoodsListActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 6 entries: entries 1 to 5 are the views below, and entry 0 is not
        // read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private GoodsListActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 given to super covers slots 0 to 2, and 2 is the highest slot bind registers.
        super(bindingComponent, root, 3);
        this.back = (ImageView) bindings[1];
        this.keyword = (TextView) bindings[2];
        this.title = (TextView) bindings[3];
        this.refreshLayout = (PtrClassicFrameLayout) bindings[4];
        this.recyclerView = (RecyclerView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewCtrl == variableId) {
            setViewCtrl((GoodsSearchFragment) variable);
            return true;
        }
        return false;
    }

    public void setViewCtrl(@Nullable GoodsSearchFragment viewCtrl) {
        this.viewCtrl = viewCtrl;
        invalidateAll();
    }

    @Override
    protected void bind() {
        GoodsSearchFragment ctrl = viewCtrl;
        // filter is null whenever ctrl is null, and the null fallbacks below then apply.
        ToggleTextModel filter = ctrl == null ? null : ctrl.filterModel;
        bindList(0, ctrl, refreshLayout, recyclerView);
        updateRegistration(2, filter);
        back.setOnClickListener(ctrl == null ? null : ctrl::goBack);
        TextViewBindingAdapter.setText(keyword, filter == null ? null : filter.getText());
        TextViewBindingAdapter.setText(title, filter == null ? null : filter.getText());
        // With no filter, keyword is GONE and title is VISIBLE. With a filter, both visibilities
        // come from the model, so it picks whether the keyword or the title is shown.
        keyword.setVisibility(filter == null ? View.GONE : filter.getContentVisibility());
        title.setVisibility(filter == null ? View.VISIBLE : filter.getPlaceholderVisibility());
    }
}
