/*
 * Channel handler that hands each share to BaseChannelShareHandler.shareByType, names the package
 * for it through getPackageName, and counts as available only while that package is installed.
 */
package app.optional.share;

import android.content.Context;

import app.main.ShareModel;
import app.main.BaseChannelShareHandler;
import app.main.PackageUtils;

/**
 * Line 分享
 */
public class LineShareHandler extends BaseChannelShareHandler {

    public LineShareHandler(Context context) {
        super(context);
    }

    @Override
    protected String getPackageName() {
        return LineShareProvider.PACKAGE_NAME;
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

}
