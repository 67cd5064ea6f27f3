/*
 * Download lifecycle callbacks: start, percent progress, success, failure with cause, cancel.
 */
package com.bytedance.ttgame.module.share.api.callback;

public interface OnTTDownloadListener {

    void onStart();

    void onProgress(int progress);

    void onSuccessed();

    void onFailed(Throwable throwable);

    void onCanceled();
}
