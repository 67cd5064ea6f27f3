package g.main;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

public final class FileUriUtils {

    private FileUriUtils() {
    }

    /**
     * A file: URI for a local path; null for an empty path.
     */
    public static Uri toUri(String path) {
        return TextUtils.isEmpty(path) ? null : Uri.fromFile(new File(path));
    }
}
