// Stand-in for io.microshow.rxffmpeg.RxFFmpegInvoke (RxFFmpeg): no transcoding. runCommand copies
// the input file (the argument after -i) to the output file (the last argument), reporting
// progress as it goes and then finish, or error.
package io.microshow.rxffmpeg;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class RxFFmpegInvoke {

    public interface IFFmpegListener {
        void onFinish();

        void onProgress(int progress, long progressTime);

        void onCancel();

        void onError(String message);
    }

    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    /** Runs in the calling thread; progressTime is the time spent so far, in milliseconds. */
    public void runCommand(String[] command, IFFmpegListener listener) {
        String input = null;
        for (int i = 0; i + 1 < command.length; i++) {
            if ("-i".equals(command[i])) {
                input = command[i + 1];
            }
        }
        File in = new File(input);
        File out = new File(command[command.length - 1]);
        long start = System.currentTimeMillis();
        long total = in.length();
        long copied = 0;
        byte[] buffer = new byte[64 * 1024];
        try (InputStream is = new FileInputStream(in); OutputStream os = new FileOutputStream(out)) {
            int n;
            while ((n = is.read(buffer)) != -1) {
                os.write(buffer, 0, n);
                copied += n;
                listener.onProgress((int) (copied * 100 / total), System.currentTimeMillis() - start);
            }
        } catch (IOException e) {
            listener.onError(e.getMessage());
            return;
        }
        listener.onFinish();
    }
}
