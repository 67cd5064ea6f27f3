/*
 * Describes the Snapchat share entry as a ShareChannelConfig, giving its icon, localized name,
 * package name and whether it is unavailable, and builds a SnapchatShareChannel for the share
 * flow. Unavailability is the negated installed check on the package constant, which
 * SnapchatShareHandler also uses.
 */
package app.optional.share;

import android.content.Context;

import com.bytedance.ttgame.module.share.impl.R;

import g.main.ShareChannel;
import g.main.ShareChannelConfig;
import g.main.ShareChannelExtra;
import g.main.AppInstallUtils;

public class SnapchatPlatform implements ShareChannelConfig {

    private Context mContext;
    public static final String PACKAGE_NAME = "com.snapchat.android";

    public SnapchatPlatform(Context context) {
        mContext = context;
    }

    @Override
    public ShareChannel createShareChannel(Context context) {
        return new SnapchatShareChannel(context);
    }

    @Override
    public int getIconId() {
        return R.drawable.share_sdk_share_icon_snapchat;
    }

    @Override
    public String getChannelName() {
        // Uses the context captured in the constructor, not the one passed to createShareChannel.
        return mContext.getString(R.string.share_sdk_action_snapchat_share);
    }

    @Override
    public ShareChannelExtra getChannelExtra() {
        return null;
    }

    @Override
    public String getPackageName() {
        return PACKAGE_NAME;
    }

    @Override
    public boolean isUnavailable() {
        return !AppInstallUtils.isAppInstalled(PACKAGE_NAME);
    }
}
