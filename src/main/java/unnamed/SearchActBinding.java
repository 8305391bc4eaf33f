/*
 * Connects the search_act views to a SearchHistoryPage. The constructor reads the five views from
 * slots 1 to 5 of a six-entry array, and setViewCtrl stores the controller and invalidates. bind
 * then routes the back, search and clear clicks, the input's keyboard action and the history list
 * to that controller. A null controller clears every listener.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of search_act. viewCtrl (113) is the SearchHistoryPage: back, the keyword input
 * (searchInput, searching on the keyboard's action), the search and clear words, and the list of
 * stored keywords.
 */
public class SearchActBinding extends CompactBinding {
    @NonNull
    private final ImageView back;
    @NonNull
    public final EditText searchInput;
    @NonNull
    private final TextView search;
    @NonNull
    private final TextView clear;
    @NonNull
    private final RecyclerView recyclerView;
    @Nullable
    private SearchHistoryPage viewCtrl;

    public SearchActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private SearchActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.back = (ImageView) bindings[1];
        this.searchInput = (EditText) bindings[2];
        this.search = (TextView) bindings[3];
        this.clear = (TextView) bindings[4];
        this.recyclerView = (RecyclerView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewCtrl id is handled. Any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (BR.viewCtrl == variableId) {
            setViewCtrl((SearchHistoryPage) variable);
            return true;
        }
        return false;
    }

    public void setViewCtrl(@Nullable SearchHistoryPage viewCtrl) {
        this.viewCtrl = viewCtrl;
        invalidateAll();
    }

    @Override
    protected void bind() {
        SearchHistoryPage ctrl = viewCtrl;
        // Slot 0 ties the controller's list to the RecyclerView, and null is passed where
        // ShopActBinding passes its refresh layout.
        bindList(0, ctrl, null, recyclerView);
        // Method references are built only when a controller is set, so clearing viewCtrl detaches
        // every handler instead of leaving one bound to the old controller.
        back.setOnClickListener(ctrl == null ? null : ctrl::onBackClick);
        search.setOnClickListener(ctrl == null ? null : ctrl::onSearchClick);
        clear.setOnClickListener(ctrl == null ? null : ctrl::onClearClick);
        searchInput.setOnEditorActionListener(ctrl == null ? null : ctrl.editorActionListener);
    }
}
