/*
 * Reads channel keys by name from the key config's JSON. Each getter returns null when the library
 * has no config, when the config gives no keys, or when the key is absent, since optString is
 * given null as its fallback.
 */
package g.main;

import org.json.JSONObject;

/**
 * The channel keys from the key config.
 */
public class ShareConfig {
    private static final ShareConfig INSTANCE = new ShareConfig();

    public static ShareConfig getInstance() {
        return INSTANCE;
    }

    public String getTwitterKey() {
        return key("twitter_key");
    }

    public String getTwitterSecret() {
        return key("twitter_secret");
    }

    public String getTikTokClientKey() {
        return key("tiktok_client_key");
    }

    private String key(String name) {
        ShareSdkConfig config = ShareSdk.getConfig();
        JSONObject keys = config == null ? null : config.getKeyConfig().getKeys();
        return keys == null ? null : keys.optString(name, null);
    }
}
