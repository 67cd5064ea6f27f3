/*
 * Describes the Twitter share entry as a ShareChannelConfig, supplying icon, localized name,
 * package name and an unavailable flag, and creates a TwitterShareChannel for the share.
 * Unavailability is the negated installed check on the package.
 */
package app.optional.share;

import android.content.Context;

import com.bytedance.ttgame.module.share.impl.R;

import g.main.ShareChannel;
import g.main.ShareChannelConfig;
import g.main.ShareChannelExtra;
import g.main.AppInstallUtils;

public class TwitterPlatform implements ShareChannelConfig{

	private Context mContext;
	public static final String PACKAGE_NAME = "com.twitter.android";
	
	public TwitterPlatform(Context context){
		this.mContext = context;
	}

	@Override
	public ShareChannel createShareChannel(Context context) {
		return new TwitterShareChannel(context);
	}

	@Override
	public int getIconId() {
		return R.drawable.share_sdk_share_icon_twitter;
	}

	@Override
	public String getChannelName() {
		// Resolved with the constructor's context, not the one given to createShareChannel.
		return mContext.getString(R.string.share_sdk_action_twitter_share);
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
