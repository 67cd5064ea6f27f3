/*
 * Describes a share panel through its nested Builder: the activity it shows in, the content a
 * clicked row shares, the cancel label and ids, the request data, and the listeners for panel
 * events and for the row list. The Builder writes straight into one PanelContent and build returns
 * that same object, so setters called after build change the panel already handed out. The fields
 * are package-private, so only g.main code reads them.
 */
package g.main;

import android.app.Activity;

import org.json.JSONObject;

/**
 * A share panel: the content that a clicked row shares, and who hears the panel's events.
 */
public class PanelContent {
    Activity activity;
    ShareContentModel content;
    String cancelText;
    String panelId;
    String resourceId;
    JSONObject data;
    boolean disableGetShareInfo;
    PanelActionListener actionListener;
    PanelItemsCallback itemsCallback;

    public static class Builder {
        private final PanelContent panel = new PanelContent();

        /**
         * The activity is the only value the Builder asks for; every other field stays null or
         * false unless set.
         */
        public Builder(Activity activity) {
            panel.activity = activity;
        }

        public Builder setCancelText(String cancelText) {
            panel.cancelText = cancelText;
            return this;
        }

        public Builder setDisableGetShareInfo(boolean disableGetShareInfo) {
            panel.disableGetShareInfo = disableGetShareInfo;
            return this;
        }

        public Builder setPanelActionListener(PanelActionListener actionListener) {
            panel.actionListener = actionListener;
            return this;
        }

        public Builder setShareContent(ShareContentModel content) {
            panel.content = content;
            return this;
        }

        public Builder setPanelId(String panelId) {
            panel.panelId = panelId;
            return this;
        }

        public Builder setResourceId(String resourceId) {
            panel.resourceId = resourceId;
            return this;
        }

        public Builder setRequestData(JSONObject data) {
            panel.data = data;
            return this;
        }

        public Builder setPanelItemsCallback(PanelItemsCallback itemsCallback) {
            panel.itemsCallback = itemsCallback;
            return this;
        }

        /**
         * Returns the instance the setters filled, not a copy, so calling build twice gives one
         * shared panel.
         */
        public PanelContent build() {
            return panel;
        }
    }
}
