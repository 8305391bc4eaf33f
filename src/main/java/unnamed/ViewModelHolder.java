/*
 * Exposes a single public EmptyModel instance, created along with the holder.
 */
package unnamed;

public class ViewModelHolder {
    public EmptyModel model = new EmptyModel();
}
