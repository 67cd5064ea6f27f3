package app.main;

import android.app.Activity;

import g.main.avz;

public class ShareConfigManager {
    private static final ShareConfigManager INSTANCE = new ShareConfigManager();

    public static ShareConfigManager getInstance() {
        return INSTANCE;
    }

    public Activity getTopActivity() {
        return avz.getTopActivity();
    }

    /**
     * The Facebook page id from the app config.
     */
    public String getPageId() {
        return avz.getConfig() == null ? null : avz.getConfig().getAppConfig().getPageId();
    }
}
