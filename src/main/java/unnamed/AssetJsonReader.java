/*
 * Loads an asset's bytes into a string and turns JSON text into objects with Gson. Reading and
 * parsing are separate calls: a caller reads first, then parses.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads JSON files from the app's assets.
 */
public class AssetJsonReader {

    /**
     * The asset's text as UTF-8, or null when it cannot be read.
     */
    public static String readAsset(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // Copies 8 KB at a time until read reports the end of the stream.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            // A missing asset ends here too, because AssetManager.open throws
            // FileNotFoundException, which is an IOException.
            return null;
        }
    }

    /**
     * A new Gson maps the text onto type on each call; text that is not valid JSON throws
     * JsonSyntaxException.
     */
    public static <T> T parseJson(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }
}
