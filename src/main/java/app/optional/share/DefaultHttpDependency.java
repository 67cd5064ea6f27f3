/*
 * Writes the response into a .part file beside the target and renames it into place only after the
 * whole body is copied, so the target name appears only for a finished download. The listener gets
 * onStart, percent updates when the length is known, then onSuccessed, or onFailed after the
 * partial file is deleted.
 */
package app.optional.share;

import com.bytedance.ttgame.module.share.api.callback.OnTTDownloadListener;
import com.bytedance.ttgame.module.share.api.depend.ITTShareHttpDependency;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/**
 * Downloads a URL to a file with HttpURLConnection, on the calling thread.
 */
public class DefaultHttpDependency implements ITTShareHttpDependency {

    /**
     * Connect and read timeout in milliseconds, 30 seconds.
     */
    private static final int TIMEOUT = 30000;

    @Override
    public void download(String url, String dir, String fileName, OnTTDownloadListener listener) {
        listener.onStart();
        File target = new File(dir, fileName);
        File partial = new File(dir, fileName + ".part");
        try {
            HttpURLConnection connection = DefaultNetworkConfig.connect(url, TIMEOUT, null);
            // -1 when the server sends no length, in which case no progress is reported.
            long length = connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (length > 0) {
                        // E.g. 4096 of 16384 bytes gives 25; multiplying in long keeps large files
                        // from overflowing.
                        listener.onProgress((int) (done * 100 / length));
                    }
                }
            } finally {
                connection.disconnect();
            }
            // A failed rename is thrown so it takes the same failure path as a network error.
            if (!partial.renameTo(target)) {
                throw new IOException("cannot write " + target);
            }
            listener.onSuccessed();
        } catch (Exception e) {
            partial.delete();
            listener.onFailed(e);
        }
    }
}
