/*
 * Routes a share by its content type through helpers inherited from SystemShareHandler, then
 * reports the outcome once per call. The inherited mErrorCode carries the failure code from
 * dispatch to the report, so any path that returns false should set it first.
 */
package app.main;

import android.content.Context;

import g.main.SystemShareHandler;

/**
 * The system share, driven by the ShareModel's type.
 */
public abstract class BaseChannelShareHandler extends SystemShareHandler implements ShareHandler {

    public BaseChannelShareHandler(Context context) {
        super(context);
    }

    @Override
    public boolean share(ShareModel shareModel) {
        return shareByType(shareModel);
    }

    /**
     * Reports 10000 once the share is handed on, else the failure's code.
     */
    protected boolean shareByType(ShareModel shareModel) {
        boolean result = dispatchByType(shareModel);
        sendShareResult(result ? 10000 : mErrorCode, shareModel);
        return result;
    }

    private boolean dispatchByType(ShareModel shareModel) {
        if (!isAvailable()) {
            // Availability is checked before the type is read, so an unavailable handler reports
            // 10011 whatever the content.
            mErrorCode = 10011;
            return false;
        }
        // Music and picture groups fail with 10030; video URLs go to shareVideoUrl, which
        // subclasses can override; all other types take the system share.
        switch (shareModel.getShareType()) {
            case TYPE_MUSIC:
            case TYPE_PIC_GROUP:
                return shareUnsupported(mContext, shareModel);
            case TYPE_VIDEO_URL:
                return shareVideoUrl(mContext, shareModel);
            default:
                return dispatchSystemShare(shareModel);
        }
    }

    protected boolean shareVideoUrl(Context context, ShareModel shareModel) {
        return shareVideo(context, shareModel);
    }

    protected boolean shareUnsupported(Context context, ShareModel shareModel) {
        mErrorCode = 10030;
        return false;
    }
}
