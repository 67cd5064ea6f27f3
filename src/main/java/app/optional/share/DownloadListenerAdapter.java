/*
 * Relays each download event from an OnTTDownloadListener to a DownloadStatusListener, one call
 * per event with the same arguments, so code written against the latter can follow download
 * progress. Every relay is skipped when the listener given at construction is null.
 */
package app.optional.share;

import com.bytedance.ttgame.module.share.api.callback.OnTTDownloadListener;

import g.main.DownloadStatusListener;

public class DownloadListenerAdapter implements OnTTDownloadListener {
    private DownloadStatusListener listener;

    public DownloadListenerAdapter(DownloadStatusListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public void onProgress(int progress) {
        if (listener != null) {
            listener.onProgress(progress);
        }
    }

    /**
     * The onSuccessed spelling on the incoming side maps to the listener's onSuccess.
     */
    @Override
    public void onSuccessed() {
        if (listener != null) {
            listener.onSuccess();
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        if (listener != null) {
            listener.onFailed(throwable);
        }
    }

    @Override
    public void onCanceled() {
        if (listener != null) {
            listener.onCanceled();
        }
    }
}
