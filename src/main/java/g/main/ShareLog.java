/*
 * Thin static forwarders from the library's debug and error messages to Android's Log.
 */
package g.main;

import android.util.Log;

public final class ShareLog {

    private ShareLog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
