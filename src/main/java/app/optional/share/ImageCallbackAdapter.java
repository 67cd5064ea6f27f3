package app.optional.share;

import android.graphics.Bitmap;

import com.bytedance.ttgame.module.share.api.callback.OnTTImageCallback;

import g.main.ImageLoadCallback;

/**
 * Forwards a loaded image to the library's callback. Dropped when the callback is null.
 */
public class ImageCallbackAdapter implements OnTTImageCallback {

    private ImageLoadCallback callback;

    public ImageCallbackAdapter(ImageLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        if (callback != null) {
            callback.onSuccess(bitmap);
        }
    }

    @Override
    public void onFailed() {
        if (callback != null) {
            callback.onFailed();
        }
    }
}
