// Stand-in for the TikTok open SDK (the maker's own, never fetched): holds the app's client key.
package com.bytedance.sdk.open.tiktok;

public class TikTokOpenConfig {
    private final String clientKey;

    public TikTokOpenConfig(String clientKey) {
        this.clientKey = clientKey;
    }

    public String getClientKey() {
        return clientKey;
    }
}
