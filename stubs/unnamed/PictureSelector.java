// Stand-in for the picture selector library (PictureSelector): collects the picker options and
// starts the device's picker for a result. The result the caller reads holds the chosen file
// paths under "selectItems" and the tile position it was opened for under "index".
package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
    private String title;
    private boolean crop;
    private boolean showCamera;
    private boolean video;
    private boolean multiSelect;
    private int position;
    private boolean compress;
    private int maxCount = 9;
    private List<String> selected;
    private ImageLoader2 imageLoader;

    public static PictureSelector create() {
        return new PictureSelector();
    }

    public PictureSelector setTitle(String title) {
        this.title = title;
        return this;
    }

    public PictureSelector setCrop(boolean crop) {
        this.crop = crop;
        return this;
    }

    public PictureSelector setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    /** Whether videos may be picked besides images. */
    public PictureSelector setVideo(boolean video) {
        this.video = video;
        return this;
    }

    public PictureSelector setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
        return this;
    }

    /** The tile position the pick is for; the result carries it back as "index". */
    public PictureSelector setPosition(int position) {
        this.position = position;
        return this;
    }

    public PictureSelector setCompress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelector setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    /** Paths shown as already chosen; null for none. */
    public PictureSelector setSelected(List<String> selected) {
        this.selected = selected;
        return this;
    }

    /** The loader a picker screen shows its thumbnails and previews with. */
    public PictureSelector setImageLoader(ImageLoader2 imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /**
     * Opens the system content picker rather than a picker screen of its own, so the image loader
     * is never used, and the crop, camera, compress and count settings are only put in as extras.
     */
    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(video ? "*/*" : "image/*");
        if (video) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiSelect);
        intent.putExtra("title", title);
        intent.putExtra("crop", crop);
        intent.putExtra("showCamera", showCamera);
        intent.putExtra("video", video);
        intent.putExtra("multiSelect", multiSelect);
        intent.putExtra("index", position);
        intent.putExtra("compress", compress);
        intent.putExtra("maxCount", maxCount);
        intent.putStringArrayListExtra("selectItems", selected == null ? new ArrayList<String>() : new ArrayList<>(selected));
        activity.startActivityForResult(intent, requestCode);
    }
}
