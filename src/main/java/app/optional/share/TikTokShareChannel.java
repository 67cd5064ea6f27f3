/*
 * Share channel for TikTok. doShare asks isEnable, which is false when there is no handler or the
 * handler says TikTok cannot take shares. In that case it reports 10011 and shows the
 * not-installed toast; otherwise TikTokShareHandler shares and its result is returned.
 */
package app.optional.share;

import android.content.Context;

import com.bytedance.ttgame.module.share.impl.R;

import g.main.ShareContent;
import g.main.BaseShareChannel;
import g.main.ShareUiHelper;

public class TikTokShareChannel extends BaseShareChannel {

    public TikTokShareChannel(Context context) {
        super(context);
        shareHandler = new TikTokShareHandler(context);
    }

    @Override
    public boolean doShare(final ShareContent shareContent) {
        if (!isEnable()) {
            reportShareError(10011, shareContent);
            ShareUiHelper.showToast(shareContent,
                    mContext,
                    R.drawable.share_sdk_close_popup_textpage,
                    R.string.share_sdk_toast_tiktok_not_install);
            return false;
        }

        return shareHandler.share(shareContent);
    }

    @Override
    public boolean isEnable() {
        return shareHandler == null ? false : shareHandler.isAvailable();
    }
}
