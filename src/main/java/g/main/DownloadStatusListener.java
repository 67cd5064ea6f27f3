/*
 * Hears a download start, progress, succeed, fail or be cancelled.
 */
package g.main;

public interface DownloadStatusListener {

    void onStart();

    void onProgress(int progress);

    void onSuccess();

    void onFailed(Throwable throwable);

    void onCanceled();
}
