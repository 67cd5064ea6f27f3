/*
 * Exposes the app's network config to the share library as ShareNetworkConfig and forwards each
 * call with its arguments unchanged. ShareService builds it around a DefaultNetworkConfig.
 */
package app.optional.share;

import com.bytedance.ttgame.module.share.api.depend.ITTShareNetworkConfig;

import g.main.ShareNetworkConfig;

import org.json.JSONObject;

/**
 * Every call is a no-op without a network config. Host and responses come back null, and
 * checkResponseException returns 0.
 */
public class ShareNetworkConfigAdapter implements ShareNetworkConfig {

    /**
     * Set at construction and never reassigned, so a null here makes the adapter a no-op for its
     * whole life.
     */
    private ITTShareNetworkConfig networkConfig;

    public ShareNetworkConfigAdapter(ITTShareNetworkConfig networkConfig) {
        this.networkConfig = networkConfig;
    }

    public String getHost() {
        if (networkConfig != null) {
            return networkConfig.getHost();
        }
        return null;
    }

    /**
     * Exceptions from the wrapped config propagate to the library caller; nothing is caught here.
     */
    public String executeGet(int timeout, String url) throws Exception {
        if (networkConfig != null) {
            return networkConfig.executeGet(timeout, url);
        }
        return null;
    }

    public String executePost(int timeout, String url, JSONObject params) throws Exception {
        if (networkConfig != null) {
            return networkConfig.executePost(timeout, url, params);
        }
        return null;
    }

    public int checkResponseException(Throwable e) {
        if (networkConfig != null) {
            return networkConfig.checkResponseException(e);
        }
        return 0;
    }
}
