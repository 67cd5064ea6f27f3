package g.main;

import android.graphics.Bitmap;

/**
 * Receives a loaded image.
 */
public interface ImageLoadCallback {

    void onSuccess(Bitmap bitmap);

    void onFailed();
}
