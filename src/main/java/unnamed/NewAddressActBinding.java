/*
 * Binds the new-address form to an AddressEditViewModel in both directions. Three text watchers
 * set in the constructor write name, phone and street edits into viewCtrl.address. bind reads that
 * ProfileFormViewModel back into the inputs, joins three of its fields into the area label and
 * wires the label to onPickerClick. setViewCtrl stores the controller and invalidates. bind
 * registers the form in slot 0 so its change notices reach this binding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.teltevex.weiapplication.baseviews.appbar.TitleBar;

/**
 * Binding of new_address_act. viewCtrl (113) is the AddressEditViewModel; the inputs show its
 * address form's name, phone and street (written back as they are typed), and the area row shows
 * the province, city and area names (email, note, zipCode) and opens the picker.
 */
public class NewAddressActBinding extends CompactBinding {
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final TextView areaText;
    @NonNull
    public final EditText addressInput;
    @Nullable
    private AddressEditViewModel viewCtrl;

    public NewAddressActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private NewAddressActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.titleBar = (TitleBar) bindings[1];
        this.nameInput = (EditText) bindings[2];
        this.phoneInput = (EditText) bindings[3];
        this.areaText = (TextView) bindings[4];
        this.addressInput = (EditText) bindings[5];
        // The watchers read the viewCtrl field on each change instead of capturing it, so they
        // follow later setViewCtrl calls; edits made while no controller is set are dropped.
        TextViewBindingAdapter.setTextWatcher(nameInput, null, null, s -> {
            if (viewCtrl != null) viewCtrl.address.setName(s.toString());
        }, null);
        TextViewBindingAdapter.setTextWatcher(phoneInput, null, null, s -> {
            if (viewCtrl != null) viewCtrl.address.setPhone(s.toString());
        }, null);
        TextViewBindingAdapter.setTextWatcher(addressInput, null, null, s -> {
            if (viewCtrl != null) viewCtrl.address.setAddress(s.toString());
        }, null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewCtrl == variableId) {
            setViewCtrl((AddressEditViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewCtrl(@Nullable AddressEditViewModel viewCtrl) {
        this.viewCtrl = viewCtrl;
        invalidateAll();
    }

    @Override
    protected void bind() {
        AddressEditViewModel ctrl = viewCtrl;
        ProfileFormViewModel form = ctrl == null ? null : ctrl.address;
        updateRegistration(0, form);
        // With no controller or form, bind returns before any setter, so the area click listener
        // also stays as it was.
        if (form == null) {
            return;
        }
        // TextViewBindingAdapter.setText skips unchanged text, so writing the form's value back
        // does not retrigger the watcher that just set it.
        TextViewBindingAdapter.setText(nameInput, form.getName());
        TextViewBindingAdapter.setText(phoneInput, form.getPhone());
        // The area label joins the three values with single spaces: email "A", note "B" and
        // zipCode "C" give "A B C".
        TextViewBindingAdapter.setText(areaText, form.getEmail() + " " + form.getNote() + " " + form.getZipCode());
        TextViewBindingAdapter.setText(addressInput, form.getAddress());
        // The method reference is bound to ctrl, the controller read at the start of this bind.
        areaText.setOnClickListener(ctrl::onPickerClick);
    }
}
