/*
 * Holds the host app's pluggable parts for the share library, filled once through its Builder and
 * read by ShareSdk and others through getters. Each part starts null and stays null unless its
 * setter is called; the getters do no checking.
 */
package g.main;

/**
 * The library's configuration: the parts the host app hands in.
 */
public class ShareSdkConfig {
    private ShareAppConfig appConfig;
    private HttpDependency httpDependency;
    private ShareKeyConfig keyConfig;
    private ShareNetworkConfig networkConfig;
    private ShareImageConfig imageConfig;
    private ShareEventHandler eventHandler;
    private SharePermissionConfig permissionConfig;

    public ShareAppConfig getAppConfig() {
        return appConfig;
    }

    public HttpDependency getHttpDependency() {
        return httpDependency;
    }

    public ShareKeyConfig getKeyConfig() {
        return keyConfig;
    }

    /**
     * ShareSdk reads this and calls getHost on every share, before checking disableGetShareInfo,
     * so it must be set before any share.
     */
    public ShareNetworkConfig getNetworkConfig() {
        return networkConfig;
    }

    public ShareImageConfig getImageConfig() {
        return imageConfig;
    }

    /**
     * startShare calls onShareStart on this without a null check, so it must be set before any
     * share.
     */
    public ShareEventHandler getEventHandler() {
        return eventHandler;
    }

    public SharePermissionConfig getPermissionConfig() {
        return permissionConfig;
    }

    public static class Builder {
        private final ShareSdkConfig config = new ShareSdkConfig();

        public Builder setAppConfig(ShareAppConfig appConfig) {
            config.appConfig = appConfig;
            return this;
        }

        public Builder setHttpDependency(HttpDependency httpDependency) {
            config.httpDependency = httpDependency;
            return this;
        }

        public Builder setKeyConfig(ShareKeyConfig keyConfig) {
            config.keyConfig = keyConfig;
            return this;
        }

        public Builder setNetworkConfig(ShareNetworkConfig networkConfig) {
            config.networkConfig = networkConfig;
            return this;
        }

        public Builder setImageConfig(ShareImageConfig imageConfig) {
            config.imageConfig = imageConfig;
            return this;
        }

        public Builder setEventHandler(ShareEventHandler eventHandler) {
            config.eventHandler = eventHandler;
            return this;
        }

        public Builder setPermissionConfig(SharePermissionConfig permissionConfig) {
            config.permissionConfig = permissionConfig;
            return this;
        }

        /**
         * Returns the one instance this Builder fills, so setters called after build still change
         * the returned config.
         */
        public ShareSdkConfig build() {
            return config;
        }
    }
}
