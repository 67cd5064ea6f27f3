/*
 * The reverse of ShareEventCallbackAdapter: turns a game-side TTShareResult back into a library
 * ShareResultEvent.
 */
package app.optional.share;

import com.bytedance.ttgame.module.share.api.entity.TTShareEventCallback;
import com.bytedance.ttgame.module.share.api.entity.TTShareResult;
import com.bytedance.ttgame.module.share.api.panel.TTShareItemType;

import g.main.ShareResultEventCallback;
import g.main.ShareResultEvent;
import g.main.ShareItemType;

/**
 * Hands game-side results back to the library's callback. Dropped when the callback is null.
 */
public class ShareResultCallbackAdapter implements TTShareEventCallback {

    private ShareResultEventCallback callback;

    public ShareResultCallbackAdapter(ShareResultEventCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onShareResultEvent(TTShareResult result) {
        if (callback != null) {
            // The game's item type goes through its channel value to reach the library's
            // ShareItemType, a two-step mapping between the two enums.
            ShareResultEvent shareResult = new ShareResultEvent(result.code, ShareItemType.fromChannel(TTShareItemType.getChannel(result.shareType)));
            // Set after construction because the constructor takes only the code and the channel.
            shareResult.errorMsg = result.errorMsg;
            callback.onResult(shareResult);
        }
    }
}
