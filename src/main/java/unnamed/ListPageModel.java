/*
 * Page model for the publish tab. It opens the publish screen through ARouter and reloads its list
 * through its pager.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Model of ListFragment, the publish tab: its entries open the publish screen for a sale item
 * (type 0) or a purchase request (type 1); refresh reloads its list from its first page.
 */
public class ListPageModel extends BaseListFragment {

    public void refresh() {
        // Delegates the reload to the object returned by getPager().
        getPager().refresh();
    }

    public void onSellClick(View view) {
        // Both entries open the same route; only the "type" extra differs, 0 here and 1 in
        // onBuyClick.
        ARouter.getInstance().build("/hubert/Issue").withInt("type", 0).navigation();
    }

    public void onBuyClick(View view) {
        ARouter.getInstance().build("/hubert/Issue").withInt("type", 1).navigation();
    }
}
