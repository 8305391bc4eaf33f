/*
 * Callback for a file job: onStart when it begins, then either onSuccess with the resulting file
 * or onError.
 */
package unnamed;

import java.io.File;

/**
 * Told how a file job went: started, finished with its file, or failed. ImageCompressor reports
 * each compressed image through it.
 */
public interface DownloadCallback {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable throwable);
}
