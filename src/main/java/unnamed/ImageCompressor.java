/*
 * The builder setters store the file, the quality and the listener and return this, so the calls
 * chain. launch calls compress and sends either its result or its IOException to the listener.
 * compress decodes the whole file into a bitmap, writes it as a new JPEG in the cache folder, and
 * frees the bitmap on every path.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Compresses an image to a JPEG in the cache folder "compress":
 * with(context).load(file).setQuality(q).setCompressListener(listener).launch(). launch runs on
 * the calling thread and reports onStart, then onSuccess with the new file or onError.
 */
public class ImageCompressor {
    private final Context context;
    private File file;
    /**
     * Used when setQuality is never called.
     */
    private int quality = 80;
    private DownloadCallback listener;

    private ImageCompressor(Context context) {
        this.context = context;
    }

    public static ImageCompressor with(Context context) {
        return new ImageCompressor(context);
    }

    public ImageCompressor load(File file) {
        this.file = file;
        return this;
    }

    /** JPEG quality, 0 to 100. */
    public ImageCompressor setQuality(int quality) {
        this.quality = quality;
        return this;
    }

    public ImageCompressor setCompressListener(DownloadCallback listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        // load and setCompressListener must be called before launch, since both file and listener
        // are dereferenced. Only IOException goes to onError; any other exception propagates to
        // the caller.
        listener.onStart();
        try {
            listener.onSuccess(compress());
        } catch (IOException e) {
            listener.onError(e);
        }
    }

    private File compress() throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        // decodeFile returns null when the file cannot be decoded; that becomes an IOException and
        // so reaches onError.
        if (bitmap == null) {
            throw new IOException("not an image: " + file);
        }
        File dir = new File(context.getCacheDir(), "compress");
        if (!FileUtils.mkdirs(dir.getPath())) {
            throw new IOException("cannot make " + dir);
        }
        // createTempFile gives each run a distinct name under compress, so earlier outputs are not
        // overwritten.
        File out = File.createTempFile("img", ".jpg", dir);
        try (OutputStream os = new FileOutputStream(out)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os)) {
                throw new IOException("cannot write " + out);
            }
        } finally {
            // The stream is closed by try-with-resources before this finally block runs, and the
            // bitmap is recycled even when the write throws.
            bitmap.recycle();
        }
        return out;
    }
}
