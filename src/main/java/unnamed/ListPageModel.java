package unnamed;

/**
 * Model of ListFragment's list; refresh reloads it from its first page.
 */
public class ListPageModel extends BaseListFragment {

    public void refresh() {
        getPager().refresh();
    }
}
