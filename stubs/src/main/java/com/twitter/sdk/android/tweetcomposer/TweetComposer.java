// Stand-in for Twitter Kit (not served by a reachable registry): composes a tweet in the Twitter app or, without it, on the web.
package com.twitter.sdk.android.tweetcomposer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.net.URL;

public class TweetComposer {
    private static final String TWITTER_PACKAGE = "com.twitter.android";

    public static class Builder {
        private final Context context;
        private String text;
        private URL url;
        private Uri image;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * A null value or a second call is accepted and simply replaces the text; Twitter Kit's
         * builder throws IllegalArgumentException for null text and IllegalStateException when
         * text is already set.
         */
        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder url(URL url) {
            this.url = url;
            return this;
        }

        public Builder image(Uri image) {
            this.image = image;
            return this;
        }

        public void show() {
            Intent intent = isInstalled() ? appIntent() : webIntent();
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }

        private Intent appIntent() {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setPackage(TWITTER_PACKAGE);
            String message = text == null ? (url == null ? null : url.toString())
                    : (url == null ? text : text + " " + url);
            if (message != null) {
                intent.putExtra(Intent.EXTRA_TEXT, message);
            }
            if (image != null) {
                intent.putExtra(Intent.EXTRA_STREAM, image);
                intent.setType("image/*");
            } else {
                intent.setType("text/plain");
            }
            return intent;
        }

        private Intent webIntent() {
            String web = "https://twitter.com/intent/tweet?text=" + Uri.encode(text == null ? "" : text)
                    + "&url=" + Uri.encode(url == null ? "" : url.toString());
            return new Intent(Intent.ACTION_VIEW, Uri.parse(web));
        }

        private boolean isInstalled() {
            try {
                context.getPackageManager().getPackageInfo(TWITTER_PACKAGE, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }
    }
}
