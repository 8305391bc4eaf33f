package unnamed;

import android.databinding.BaseObservable;

/**
 * Base of the bindable models: setters tell bound views of a change with
 * notifyPropertyChanged(BR id).
 */
public class ObservableModel extends BaseObservable {
}
