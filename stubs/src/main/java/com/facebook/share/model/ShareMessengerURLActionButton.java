// Stand-in for the Facebook SDK (not served by a reachable registry): a Messenger template button that opens a URL.
package com.facebook.share.model;

import android.net.Uri;

public final class ShareMessengerURLActionButton {
    private final String title;
    private final Uri url;

    private ShareMessengerURLActionButton(Builder builder) {
        title = builder.title;
        url = builder.url;
    }

    public String getTitle() {
        return title;
    }

    public Uri getUrl() {
        return url;
    }

    public static class Builder {
        private String title;
        private Uri url;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setUrl(Uri url) {
            this.url = url;
            return this;
        }

        public ShareMessengerURLActionButton build() {
            return new ShareMessengerURLActionButton(this);
        }
    }
}
