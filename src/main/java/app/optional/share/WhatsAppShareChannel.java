/*
 * Share channel for WhatsApp. doShare checks isEnable, which is false without a handler or when
 * the handler finds WhatsApp missing, and then reports 10011 and shows the not-installed toast.
 * Otherwise WhatsAppShareHandler shares and its result is returned.
 */
package app.optional.share;

import android.content.Context;

import com.bytedance.ttgame.module.share.impl.R;

import g.main.ShareContent;
import g.main.BaseShareChannel;
import g.main.ShareUiHelper;

public class WhatsAppShareChannel extends BaseShareChannel {

	public WhatsAppShareChannel(Context context) {
		super(context);
		shareHandler = new WhatsAppShareHandler(context);
	}

	@Override
	public boolean doShare(final ShareContent shareContent) {
		
		if (!isEnable()) {
			reportShareError(10011, shareContent);
			ShareUiHelper.showToast(shareContent,
					mContext,
					R.drawable.share_sdk_close_popup_textpage,
					R.string.share_sdk_toast_whatsapp_not_install);
			return false;
		}
		
		return shareHandler.share(shareContent);
	}
	
	@Override
	public boolean isEnable() {
		return shareHandler == null ? false : shareHandler.isAvailable();
	}
}
