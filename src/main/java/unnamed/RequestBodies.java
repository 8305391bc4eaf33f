/*
 * Builds multipart parts from upload parameters. File values become application/octet-stream
 * parts. All other values become text/plain parts holding String.valueOf of the value, so a null
 * value is sent as the text "null".
 */
package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Turns upload parameters into the part map of CommonApi.uploadFile: a File becomes a file part
 * (with its file name), any other value a text part.
 */
public class RequestBodies {

    public static Map<String, RequestBody> create(Map<String, Object> params) {
        Map<String, RequestBody> parts = new HashMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof File) {
                File file = (File) value;
                // For key img and file a.png, the map key becomes img"; filename="a.png, which
                // puts the file name inside the part key.
                parts.put(entry.getKey() + "\"; filename=\"" + file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file));
            } else {
                parts.put(entry.getKey(), RequestBody.create(MediaType.parse("text/plain"), String.valueOf(value)));
            }
        }
        return parts;
    }
}
