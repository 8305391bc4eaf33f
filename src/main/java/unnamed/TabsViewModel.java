package unnamed;

/**
 * Controller of the two-tab page (TabsFragment), bound as its viewCtrl.
 */
public class TabsViewModel extends ObservableModel {
}
