// Stand-in for the game SDK core that hosts this module: the SDK configuration the host hands to each module.
package com.bytedance.ttgame.core;

import org.json.JSONObject;

public class SdkConfig {
    /** The distribution channel, e.g. "GooglePlay". */
    public String channel;
    public ShareConfig shareConfig;

    public static class ShareConfig {
        public boolean enable;
        public String panelId;
        /** Channel keys: twitter_key, twitter_secret, tiktok_client_key. */
        public JSONObject keys;
        /** The Facebook page id that Messenger template messages need. */
        public String pageId;
        /** Where share info is fetched from, e.g. "http://127.0.0.1:8080"; none when empty. */
        public String shareInfoHost;
    }
}
