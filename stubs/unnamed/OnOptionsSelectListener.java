// Stand-in for the options picker library's OnOptionsSelectListener: told the chosen positions of
// the three columns, and the view that confirmed them.
package unnamed;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
