// Stand-in for the Glide image loader, which the app calls under the name GlideHelper.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Stand-in for the Glide image loader (with(context).load(..).into(view)): reads the image of a
 * URL, a file path or a Uri on its own thread and sets it on the view on the view's thread. A
 * source that can't be read leaves the view as it is.
 */
public class GlideHelper {
    private final Context context;
    private Object source;

    private GlideHelper(Context context) {
        this.context = context;
    }

    public static GlideHelper with(Context context) {
        return new GlideHelper(context);
    }

    /** An http(s) URL or a file path. */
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
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = open(from)) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap == null) {
                        Log.w("GlideHelper", "not an image: " + from);
                        return;
                    }
                    imageView.post(new Runnable() {
                        @Override
                        public void run() {
                            imageView.setImageBitmap(bitmap);
                        }
                    });
                } catch (IOException | RuntimeException e) {
                    Log.w("GlideHelper", "cannot load " + from, e);
                }
            }
        }).start();
    }

    private InputStream open(Object from) throws IOException {
        String text = String.valueOf(from);
        if (text.startsWith("http://") || text.startsWith("https://")) {
            return new URL(text).openStream();
        }
        if (from instanceof Uri) {
            return context.getContentResolver().openInputStream((Uri) from);
        }
        return new FileInputStream(text);
    }
}
