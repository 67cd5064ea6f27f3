package app.optional.share;

import g.main.ShareEventHandler;
import g.main.ShareLog;
import g.main.axe;
import g.main.axt;

/**
 * Logs each share the library starts.
 */
public class DefaultEventHandler implements ShareEventHandler {

    @Override
    public void onShareStart(axt channel, axe content) {
        ShareLog.d("share sdk", "share start: " + channel + " " + content.getShareContentType());
    }
}
