/*
 * Downloads one image over HTTP with OkHttp and writes it into the shared Pictures directory. The
 * file name comes from the URL and the response headers. The long overload builds the request,
 * executes it synchronously, rejects failed responses, hands the body to
 * FileUtils.saveResponseBody and wraps the returned path.
 */
package unnamed;

import android.os.Environment;
import android.webkit.URLUtil;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches an image URL and saves it to the pictures folder of the device's storage. Blocks, so
 * callers run it off the main thread. Callers pass along the option chosen in their options
 * dialog (0 or 1) and, for goods, their title, phone and contact; saving uses only the URL.
 */
public class ImageDownloader {

    /**
     * Same as the five-argument form with title, phone and contact all null.
     */
    public static File download(int option, String url) throws IOException {
        return download(option, url, null, null, null);
    }

    /** Returns the saved file, or null when nothing could be saved (no storage permission). */
    public static File download(int option, String url, String title, String phone, String contact) throws IOException {
        Request request = new Request.Builder().url(url).build();
        // Try-with-resources closes the response and its body stream after saving returns or
        // throws, so the body must be fully read inside this block.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // A non-2xx status throws before anything is written; for example, a 404 gives "HTTP
            // 404 for <url>".
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            String name = URLUtil.guessFileName(url, response.header("Content-Disposition"), response.header("Content-Type"));
            String path = FileUtils.saveResponseBody(response.body(), dir.getAbsolutePath(), name);
            // A null path from saveResponseBody becomes a null return, not an exception.
            return path == null ? null : new File(path);
        }
    }
}
