/*
 * Describes the channel for the package in PACKAGE_NAME. It creates InstagramShareItem instances,
 * supplies the icon and label resources and checks whether the package is installed. It returns no
 * activity result handler. getShareLabel reads the constructor's context, so that context must be
 * non-null, while createShareItem uses the context it is given.
 */
package app.optional.share;

import android.content.Context;

import com.bytedance.ttgame.module.share.impl.R;

import app.main.ShareItem;
import app.main.ShareChannelProvider;
import app.main.ActivityResultHandler;
import app.main.PackageUtils;

/**
 * Instagram分享
 */
public class InstagramShareProvider implements ShareChannelProvider {
    //Instagram的包名
    public static final String PACKAGE_NAME = "com.instagram.android";

    private Context mContext;

    public InstagramShareProvider(Context context) {
        this.mContext = context;
    }

    @Override
    public ShareItem createShareItem(Context context) {
        return new InstagramShareItem(context);
    }

    @Override
    public int getIconResId() {
        return R.drawable.share_sdk_share_icon_instagram;
    }

    @Override
    public String getShareLabel() {
        return mContext.getString(R.string.share_sdk_action_instagram_share);
    }

    @Override
    public ActivityResultHandler createActivityResultHandler() {
        return null;
    }

    @Override
    public String getPackageName() {
        return PACKAGE_NAME;
    }

    @Override
    public boolean isNotInstalled() {
        return !PackageUtils.isAppInstalled(PACKAGE_NAME);
    }

}
