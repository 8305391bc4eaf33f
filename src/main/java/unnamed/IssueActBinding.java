/*
 * Connects the issue_act layout to a PublishController. Model values are pushed into views in
 * executeBindings, and typed text is pulled back through watchers that the constructor sets up
 * once. A single dirty flag tracks whether a rebind is pending: invalidateAll sets it and requests
 * a rebind, and executeBindings clears it and reapplies every view. The controller, its form and
 * its category presenter are observed in slots 0 to 2, so a change in any of them rebinds the
 * whole screen.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltevex.weiapplication.baseviews.appbar.ToolBar;

/**
 * Binding of issue_act, the concrete IssueFormBinding. viewModel (113) is the PublishController: the
 * image tiles (resultList) and the categories (tagList) are its lists; the inputs show its form's
 * description, price, quantity, minimum batch and phone and write back what is typed; the sale
 * fields (emptyLayout) follow the form's edit visibility; the province, city and area texts open
 * the area picker.
 */
public class IssueActBinding extends IssueFormBinding {
    @NonNull
    public final EditText priceInput;
    @NonNull
    public final EditText quantityInput;
    @NonNull
    public final EditText minBuyInput;
    @NonNull
    public final TextView addressTitle;
    @NonNull
    public final TextView provinceText;
    @NonNull
    public final TextView cityText;
    @NonNull
    public final TextView areaText;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final View submit;
    /**
     * Starts at -1, so hasPendingBindings already reports true before the constructor's
     * invalidateAll. Any nonzero value means a rebind is due.
     */
    private long dirtyFlags = -1;

    public IssueActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout is mapped into 16 slots. Slots 1 to 15 are cast to views below, so their
        // order must match what mapBindings yields for issue_act.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, null));
    }

    private IssueActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots that executeBindings passes to updateRegistration.
        // Observing another object needs a larger count.
        super(bindingComponent, root, 3, (ToolBar) bindings[1], (RecyclerView) bindings[2],
                (EditText) bindings[3], (RecyclerView) bindings[4], (LinearLayout) bindings[5],
                (EditText) bindings[6]);
        this.priceInput = (EditText) bindings[7];
        this.quantityInput = (EditText) bindings[8];
        this.minBuyInput = (EditText) bindings[9];
        this.addressTitle = (TextView) bindings[10];
        this.provinceText = (TextView) bindings[11];
        this.cityText = (TextView) bindings[12];
        this.areaText = (TextView) bindings[13];
        this.phoneInput = (EditText) bindings[14];
        this.submit = (View) bindings[15];
        // Each watcher writes typed text straight into the form, and the null check drops text
        // typed before setViewModel. By code, keywordInput feeds the detail address, priceInput
        // the district, quantityInput the region, minBuyInput the city and phoneInput the contact
        // name. executeBindings reads the same values back.
        TextViewBindingAdapter.setTextWatcher(keywordInput, null, null, s -> {
            if (viewModel != null) viewModel.form.setDetailAddress(s.toString());
        }, null);
        TextViewBindingAdapter.setTextWatcher(priceInput, null, null, s -> {
            if (viewModel != null) viewModel.form.setDistrict(s.toString());
        }, null);
        TextViewBindingAdapter.setTextWatcher(quantityInput, null, null, s -> {
            if (viewModel != null) viewModel.form.setRegion(s.toString());
        }, null);
        TextViewBindingAdapter.setTextWatcher(minBuyInput, null, null, s -> {
            if (viewModel != null) viewModel.form.setCity(s.toString());
        }, null);
        TextViewBindingAdapter.setTextWatcher(phoneInput, null, null, s -> {
            if (viewModel != null) viewModel.form.setContactName(s.toString());
        }, null);
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one flag value is used, so any invalidation rebinds every view rather than only
            // the changed ones.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewCtrl is accepted, and its value must be a PublishController or the cast
        // throws ClassCastException. Other ids return false, telling the caller the variable is
        // not in this layout.
        if (BR.viewCtrl == variableId) {
            setViewModel((PublishController) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PublishController viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Rebinds everything regardless of which slot or field changed. Returning true tells the
        // base class the change was handled.
        invalidateAll();
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the model is read, so a change arriving during this pass
            // sets it again and gets its own rebind.
            dirtyFlags = 0;
        }
        PublishController ctrl = viewModel;
        SupplyAddressModel form = ctrl == null ? null : ctrl.form;
        CategoryPickPresenter categories = ctrl == null ? null : ctrl.categoryPickPresenter;
        // Registrations run before the null return, so clearing the controller also stops
        // observing the old controller, form and presenter.
        updateRegistration(0, ctrl);
        updateRegistration(1, form);
        updateRegistration(2, categories);
        if (ctrl == null) {
            // With no controller, the views keep their last text, visibility and click handlers.
            return;
        }
        // Each list gets its adapter, span count, touch listener and decoration from its own
        // owner: the image grid from the controller, the category list from categoryPickPresenter.
        BindingAdapters.bindRecyclerView(resultList, ctrl.getAdapter(), ctrl.getSpanCount(), ctrl.getItemTouchListener(),
                ctrl.getItemDecoration(), null);
        BindingAdapters.bindRecyclerView(tagList, categories.getAdapter(), categories.getSpanCount(),
                categories.getItemTouchListener(), categories.getItemDecoration(), null);
        // TextViewBindingAdapter.setText leaves a view alone when its text already matches. So a
        // value just typed and written back by a watcher does not reset the cursor or run the
        // watcher again.
        TextViewBindingAdapter.setText(keywordInput, form.getDetailAddress());
        TextViewBindingAdapter.setText(priceInput, form.getDistrict());
        TextViewBindingAdapter.setText(quantityInput, form.getRegion());
        TextViewBindingAdapter.setText(minBuyInput, form.getCity());
        TextViewBindingAdapter.setText(phoneInput, form.getContactName());
        TextViewBindingAdapter.setText(addressTitle, form.getAddressTitle());
        // The three picker texts show the form's category, brand and model values.
        TextViewBindingAdapter.setText(provinceText, form.getCategory());
        TextViewBindingAdapter.setText(cityText, form.getBrand());
        TextViewBindingAdapter.setText(areaText, form.getModel());
        emptyLayout.setVisibility(form.getEditVisibility());
        // Each picker text has its own controller handler: province calls onPickerCancel, city
        // calls onPickerClose and area calls onPickerDismiss.
        provinceText.setOnClickListener(ctrl::onPickerCancel);
        cityText.setOnClickListener(ctrl::onPickerClose);
        areaText.setOnClickListener(ctrl::onPickerDismiss);
        submit.setOnClickListener(ctrl::submit);
    }
}
