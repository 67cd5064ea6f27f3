/*
 * Tells whether a string is an http or https URL, ignoring case; null gives false.
 */
package g.main;

public final class ShareUrlUtils {

    private ShareUrlUtils() {
    }

    public static boolean isNetworkUrl(String url) {
        if (url == null) {
            return false;
        }
        String lower = url.toLowerCase();
        return lower.startsWith("http://") || lower.startsWith("https://");
    }
}
