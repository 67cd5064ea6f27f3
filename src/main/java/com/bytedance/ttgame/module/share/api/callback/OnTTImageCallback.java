/*
 * Receives a loaded bitmap, or a failure without a cause.
 */
package com.bytedance.ttgame.module.share.api.callback;

import android.graphics.Bitmap;

public interface OnTTImageCallback {

    void onSuccess(Bitmap bitmap);

    void onFailed();
}
