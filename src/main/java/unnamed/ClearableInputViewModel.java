/*
 * Holds one text model seeded with the given hint; onClearClick empties it and getValue returns
 * its current text.
 */
package unnamed;

import android.view.View;

public class ClearableInputViewModel {
    public TitleViewModel model;

    public ClearableInputViewModel(String hint) {
        model = new TitleViewModel();
        model.setText(hint);
    }

    public void onClearClick(View view) {
        model.setText("");
    }

    public String getValue() {
        return model.getText();
    }
}
