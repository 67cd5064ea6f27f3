/*
 * Re-exposes the library's video download callback in this package, adding nothing.
 */
package app.main;

public interface VideoDownloadCallback extends g.main.VideoDownloadCallback {
}
