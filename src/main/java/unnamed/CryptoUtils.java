/*
 * Hashes text with a JDK MessageDigest and renders the digest as lower-case hex.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Message digests as hex strings.
 */
public class CryptoUtils {

    public enum HashAlgorithm {
        MD5
    }

    /**
     * The digest of the UTF-8 bytes of text, in lower-case hex.
     */
    public static String hash(HashAlgorithm algorithm, String text) {
        try {
            // The enum constant's name is used as the algorithm name, so each constant must be a
            // name that MessageDigest knows.
            byte[] digest = MessageDigest.getInstance(algorithm.name())
                    .digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // b & 0xff turns the signed byte into 0..255. For example, -1 becomes 255 and
                // prints as ff, so every byte gives exactly two digits.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
