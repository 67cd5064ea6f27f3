package g.main;

import android.os.Bundle;

/**
 * The outcome of a share: 10000 success, 10001 cancelled, any other 100xx code a failure.
 */
public class ShareResultEvent {
    public int errorCode;
    public ShareItemType channel;
    /** The channel's own result code. */
    public int channelErrorCode;
    /** The channel's own extras. */
    public Bundle channelExtras;
    public String errorMsg;

    public ShareResultEvent(int errorCode, ShareItemType channel) {
        this.errorCode = errorCode;
        this.channel = channel;
    }
}
