package app.optional.share;

import com.bytedance.ttgame.core.SdkConfig;
import com.bytedance.ttgame.module.share.api.depend.ITTShareAppConfig;
import com.bytedance.ttgame.module.share.api.depend.ITTShareConfig;
import com.bytedance.ttgame.module.share.api.depend.ITTShareKeyConfig;

/**
 * The host's share config as the game-side share config: the page id and the channel keys.
 */
public class TTShareConfigAdapter implements ITTShareConfig {

    private SdkConfig.ShareConfig shareConfig;

    public TTShareConfigAdapter(SdkConfig.ShareConfig shareConfig) {
        this.shareConfig = shareConfig;
    }

    @Override
    public ITTShareAppConfig getAppConfig() {
        return () -> shareConfig.pageId;
    }

    @Override
    public ITTShareKeyConfig getKeyConfig() {
        return () -> shareConfig.keys;
    }
}
