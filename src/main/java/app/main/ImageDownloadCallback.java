/*
 * Receives a downloaded bitmap on success, or a bare failure signal.
 */
package app.main;

import android.graphics.Bitmap;

public interface ImageDownloadCallback {

    void onSuccess(Bitmap bitmap);

    void onFailed();
}
