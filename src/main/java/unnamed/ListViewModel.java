/*
 * Page model for home_new_frag whose header tap opens the search screen through ARouter; list
 * behaviour comes from BaseListFragment.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Model of the home_new_frag page (PageListBinding): a list under a header that opens the search screen.
 */
public class ListViewModel extends BaseListFragment {

    public void onHeaderClick(View view) {
        ARouter.getInstance().build("/hubert/Search").navigation();
    }
}
