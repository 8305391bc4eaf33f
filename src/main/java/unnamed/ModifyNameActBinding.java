/*
 * Binds the name-editing screen to a ClearableInputViewModel in both directions. bind pushes the
 * text of the view model's model into the input and wires the clear icon to onClearClick. A text
 * watcher installed in the constructor writes every typed change back into that model. setViewCtrl
 * stores the controller and invalidates, and bind registers ctrl.model in slot 0 so its change
 * notices reach this binding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.teltevex.weiapplication.baseviews.appbar.TitleBar;

/**
 * Binding of modify_name_act. viewCtrl (113) is the ClearableInputViewModel; the input shows its
 * model's text (139) and writes back what is typed.
 */
public class ModifyNameActBinding extends CompactBinding {
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final EditText input;
    @NonNull
    public final ImageView clear;
    @Nullable
    private ClearableInputViewModel viewCtrl;

    public ModifyNameActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ModifyNameActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.titleBar = (TitleBar) bindings[1];
        this.input = (EditText) bindings[2];
        this.clear = (ImageView) bindings[3];
        // The watcher is installed once and reads the viewCtrl field on each change, so it follows
        // later setViewCtrl calls; text typed while no controller is set is ignored.
        TextViewBindingAdapter.setTextWatcher(input, null, null, s -> {
            if (viewCtrl != null) viewCtrl.model.setText(s.toString());
        }, null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewCtrl == variableId) {
            setViewCtrl((ClearableInputViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewCtrl(@Nullable ClearableInputViewModel viewCtrl) {
        this.viewCtrl = viewCtrl;
        invalidateAll();
    }

    @Override
    protected void bind() {
        ClearableInputViewModel ctrl = viewCtrl;
        // With no controller the model is null: the input is given null text and the clear icon's
        // listener is removed.
        TitleViewModel model = ctrl == null ? null : ctrl.model;
        updateRegistration(0, model);
        // TextViewBindingAdapter.setText skips text that has not changed, so echoing back the
        // model's value does not retrigger the watcher that just set it.
        TextViewBindingAdapter.setText(input, model == null ? null : model.getText());
        clear.setOnClickListener(ctrl == null ? null : ctrl::onClearClick);
    }
}
