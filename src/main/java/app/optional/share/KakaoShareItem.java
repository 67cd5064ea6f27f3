/*
 * Share item that checks, before each share, that its handler is available. If it is not, the item
 * sends result 10011, shows the not-installed toast and returns false.
 */
package app.optional.share;

import android.content.Context;

import com.bytedance.ttgame.module.share.impl.R;

import app.main.ShareModel;
import app.main.BaseShareItem;
import app.main.ToastUtils;

public class KakaoShareItem extends BaseShareItem {
    public KakaoShareItem(Context context) {
        super(context);
        shareHandler = new KakaoShareHandler(context);
    }

    @Override
    public boolean share(ShareModel shareModel) {
        if (!isEnable()) {
            sendShareResult(10011, shareModel);
            ToastUtils.showShareToast(shareModel, mContext, R.drawable.share_sdk_close_popup_textpage,
                    R.string.share_sdk_toast_kakao_not_install);
            return false;
        }

        return shareHandler.share(shareModel);
    }

    /**
     * A null handler makes the item disabled, so every share then fails with 10011.
     */
    public boolean isEnable() {
        return shareHandler == null ? false : shareHandler.isAvailable();
    }
}
