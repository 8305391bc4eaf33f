/*
 * Decodes Base64 text to bytes, then lets BitmapFactory build a Bitmap from those bytes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * Base64 image data to a Bitmap.
 */
public class Base64Utils {

    /**
     * Returns null when the bytes are not an image.
     */
    public static Bitmap decode(String base64) {
        // Text that is not valid Base64 makes Base64.decode throw IllegalArgumentException before
        // any image decoding.
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
