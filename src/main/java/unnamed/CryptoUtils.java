package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Message digests as hex strings.
 */
public class CryptoUtils {

    public enum HashAlgorithm {
        MD5("MD5");

        private final String algorithm;

        HashAlgorithm(String algorithm) {
            this.algorithm = algorithm;
        }
    }

    /**
     * The digest of the UTF-8 bytes of text, in lower-case hex.
     */
    public static String hash(HashAlgorithm algorithm, String text) {
        try {
            byte[] digest = MessageDigest.getInstance(algorithm.algorithm)
                    .digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
