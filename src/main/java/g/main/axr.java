package g.main;

import android.app.Activity;

import org.json.JSONObject;

/**
 * A share panel: the content that a clicked row shares, and who hears the panel's events.
 */
public class axr {
    Activity activity;
    axe content;
    String cancelText;
    String panelId;
    String resourceId;
    JSONObject data;
    boolean disableGetShareInfo;
    PanelActionListener actionListener;
    PanelItemsCallback itemsCallback;

    public static class a {
        private final axr panel = new axr();

        public a(Activity activity) {
            panel.activity = activity;
        }

        public a kc(String cancelText) {
            panel.cancelText = cancelText;
            return this;
        }

        public a bp(boolean disableGetShareInfo) {
            panel.disableGetShareInfo = disableGetShareInfo;
            return this;
        }

        public a a(PanelActionListener actionListener) {
            panel.actionListener = actionListener;
            return this;
        }

        public a d(axe content) {
            panel.content = content;
            return this;
        }

        public a kd(String panelId) {
            panel.panelId = panelId;
            return this;
        }

        public a ke(String resourceId) {
            panel.resourceId = resourceId;
            return this;
        }

        public a aG(JSONObject data) {
            panel.data = data;
            return this;
        }

        public a a(PanelItemsCallback itemsCallback) {
            panel.itemsCallback = itemsCallback;
            return this;
        }

        public axr FN() {
            return panel;
        }
    }
}
