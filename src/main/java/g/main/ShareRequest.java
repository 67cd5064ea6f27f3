/*
 * Carries one share's activity, content and share-info lookup keys from the panel or caller to
 * ShareSdk, which reads these package-private fields directly.
 */
package g.main;

import android.app.Activity;

import org.json.JSONObject;

/**
 * A share request: the content, and where its share info comes from.
 */
public class ShareRequest {
    Activity activity;
    ShareContentModel content;
    /**
     * panelId and resourceId become the panel_id and resource_id query values of the share-info
     * URL; null becomes an empty value.
     */
    String panelId;
    String resourceId;
    JSONObject requestData;
    JSONObject logExtra;
    /**
     * When true, ShareSdk skips the share-info fetch and shares the content as given.
     */
    boolean disableGetShareInfo;
    boolean forceUpdate;
    ShareOptions options;

    public static class Builder {
        private final ShareRequest request = new ShareRequest();

        public Builder(Activity activity) {
            request.activity = activity;
        }

        public Builder setRequestData(JSONObject requestData) {
            request.requestData = requestData;
            return this;
        }

        public Builder setPanelId(String panelId) {
            request.panelId = panelId;
            return this;
        }

        public Builder setResourceId(String resourceId) {
            request.resourceId = resourceId;
            return this;
        }

        public Builder setShareContent(ShareContentModel content) {
            request.content = content;
            return this;
        }

        public Builder setDisableGetShareInfo(boolean disableGetShareInfo) {
            request.disableGetShareInfo = disableGetShareInfo;
            return this;
        }

        public Builder setLogExtra(JSONObject logExtra) {
            request.logExtra = logExtra;
            return this;
        }

        public Builder setForceUpdate(boolean forceUpdate) {
            request.forceUpdate = forceUpdate;
            return this;
        }

        public Builder setOptions(ShareOptions options) {
            request.options = options;
            return this;
        }

        /**
         * Returns the single instance the Builder has been filling, not a copy, so reusing the
         * Builder changes requests already built.
         */
        public ShareRequest build() {
            return request;
        }
    }
}
