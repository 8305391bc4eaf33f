/*
 * Computed once at class initialization, so the path reflects the storage directory as it was at
 * that moment.
 */
package unnamed;

import android.os.Environment;

import java.io.File;

public class StoragePaths {

    /** The app's folder on the device's shared storage. */
    public static final String ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "shop";
}
