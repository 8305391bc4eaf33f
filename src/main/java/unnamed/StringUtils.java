/*
 * Small string helpers: a null-or-empty check and a random name made from a UUID with its dashes
 * stripped.
 */
package unnamed;

import java.util.UUID;

public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * 32 random hex characters, for unique file names.
     */
    public static String randomString() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
