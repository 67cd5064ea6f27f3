package app.optional.share;

import com.bytedance.ttgame.module.share.api.depend.ITTShareKeyConfig;

import g.main.awp;

import org.json.JSONObject;

/**
 * Returns null keys when no key config was supplied.
 */
public class ShareKeyConfigAdapter implements awp {

    private ITTShareKeyConfig keyConfig;

    public ShareKeyConfigAdapter(ITTShareKeyConfig keyConfig) {
        this.keyConfig = keyConfig;
    }

    public JSONObject Ey() {
        if (keyConfig != null) {
            return keyConfig.getKeys();
        }
        return null;
    }
}
