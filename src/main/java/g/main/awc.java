package g.main;

import android.graphics.Bitmap;

/**
 * Receives a loaded image.
 */
public interface awc {

    void onSuccess(Bitmap bitmap);

    void onFailed();
}
