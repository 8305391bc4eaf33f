/*
 * Gives subclasses one hook, initData, which runs right after the fragment's view exists; it runs
 * again each time the view is created anew, such as on return from the back stack.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Base of the app's fragments: once the view from onCreateView exists, initData runs.
 */
public class BaseFragment extends Fragment {

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    public void initData() {
    }
}
