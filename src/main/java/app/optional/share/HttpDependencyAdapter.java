/*
 * Adapts the library's download call onto the game's HTTP dependency, wrapping the status listener
 * in DownloadListenerAdapter.
 */
package app.optional.share;

import com.bytedance.ttgame.module.share.api.depend.ITTShareHttpDependency;

import g.main.DownloadStatusListener;
import g.main.HttpDependency;

/**
 * Downloads through the game-side HTTP dependency; without one, nothing is downloaded.
 */
public class HttpDependencyAdapter implements HttpDependency {

    private ITTShareHttpDependency httpDependency;

    public HttpDependencyAdapter(ITTShareHttpDependency httpDependency) {
        this.httpDependency = httpDependency;
    }

    @Override
    public void download(String url, String dir, String fileName, DownloadStatusListener listener) {
        // With no dependency, the listener is not called at all.
        if (httpDependency != null) {
            httpDependency.download(url, dir, fileName, new DownloadListenerAdapter(listener));
        }
    }
}
