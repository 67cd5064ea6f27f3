/*
 * A ShareResultEvent built from an error code and a channel, adding no behaviour.
 */
package app.main;

import g.main.ShareResultEvent;
import g.main.ShareItemType;

public class ShareResult extends ShareResultEvent {

    public ShareResult(int errorCode, ShareItemType channel) {
        super(errorCode, channel);
    }
}
