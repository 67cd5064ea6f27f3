package app.optional.share;

import com.bytedance.ttgame.module.share.api.depend.ITTShareAppConfig;

import g.main.ShareAppConfig;

/**
 * Returns a null page id when no app config was supplied.
 */
public class AppConfigAdapter implements ShareAppConfig {

    private ITTShareAppConfig appConfig;

    public AppConfigAdapter(ITTShareAppConfig appConfig) {
        this.appConfig = appConfig;
    }

    @Override
    public String getPageId() {
        if (appConfig != null) {
            return appConfig.getPageId();
        }
        return null;
    }
}
