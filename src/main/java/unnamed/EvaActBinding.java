/*
 * Two-way binding for the evaluation form screen. bind() observes the controller's form, shows its
 * two option icons and its text, and wires the good, bad and submit clicks to the controller.
 * Typed text flows the other way: the watcher set in the constructor writes it into the form. Any
 * change the form then reports rebinds the whole screen.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Binding of eva_act. viewCtrl (113) is the EvaluateController; the good and bad options show its
 * form's icons (zanDrawable 50, unzanDrawable 130) and the input writes the text (des 21) back.
 */
public class EvaActBinding extends CompactBinding {
    @NonNull
    public final TextView good;
    @NonNull
    public final TextView bad;
    @NonNull
    public final EditText input;
    @NonNull
    public final TextView submit;
    @Nullable
    private EvaluateController viewCtrl;

    public EvaActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, then good, bad, input and submit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private EvaActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.good = (TextView) bindings[1];
        this.bad = (TextView) bindings[2];
        this.input = (EditText) bindings[3];
        this.submit = (TextView) bindings[4];
        // Installed once here rather than in bind(). It reads viewCtrl on every keystroke, so it
        // follows later setViewCtrl calls and does nothing while viewCtrl is null.
        TextViewBindingAdapter.setTextWatcher(input, null, null, s -> {
            if (viewCtrl != null) viewCtrl.form.setText(s.toString());
        }, null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewCtrl == variableId) {
            setViewCtrl((EvaluateController) variable);
            return true;
        }
        return false;
    }

    public void setViewCtrl(@Nullable EvaluateController viewCtrl) {
        this.viewCtrl = viewCtrl;
        invalidateAll();
    }

    @Override
    protected void bind() {
        EvaluateController ctrl = viewCtrl;
        CheckableOptionModel form = ctrl == null ? null : ctrl.form;
        // Only the form is observed, so replacing ctrl.form itself is not seen until setViewCtrl
        // or another invalidation.
        updateRegistration(0, form);
        TextViewBindingAdapter.setDrawableLeft(good, form == null ? null : form.getOptionOneIcon());
        TextViewBindingAdapter.setDrawableLeft(bad, form == null ? null : form.getOptionTwoIcon());
        // This writes back the text the user has just typed. TextViewBindingAdapter.setText skips
        // the update when the content is unchanged, which keeps the cursor in place.
        TextViewBindingAdapter.setText(input, form == null ? null : form.getText());
        // A null controller clears the click listeners, just as the icons and text are cleared to
        // null.
        good.setOnClickListener(ctrl == null ? null : ctrl::onGoodClick);
        bad.setOnClickListener(ctrl == null ? null : ctrl::onBadClick);
        submit.setOnClickListener(ctrl == null ? null : ctrl::onSubmitClick);
    }
}
