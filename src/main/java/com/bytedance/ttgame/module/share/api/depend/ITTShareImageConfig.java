/*
 * Game-supplied image loader that reports a bitmap for a URL through a callback.
 */
package com.bytedance.ttgame.module.share.api.depend;

import com.bytedance.ttgame.module.share.api.callback.OnTTImageCallback;

public interface ITTShareImageConfig {

    void getImageBitmap(String url, OnTTImageCallback callback);
}
