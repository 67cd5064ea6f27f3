/*
 * Converts each library result event into a TTShareResult for the game, mapping the channel
 * through ShareItemTypeMapper and copying the code and the error message.
 */
package app.optional.share;

import com.bytedance.ttgame.module.share.api.entity.TTShareEventCallback;
import com.bytedance.ttgame.module.share.api.entity.TTShareResult;

import g.main.ShareResultEventCallback;
import g.main.ShareResultEvent;

/**
 * Hands the library's results to the game's callback as TTShareResult. Dropped when the callback
 * is null.
 */
public class ShareEventCallbackAdapter implements ShareResultEventCallback {

    private TTShareEventCallback callback;

    public ShareEventCallbackAdapter(TTShareEventCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(ShareResultEvent result) {
        if (callback != null) {
            // A new TTShareResult per event; the message is set afterwards because the constructor
            // takes only code and channel.
            TTShareResult shareResult = new TTShareResult(result.errorCode, ShareItemTypeMapper.toShareItemType(result.channel));
            shareResult.errorMsg = result.errorMsg;
            callback.onShareResultEvent(shareResult);
        }
    }
}
