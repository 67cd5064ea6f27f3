/*
 * Receives a finished download's local file path, or a bare failure notice.
 */
package g.main;

public interface VideoDownloadCallback {

    void onSuccess(String filePath);

    void onFailed();
}
