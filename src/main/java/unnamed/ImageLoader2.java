/*
 * Lets the picture selector plug in an image library for grid thumbnails and the large preview,
 * and for freeing cached bitmaps.
 */
package unnamed;

import android.widget.ImageView;

/**
 * How the picture selector shows images: thumbnails in its grid (loadImage) and the large
 * preview (loadPreImage), given the file path.
 */
public interface ImageLoader2 {
    void loadImage(ImageView imageView, String path);

    void loadPreImage(ImageView imageView, String path);

    void clearMemoryCache();
}
