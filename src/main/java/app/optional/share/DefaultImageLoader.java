/*
 * Fetches an image URL, decodes it, and reports once on the callback: success with the bitmap, or
 * failure after logging any exception.
 */
package app.optional.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bytedance.ttgame.module.share.api.callback.OnTTImageCallback;
import com.bytedance.ttgame.module.share.api.depend.ITTShareImageConfig;

import g.main.ShareLog;

import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * Loads a Bitmap from a URL with HttpURLConnection, on the calling thread.
 */
public class DefaultImageLoader implements ITTShareImageConfig {

    /**
     * Connect and read timeout in milliseconds, 15 seconds.
     */
    private static final int TIMEOUT = 15000;

    @Override
    public void getImageBitmap(String url, OnTTImageCallback callback) {
        Bitmap bitmap = null;
        try {
            HttpURLConnection connection = DefaultNetworkConfig.connect(url, TIMEOUT, null);
            try (InputStream in = connection.getInputStream()) {
                // decodeStream returns null for data it cannot decode, which is then reported as a
                // failure just like a network error.
                bitmap = BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            ShareLog.e("share sdk", "load image failed: " + url + " " + e);
        }
        // The callback runs outside the try, so an exception it throws is not logged as a load
        // failure.
        if (bitmap != null) {
            callback.onSuccess(bitmap);
        } else {
            callback.onFailed();
        }
    }
}
