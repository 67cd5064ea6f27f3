/*
 * Share item that checks, before every share, that its handler reports the app installed. If it
 * does not, the item sends result 10011, shows the not-installed toast and returns false without
 * calling the handler.
 */
package app.optional.share;

import android.content.Context;

import com.bytedance.ttgame.module.share.impl.R;

import app.main.ShareModel;
import app.main.BaseShareItem;
import app.main.ToastUtils;

/**
 * Instagram分享
 */
public class InstagramShareItem extends BaseShareItem {


    public InstagramShareItem(Context context) {
        super(context);
        shareHandler = new InstagramShareHandler(context);
    }

    @Override
    public boolean share(ShareModel shareModel) {
        if (!isEnable()) {
            sendShareResult(10011, shareModel);
            ToastUtils.showShareToast(shareModel, mContext, R.drawable.share_sdk_close_popup_textpage,
                    R.string.share_sdk_toast_instagram_not_install);
            return false;
        }

        return shareHandler.share(shareModel);
    }

    /**
     * A null handler counts as not enabled, so share then fails with 10011.
     */
    @Override
    public boolean isEnable() {
        return shareHandler == null ? false : shareHandler.isAvailable();
    }

}
