package g.main;

/**
 * The library's configuration: the parts the host app hands in.
 */
public class awx {
    private ShareAppConfig appConfig;
    private HttpDependency httpDependency;
    private awp keyConfig;
    private awr networkConfig;
    private awo imageConfig;
    private ShareEventHandler eventHandler;
    private aws permissionConfig;

    public ShareAppConfig getAppConfig() {
        return appConfig;
    }

    public HttpDependency getHttpDependency() {
        return httpDependency;
    }

    public awp getKeyConfig() {
        return keyConfig;
    }

    public awr getNetworkConfig() {
        return networkConfig;
    }

    public awo getImageConfig() {
        return imageConfig;
    }

    public ShareEventHandler getEventHandler() {
        return eventHandler;
    }

    public aws getPermissionConfig() {
        return permissionConfig;
    }

    public static class a {
        private final awx config = new awx();

        public a a(ShareAppConfig appConfig) {
            config.appConfig = appConfig;
            return this;
        }

        public a a(HttpDependency httpDependency) {
            config.httpDependency = httpDependency;
            return this;
        }

        public a a(awp keyConfig) {
            config.keyConfig = keyConfig;
            return this;
        }

        public a a(awr networkConfig) {
            config.networkConfig = networkConfig;
            return this;
        }

        public a a(awo imageConfig) {
            config.imageConfig = imageConfig;
            return this;
        }

        public a a(ShareEventHandler eventHandler) {
            config.eventHandler = eventHandler;
            return this;
        }

        public a a(aws permissionConfig) {
            config.permissionConfig = permissionConfig;
            return this;
        }

        public awx EO() {
            return config;
        }
    }
}
