/*
 * Event handler whose only action is a debug log line, under the share sdk tag, naming the channel
 * and the content type of each start.
 */
package app.optional.share;

import g.main.ShareEventHandler;
import g.main.ShareLog;
import g.main.ShareContentModel;
import g.main.ShareItemType;

/**
 * Logs each share the library starts.
 */
public class DefaultEventHandler implements ShareEventHandler {

    @Override
    public void onShareStart(ShareItemType channel, ShareContentModel content) {
        ShareLog.d("share sdk", "share start: " + channel + " " + content.getShareContentType());
    }
}
