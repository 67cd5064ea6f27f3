/*
 * Describes the WhatsApp share entry as a ShareChannelConfig, giving its icon, localized name,
 * package name and an unavailable flag, and creates the WhatsAppShareChannel that carries out
 * shares. Unavailability is the negated installed check on the package.
 */
package app.optional.share;

import android.content.Context;

import com.bytedance.ttgame.module.share.impl.R;

import g.main.ShareChannel;
import g.main.ShareChannelConfig;
import g.main.ShareChannelExtra;
import g.main.AppInstallUtils;

public class WhatsAppPlatform implements ShareChannelConfig{
	private Context mContext;
	public static final String PACKAGE_NAME = "com.whatsapp";
	
	public WhatsAppPlatform(Context context){
		this.mContext = context;
	}

	@Override
	public ShareChannel createShareChannel(Context context) {
		return new WhatsAppShareChannel(context);
	}

	@Override
	public int getIconId() {
		return R.drawable.share_sdk_share_icon_whatsapp;
	}

	@Override
	public String getChannelName() {
		// Uses the constructor's context; createShareChannel works from its own argument.
		return mContext.getString(R.string.share_sdk_action_whatsapp_share);
	}

	@Override
	public boolean isUnavailable() {
		return !AppInstallUtils.isAppInstalled(PACKAGE_NAME);
	}

	@Override
	public String getPackageName() {
		return PACKAGE_NAME;
	}

	@Override
	public ShareChannelExtra getChannelExtra() {
		return null;
	}

}
