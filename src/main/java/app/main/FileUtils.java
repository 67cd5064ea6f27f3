/*
 * Static wrapper turning a file path into a Uri through FileUriUtils.
 */
package app.main;

import android.net.Uri;

import g.main.FileUriUtils;

public final class FileUtils {

    private FileUtils() {
    }

    public static Uri getFileUri(String path) {
        return FileUriUtils.toUri(path);
    }
}
