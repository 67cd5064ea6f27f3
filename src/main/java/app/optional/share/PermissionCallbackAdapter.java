package app.optional.share;

import com.bytedance.ttgame.module.share.api.callback.OnTTPermissionCallback;

import g.main.PermissionCallback;

/**
 * Forwards a permission answer to the library's callback. Dropped when the callback is null.
 */
public class PermissionCallbackAdapter implements OnTTPermissionCallback {

    private PermissionCallback callback;

    public PermissionCallbackAdapter(PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onGranted() {
        if (callback != null) {
            callback.onGranted();
        }
    }

    @Override
    public void onDenied(String permission) {
        if (callback != null) {
            callback.onDenied(permission);
        }
    }
}
