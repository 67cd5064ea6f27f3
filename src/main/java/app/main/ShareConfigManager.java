/*
 * Eagerly created singleton giving channels the top Activity and the configured page id, both read
 * from ShareSdk on every call.
 */
package app.main;

import android.app.Activity;

import g.main.ShareSdk;

public class ShareConfigManager {
    private static final ShareConfigManager INSTANCE = new ShareConfigManager();

    public static ShareConfigManager getInstance() {
        return INSTANCE;
    }

    public Activity getTopActivity() {
        return ShareSdk.getTopActivity();
    }

    /**
     * The Facebook page id from the app config.
     */
    public String getPageId() {
        // Null when ShareSdk has no config yet.
        return ShareSdk.getConfig() == null ? null : ShareSdk.getConfig().getAppConfig().getPageId();
    }
}
