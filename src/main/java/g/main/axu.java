package g.main;

import android.app.Activity;

import org.json.JSONObject;

/**
 * A share request: the content, and where its share info comes from.
 */
public class axu {
    Activity activity;
    axe content;
    String panelId;
    String resourceId;
    JSONObject requestData;
    JSONObject logExtra;
    boolean disableGetShareInfo;
    boolean forceUpdate;
    awa options;

    public static class a {
        private final axu request = new axu();

        public a(Activity activity) {
            request.activity = activity;
        }

        public a aH(JSONObject requestData) {
            request.requestData = requestData;
            return this;
        }

        public a kg(String panelId) {
            request.panelId = panelId;
            return this;
        }

        public a kh(String resourceId) {
            request.resourceId = resourceId;
            return this;
        }

        public a e(axe content) {
            request.content = content;
            return this;
        }

        public a bq(boolean disableGetShareInfo) {
            request.disableGetShareInfo = disableGetShareInfo;
            return this;
        }

        public a W(JSONObject logExtra) {
            request.logExtra = logExtra;
            return this;
        }

        public a br(boolean forceUpdate) {
            request.forceUpdate = forceUpdate;
            return this;
        }

        public a a(awa options) {
            request.options = options;
            return this;
        }

        public axu FR() {
            return request;
        }
    }
}
