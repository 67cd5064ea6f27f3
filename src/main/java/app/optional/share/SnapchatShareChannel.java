/*
 * Share channel for Snapchat. doShare first calls isEnable, which is false when no handler was set
 * and otherwise asks the handler whether Snapchat is available. If that fails it reports 10011 and
 * shows the not-installed toast; otherwise SnapchatShareHandler does the sharing and its result is
 * returned.
 */
package app.optional.share;

import android.content.Context;

import com.bytedance.ttgame.module.share.impl.R;

import g.main.ShareContent;
import g.main.BaseShareChannel;
import g.main.ShareUiHelper;

public class SnapchatShareChannel extends BaseShareChannel {

    public SnapchatShareChannel(Context context) {
        super(context);
        shareHandler = new SnapchatShareHandler(context);
    }

    @Override
	public boolean doShare(final ShareContent shareContent) {
        if (!isEnable()) {
            reportShareError(10011, shareContent);
            ShareUiHelper.showToast(shareContent,
                    mContext,
                    R.drawable.share_sdk_close_popup_textpage,
                    R.string.share_sdk_toast_snapchat_not_install);
            return false;
		}
		
		return shareHandler.share(shareContent);
	}
	
	@Override
	public boolean isEnable() {
		return shareHandler == null ? false : shareHandler.isAvailable();
	}
}
