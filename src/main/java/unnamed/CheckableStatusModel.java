/*
 * Models one step in a status list. A checked flag picks a finished or current step icon and an
 * accent or gray text colour, alongside a label and a stored category id. Setters store the value
 * and raise BR ids through the inherited notifyPropertyChanged. The icon and colour are recomputed
 * from resources via AppContext on each read.
 */
package unnamed;

import android.databinding.Bindable;
import android.graphics.drawable.Drawable;

public class CheckableStatusModel extends ObservableModel {
    private boolean checked = false;
    private String label;
    private int cateId;

    @Bindable
    public Drawable getStatusIcon() {
        if (checked) {
            return AppContext.getContext().getResources().getDrawable(R.drawable.ic_finished_step);
        }
        return AppContext.getContext().getResources().getDrawable(R.drawable.ic_current_step);
    }

    @Bindable
    public int getStatusColor() {
        if (checked) {
            return AppContext.getContext().getResources().getColor(R.color.accentColor);
        }
        return AppContext.getContext().getResources().getColor(R.color.grayTextColor);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        // Both derived getters depend on checked, so two ids are raised here.
        this.checked = checked;
        notifyPropertyChanged(BR.bg);
        notifyPropertyChanged(BR.color);
    }

    @Bindable
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
        notifyPropertyChanged(BR.title);
    }

    /**
     * cateId is only stored. It is not bindable and not notified.
     */
    public int getCateId() {
        return cateId;
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }
}
