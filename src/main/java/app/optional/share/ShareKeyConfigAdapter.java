/*
 * Exposes the app's key config to the share library as ShareKeyConfig, returning the wrapped
 * config's key JSON, or null when it was built with no config.
 */
package app.optional.share;

import com.bytedance.ttgame.module.share.api.depend.ITTShareKeyConfig;

import g.main.ShareKeyConfig;

import org.json.JSONObject;

public class ShareKeyConfigAdapter implements ShareKeyConfig {

    private ITTShareKeyConfig keyConfig;

    public ShareKeyConfigAdapter(ITTShareKeyConfig keyConfig) {
        this.keyConfig = keyConfig;
    }

    public JSONObject getKeys() {
        if (keyConfig != null) {
            return keyConfig.getKeys();
        }
        return null;
    }
}
