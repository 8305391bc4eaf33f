/*
 * Length rule for passwords: null fails, and 6 and 32 themselves pass.
 */
package unnamed;

public class PasswordValidator {

    /**
     * A password has 6 to 32 characters.
     */
    public static boolean isValidLength(String password) {
        return password != null && password.length() >= 6 && password.length() <= 32;
    }
}
