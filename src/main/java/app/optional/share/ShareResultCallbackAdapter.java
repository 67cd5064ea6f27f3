package app.optional.share;

import com.bytedance.ttgame.module.share.api.entity.TTShareEventCallback;
import com.bytedance.ttgame.module.share.api.entity.TTShareResult;
import com.bytedance.ttgame.module.share.api.panel.TTShareItemType;

import g.main.awi;
import g.main.axi;
import g.main.axt;

/**
 * Hands game-side results back to the library's callback. Dropped when the callback is null.
 */
public class ShareResultCallbackAdapter implements TTShareEventCallback {

    private awi callback;

    public ShareResultCallbackAdapter(awi callback) {
        this.callback = callback;
    }

    @Override
    public void onShareResultEvent(TTShareResult result) {
        if (callback != null) {
            axi shareResult = new axi(result.code, axt.kf(TTShareItemType.getChannel(result.shareType)));
            shareResult.errorMsg = result.errorMsg;
            callback.a(shareResult);
        }
    }
}
