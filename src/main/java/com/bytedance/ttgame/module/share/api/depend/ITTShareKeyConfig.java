package com.bytedance.ttgame.module.share.api.depend;

import org.json.JSONObject;

public interface ITTShareKeyConfig {

    /**
     * Channel keys: twitter_key, twitter_secret and tiktok_client_key.
     */
    JSONObject getKeys();
}
