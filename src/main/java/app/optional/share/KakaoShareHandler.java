/*
 * Channel handler that passes each share to BaseChannelShareHandler.shareByType and counts as
 * available only while the package in KakaoShareProvider.PACKAGE_NAME is installed.
 */
package app.optional.share;

import android.content.Context;

import app.main.ShareModel;
import app.main.BaseChannelShareHandler;
import app.main.PackageUtils;

public class KakaoShareHandler extends BaseChannelShareHandler {

    public KakaoShareHandler(Context context) {
        super(context);
    }

    @Override
    public boolean share(ShareModel shareModel) {
        return shareByType(shareModel);
    }

    @Override
    protected boolean shareUnsupported(Context context, ShareModel shareModel) {
        mErrorCode = 10030;
        return false;
    }

    @Override
    public boolean isAvailable() {
        return PackageUtils.isAppInstalled(getPackageName());
    }

    @Override
    protected String getPackageName() {
        return KakaoShareProvider.PACKAGE_NAME;
    }
}
