/*
 * Singleton bridging the current share's library callback to this package's callback type, and
 * ending the share through ShareManager.
 */
package app.main;

import g.main.ShareManager;
import g.main.ShareResultEventCallback;
import g.main.CurrentShare;

/**
 * The callback of the share in progress.
 */
public class ShareSdkManager {
    private static final ShareSdkManager INSTANCE = new ShareSdkManager();

    public static ShareSdkManager getInstance() {
        return INSTANCE;
    }

    public ShareEventCallback getEventCallback() {
        ShareResultEventCallback callback = CurrentShare.getInstance().getCallback();
        // The method reference adapts the library callback to ShareEventCallback; with no callback
        // set, null is returned.
        return callback == null ? null : callback::onResult;
    }

    public void clearEventCallback() {
        ShareManager.getInstance().finishShare();
    }
}
