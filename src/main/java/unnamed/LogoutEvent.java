/*
 * Carries only an int reason code, fixed at construction.
 */
package unnamed;

/**
 * Posted after the session is cleared, with the reason code of the logout.
 */
public class LogoutEvent {
    private final int code;

    public LogoutEvent(int code) {
        this.code = code;
    }
}
