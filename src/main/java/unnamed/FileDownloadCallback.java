/*
 * Adapts DownloadCallback to a listener that also gets the index fixed at construction, so one
 * listener can tell several downloads apart; only success is passed on, start and error are not.
 */
package unnamed;

import java.io.File;

public class FileDownloadCallback implements DownloadCallback {
    private int index;
    public interface OnFileDownloadListener {
        void onFileDownloaded(int index, File file);
    }

    private OnFileDownloadListener listener;

    public FileDownloadCallback(int index, OnFileDownloadListener listener) {
        this.index = index;
        this.listener = listener;
    }

    @Override
    public void onStart() {}

    @Override
    public void onSuccess(File file) {
        listener.onFileDownloaded(index, file);
    }

    @Override
    public void onError(Throwable throwable) {
        throwable.getStackTrace();
    }
}
