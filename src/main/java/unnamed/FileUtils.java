/*
 * Static file helpers: they turn a picked Uri into a file path, save a network response body to
 * disk, unzip an archive, and list, check and rename files under StoragePaths.ROOT_DIR. They
 * report failure by returning null, false or a partial count rather than throwing, and log through
 * Logger under one tag. unzip checks each entry's resolved path against the target folder before
 * writing it.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.teltevex.tools.log.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import okhttp3.ResponseBody;

public class FileUtils {

    private static final String TAG = "DownloadFile";

    /**
     * The file path of a picked file. A file Uri gives its path; a content Uri gives the path the
     * media store records, or, when it records none, the path of a copy in the cache folder.
     * Returns null when the content cannot be read.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // Anything that is not a content Uri, such as a file Uri, is taken to carry its path
        // directly.
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Only the DATA column is requested. A provider that does not expose it yields a column
        // index of -1 or a null value, and both cases are handled below.
        Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (cursor != null) {
            try {
                int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // All three conditions must hold: the column exists, there is a row, and its value
                // is not null. Otherwise the method falls through to copying.
                if (column >= 0 && cursor.moveToFirst() && cursor.getString(column) != null) {
                    return cursor.getString(column);
                }
            } finally {
                // Closed in finally, so the cursor is also closed on the early return.
                cursor.close();
            }
        }
        // The copy goes into the app's cache folder, named after the current time in milliseconds.
        File copy = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            // A provider may give no stream; the method then returns null.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read reports the end of the stream.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // The returned path points at the cache copy, not at the original content.
            return copy.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Creates the folder and its missing parents.
     */
    public static boolean mkdirs(String path) {
        File dir = new File(path);
        // True when the folder already exists or was just created. False when the path is a file
        // or creation failed.
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * Writes the body to absolutePath/name and returns the full path. It returns null when an
     * argument is empty, the write permission is missing, or writing fails.
     */
    public static String saveResponseBody(ResponseBody body, String absolutePath, String name) {
        Context appCtx = AppContext.getContext();
        if (body == null || TextUtils.isEmpty(absolutePath) || TextUtils.isEmpty(name)) {
            // Missing input is reported to the user with a toast, not only in the log.
            ToastUtil.show(appCtx.getString(R.string.no_support));
            return null;
        }
        Logger.c(TAG, "下载完成，准备写入文件.");
        // Without the storage permission nothing is written. The method only logs and returns
        // null; it does not ask for the permission.
        if (appCtx != null && !PermissionChecker.getInstance().hasPermission(appCtx, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            Logger.c(TAG, "请求读写SD卡权限");
            return null;
        }
        File targetDir = new File(absolutePath);
        // The result of mkdirs is not checked. A failure shows up instead as an IOException when
        // the file is opened, and the catch below turns that into null.
        if (!targetDir.exists()) {
            targetDir.mkdirs();
        }
        try {
            File targetFile = new File(absolutePath + File.separator + name);
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                byte[] bytes = new byte[4096];
                inputStream = body.byteStream();
                outputStream = new FileOutputStream(targetFile);
                // Copies in 4 KB chunks until read returns -1.
                while (true) {
                    int read = inputStream.read(bytes);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(bytes, 0, read);
                }
                outputStream.flush();
                Logger.c(TAG, "下载成功");
                // Returns from inside the try, and the finally block still closes both streams.
                return targetFile.getAbsolutePath();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
            return null;
        } catch (IOException e2) {
            e2.printStackTrace();
            return null;
        }
    }

    public static boolean fileExists(String pathStr) {
        try {
            // The path is taken relative to StoragePaths.ROOT_DIR, not as given.
            if (new File(StoragePaths.ROOT_DIR + File.separator + pathStr).exists()) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 解压zip文件
     */
    public static int unzip(String srcFilePath, String destPath) {
        // Counts the files written. Directory entries and skipped entries are not counted, and
        // after an IOException the count holds the files written before it.
        int count = 0;
        File srcFile = new File(srcFilePath);
        File descFile = new File(destPath);
        if (!descFile.exists()) {
            descFile.mkdirs();
        }
        try (ZipFile zipFile = new ZipFile(srcFile)) {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                // Entry names come from the archive and may contain ".." or absolute parts, which
                // is why the check below is needed.
                String filePath = destPath + File.separator + entry.getName();
                File realFile = new File(filePath);
                // isInsideDir compares canonical paths, so dest/../x is rejected while dest/a/b
                // passes. Rejected entries are logged and skipped.
                if (!isInsideDir(descFile, realFile)) {
                    Logger.c(TAG, "跳过无效条目: " + entry.getName());
                    continue;
                }
                if (entry.isDirectory()) {
                    realFile.mkdirs();
                    continue;
                }
                InputStream in = zipFile.getInputStream(entry);
                // Parent folders are created because an archive may list a file before its folder
                // entry, or without one.
                if (!realFile.exists()) {
                    File parentFile = realFile.getParentFile();
                    if (!parentFile.exists()) {
                        parentFile.mkdirs();
                    }
                    realFile.createNewFile();
                }
                // An existing file at this path is overwritten.
                OutputStream out = new FileOutputStream(realFile);
                byte[] buffer = new byte[1024];
                while (true) {
                    int realLength = in.read(buffer);
                    if (realLength <= 0) {
                        break;
                    }
                    out.write(buffer, 0, realLength);
                }
                in.close();
                out.close();
                count++;
            }
            // The archive is deleted only after every entry has been processed. An IOException
            // jumps to the catch and skips this step, so the archive stays.
            srcFile.delete();
            Logger.c(TAG, "解压成功");
        } catch (IOException e) {
            Logger.c(TAG, "解压失败");
        }
        return count;
    }

    private static boolean isInsideDir(File dir, File file) throws IOException {
        String dirPath = dir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        // The separator is appended so that a sibling such as /data/out2 does not match the prefix
        // /data/out.
        String prefix = dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator;
        // The folder itself also counts as inside, for example for an entry named "./".
        return filePath.equals(dirPath) || filePath.startsWith(prefix);
    }

    /**
     * 遍历文件
     *
     * @param pathStr 文件路径
     */
    public static List<String> listFileNames(String pathStr) {
        // Relative to StoragePaths.ROOT_DIR, like fileExists.
        String path = StoragePaths.ROOT_DIR + File.separator + pathStr;
        List<String> fileNameList = new ArrayList<>();
        // A missing folder gives an empty list, not null.
        if (!new File(path).exists()) {
            Logger.c(TAG, "no file");
            return fileNameList;
        }
        // Only names are collected, not full paths, in whatever order the file system returns
        // them.
        for (File file : new File(path).listFiles()) {
            fileNameList.add(file.getName());
        }
        return fileNameList;
    }

    /**
     * 重命名文件
     */
    public static void renameFile(String surPath, String targetPath, String newName) {
        File srcFile = new File(surPath);
        File targetFile = new File(targetPath);
        // Creates the target folder first, so the rename does not fail merely because the folder
        // is missing.
        if (!targetFile.exists()) {
            targetFile.mkdirs();
        }
        // Moves the file to targetPath/newName. renameTo reports failure by returning false rather
        // than throwing, and the result is only logged.
        boolean success = srcFile.renameTo(new File(targetFile + File.separator + newName));
        if (success) {
            Logger.c(TAG, "重命名成功");
        } else {
            Logger.c(TAG, "重命名失败");
        }
    }
}
