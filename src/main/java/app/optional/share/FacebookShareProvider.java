/*
 * Describes the Facebook share channel. It creates FacebookShareItem instances, supplies the icon
 * and label resources, names the package whose installation is checked, and provides a
 * FacebookActivityResultHandler so that dialog results reach the Facebook callback manager.
 * getShareLabel reads the context given to the constructor, so that context must be non-null.
 * createShareItem uses the context passed to it instead.
 */
package app.optional.share;

import android.content.Context;

import com.bytedance.ttgame.module.share.impl.R;

import app.main.ShareItem;
import app.main.ShareChannelProvider;
import app.main.ActivityResultHandler;
import app.main.PackageUtils;

public class FacebookShareProvider implements ShareChannelProvider {
    public static final String PACKAGE_NAME = "com.facebook.katana";

    private Context mContext;

    public FacebookShareProvider(Context context) {
        this.mContext = context;
    }

    @Override
    public ShareItem createShareItem(Context context) {
        return new FacebookShareItem(context);
    }

    @Override
    public int getIconResId() {
        return R.drawable.share_sdk_share_icon_facebook;
    }

    @Override
    public String getShareLabel() {
        return mContext.getString(R.string.share_sdk_action_facebook_share);
    }

    @Override
    public ActivityResultHandler createActivityResultHandler() {
        return new FacebookActivityResultHandler();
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
