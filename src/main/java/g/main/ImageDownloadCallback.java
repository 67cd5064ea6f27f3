/*
 * Receives the local file path of a downloaded image, or a failure.
 */
package g.main;

public interface ImageDownloadCallback {

    void onSuccess(String filePath);

    void onFailed();
}
