// Stand-in for the Glide image loader, which the app calls under the name GlideHelper.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Stand-in for the Glide image loader (with(context).load(..).into(view)): into empties the view,
 * then reads the image of a URL, a file path or a Uri off the main thread and shows it, unless the
 * view was given another source meanwhile. The view stays empty when the source can't be read.
 */
public class GlideHelper {
    /**
     * Decoded bitmaps are posted through this handler, so the ImageView is only touched on the
     * main thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * At most two images decode at once, and further requests wait in the executor's unbounded
     * queue. The threads are daemons, so they never keep the process alive.
     */
    private static final ExecutorService loader = Executors.newFixedThreadPool(2, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "image-loader");
            thread.setDaemon(true);
            return thread;
        }
    });
    /**
     * The source each view was last given, so a late image never lands on a reused view.
     */
    private static final Map<ImageView, Object> sources = new WeakHashMap<>();

    /**
     * Used only to reach the content resolver for Uri sources.
     */
    private final Context context;
    /**
     * Set by load and read once by into. A later load on the same builder does not affect a
     * request already in flight.
     */
    private Object source;

    private GlideHelper(Context context) {
        this.context = context;
    }

    /**
     * Each call makes a new builder, so separate chains never share a source.
     */
    public static GlideHelper with(Context context) {
        return new GlideHelper(context);
    }

    /** An http(s) URL, a file:// URL or a file path; null or "" leaves the view empty. */
    public GlideHelper load(String url) {
        source = url;
        return this;
    }

    public GlideHelper load(Uri uri) {
        source = uri;
        return this;
    }

    public void into(final ImageView imageView) {
        final Object from = source;
        // The source is recorded before any work starts, so the main-thread check compares against
        // the newest request for this view. For example, into(v) is called with A and then with B.
        // If A finishes last, sources.get(v) is B and A's bitmap is dropped.
        sources.put(imageView, from);
        // The view is emptied at once, so the previous picture never shows while the new one loads
        // or when the new one fails.
        imageView.setImageDrawable(null);
        // "".equals covers both kinds of source, and a Uri never equals "". Null or empty ends
        // here with the view empty.
        if (from == null || "".equals(from)) {
            return;
        }
        loader.execute(new Runnable() {
            @Override
            public void run() {
                // This runs on a loader thread. IO and runtime failures come back as a null
                // bitmap.
                final Bitmap bitmap = read(from);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // equals is used rather than ==, so two requests for equal URL strings
                        // still let the result show.
                        if (bitmap != null && from.equals(sources.get(imageView))) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }

    /** Null when the source can't be read or is not an image. */
    private Bitmap read(Object from) {
        // try-with-resources closes the stream after decoding. decodeStream returns null for data
        // that is not an image.
        try (InputStream in = open(from)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private InputStream open(Object from) throws IOException {
        // String.valueOf covers both kinds of source. A Uri gives its string form, so an http(s)
        // Uri takes the URL branch.
        String text = String.valueOf(from);
        if (text.startsWith("http://") || text.startsWith("https://")) {
            return new URL(text).openStream();
        }
        if (from instanceof Uri) {
            return context.getContentResolver().openInputStream((Uri) from);
        }
        return new FileInputStream(text.startsWith("file://") ? text.substring("file://".length()) : text);
    }
}
