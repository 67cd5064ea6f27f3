/*
 * Describes the TikTok share entry as a ShareChannelConfig, giving its icon, localized name,
 * package name and an unavailable flag, and creates the TikTokShareChannel that performs the
 * share. Unavailability is the negated installed check on the package constant.
 */
package app.optional.share;

import android.content.Context;

import com.bytedance.ttgame.module.share.impl.R;

import g.main.ShareChannel;
import g.main.ShareChannelConfig;
import g.main.ShareChannelExtra;
import g.main.AppInstallUtils;

public class TikTokPlatform implements ShareChannelConfig {

    public static final String PACKAGE_NAME = "com.ss.android.ugc.trill";
    private Context mContext;

    public TikTokPlatform(Context context) {
        mContext = context;
    }

    @Override
    public ShareChannel createShareChannel(Context context) {
        return new TikTokShareChannel(context);
    }

    @Override
    public int getIconId() {
        return R.drawable.share_sdk_share_icon_tiktok;
    }

    @Override
    public String getChannelName() {
        // The name comes from the constructor's context; createShareChannel uses its own argument
        // instead.
        return mContext.getString(R.string.share_sdk_action_tiktok_share);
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
