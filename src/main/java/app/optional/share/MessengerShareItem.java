/*
 * Share item that checks, before each share, that its MessengerShareHandler reports the app
 * installed. If it does not, the item sends result 10011, shows the not-installed toast and
 * returns false; otherwise it returns the handler's result.
 */
package app.optional.share;

import android.content.Context;

import com.bytedance.ttgame.module.share.impl.R;

import app.main.ShareModel;
import app.main.BaseShareItem;
import app.main.ToastUtils;

public class MessengerShareItem extends BaseShareItem {
    public MessengerShareItem(Context context) {
        super(context);
        shareHandler = new MessengerShareHandler(context);
    }

    @Override
    public boolean share(ShareModel shareModel) {
        if (!isEnable()) {
            sendShareResult(10011, shareModel);
            ToastUtils.showShareToast(shareModel, mContext, R.drawable.share_sdk_close_popup_textpage,
                    R.string.share_sdk_toast_messenger_not_install);
            return false;
        }

        return shareHandler.share(shareModel);
    }

    @Override
    public boolean isEnable() {
        // Without a handler the item is disabled, so share then fails with 10011.
        if(shareHandler != null){
            return shareHandler.isAvailable();
        }
        return false;
    }
}
