package com.bytedance.ttgame.module.share.api.depend;

import com.bytedance.ttgame.module.share.api.callback.OnTTDownloadListener;

public interface ITTShareHttpDependency {

    /**
     * Downloads url into dir/fileName, blocking the calling thread.
     */
    void download(String url, String dir, String fileName, OnTTDownloadListener listener);
}
