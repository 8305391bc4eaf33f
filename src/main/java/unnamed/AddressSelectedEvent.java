/*
 * Event carrying the list position of the chosen address, fixed when the event is constructed.
 */
package unnamed;

public class AddressSelectedEvent {
    private int position;

    public AddressSelectedEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
