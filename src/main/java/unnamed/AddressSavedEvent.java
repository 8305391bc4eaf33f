package unnamed;

/**
 * Posted when a shipping address was added or edited.
 */
public class AddressSavedEvent {
}
