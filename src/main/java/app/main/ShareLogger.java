/*
 * Static wrapper sending debug messages to ShareLog under a tag.
 */
package app.main;

import g.main.ShareLog;

public final class ShareLogger {

    private ShareLogger() {
    }

    public static void d(String tag, String message) {
        ShareLog.d(tag, message);
    }
}
