// Stand-in for Twitter Kit (not served by a reachable registry): process-wide entry point that keeps the configuration.
package com.twitter.sdk.android.core;

public class Twitter {
    private static volatile TwitterConfig config;

    private Twitter() {
    }

    public static void initialize(TwitterConfig config) {
        Twitter.config = config;
    }
}
