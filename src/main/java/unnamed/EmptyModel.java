/*
 * ObservableModel subclass adding no properties; ViewModelHolder instantiates it as its model.
 */
package unnamed;

public class EmptyModel extends ObservableModel {
}
