/*
 * Binds the notice detail screen to the InfoRowItem held in a ProfileHolder's profile field.
 * setViewCtrl stores the holder and invalidates. bind registers the profile in slot 0 and copies
 * its value, label and hint into the title, time and content views. The toolbar is only found and
 * exposed; nothing here binds it.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.teltevex.weiapplication.baseviews.appbar.ToolBar;

/**
 * Binding of notification_detail_act. viewCtrl (113) is the ProfileHolder: its profile's value
 * (the title), label (the time) and hint (the content).
 */
public class NotificationDetailActBinding extends CompactBinding {
    @NonNull
    public final ToolBar toolbar;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView content;
    @Nullable
    private ProfileHolder viewCtrl;

    public NotificationDetailActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private NotificationDetailActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.toolbar = (ToolBar) bindings[1];
        this.title = (TextView) bindings[2];
        this.time = (TextView) bindings[3];
        this.content = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewCtrl == variableId) {
            setViewCtrl((ProfileHolder) variable);
            return true;
        }
        return false;
    }

    public void setViewCtrl(@Nullable ProfileHolder viewCtrl) {
        this.viewCtrl = viewCtrl;
        invalidateAll();
    }

    @Override
    protected void bind() {
        // Only the profile is registered, not the holder, so a new object put into holder.profile
        // is picked up on the next invalidation rather than by a notice.
        InfoRowItem profile = viewCtrl == null ? null : viewCtrl.profile;
        updateRegistration(0, profile);
        // A missing holder or profile leaves all three texts as they were.
        if (profile == null) return;
        // The title shows getValue and the time shows getLabel; the pairing is fixed here, not in
        // the layout.
        TextViewBindingAdapter.setText(title, profile.getValue());
        TextViewBindingAdapter.setText(time, profile.getLabel());
        TextViewBindingAdapter.setText(content, profile.getHint());
    }
}
