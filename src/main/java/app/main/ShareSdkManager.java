package app.main;

import g.main.ShareManager;
import g.main.awi;
import g.main.aza;

/**
 * The callback of the share in progress.
 */
public class ShareSdkManager {
    private static final ShareSdkManager INSTANCE = new ShareSdkManager();

    public static ShareSdkManager getInstance() {
        return INSTANCE;
    }

    public ShareEventCallback getEventCallback() {
        awi callback = aza.Hc().Hl();
        return callback == null ? null : callback::a;
    }

    public void clearEventCallback() {
        ShareManager.getInstance().finishShare();
    }
}
