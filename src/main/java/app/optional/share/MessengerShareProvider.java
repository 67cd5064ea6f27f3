/*
 * Describes the Messenger share channel. It creates MessengerShareItem instances, supplies the
 * icon and label resources, checks whether the package in PACKAGE_NAME is installed and provides a
 * MessengerActivityResultHandler so that MessageDialog results reach the handler's callback
 * manager. getShareLabel reads the constructor's context, which must therefore be non-null, while
 * createShareItem uses the context passed to it.
 */
package app.optional.share;

import android.content.Context;

import com.bytedance.ttgame.module.share.impl.R;

import app.main.ShareItem;
import app.main.ShareChannelProvider;
import app.main.ActivityResultHandler;
import app.main.PackageUtils;

public class MessengerShareProvider implements ShareChannelProvider {

    public static final String PACKAGE_NAME = "com.facebook.orca";

    private Context mContext;

    public MessengerShareProvider(Context context) {
        this.mContext = context;
    }

    @Override
    public ShareItem createShareItem(Context context) {
        return new MessengerShareItem(context);
    }

    @Override
    public int getIconResId() {
        return R.drawable.share_sdk_share_icon_messenger;
    }

    @Override
    public String getShareLabel() {
        return mContext.getString(R.string.share_sdk_action_messenger_share);
    }

    @Override
    public ActivityResultHandler createActivityResultHandler() {
        return new MessengerActivityResultHandler();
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
