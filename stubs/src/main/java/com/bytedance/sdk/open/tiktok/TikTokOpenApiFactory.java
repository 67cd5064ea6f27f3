// Stand-in for the TikTok open SDK (the maker's own, never fetched): keeps the config from init() and makes apis bound to a Context.
package com.bytedance.sdk.open.tiktok;

import android.content.Context;
import com.bytedance.sdk.open.tiktok.api.TiktokOpenApi;

public final class TikTokOpenApiFactory {
    private static volatile TikTokOpenConfig config;

    private TikTokOpenApiFactory() {
    }

    public static void init(TikTokOpenConfig openConfig) {
        config = openConfig;
    }

    public static TiktokOpenApi create(Context context) {
        TikTokOpenConfig current = config;
        return new TiktokOpenApi(context, current == null ? null : current.getClientKey());
    }
}
