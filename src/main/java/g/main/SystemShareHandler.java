/*
 * Sends share content to the one app named by the subclass's package, picking a link, text, image
 * or video sender by content type. Each sender either starts an ACTION_SEND intent or records a
 * failure code in mErrorCode, which systemShare reads after dispatch and reports through
 * ShareManager. Image and video senders first turn the media into a file, possibly asynchronously,
 * then attach it as EXTRA_STREAM.
 */
package g.main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * Shares through the system: an ACTION_SEND to the app of getPackageName(), with the text and
 * link, or the image or video as a stream once it is a file.
 */
public abstract class SystemShareHandler implements ShareHandler {
    protected Context mContext;
    /**
     * Written by whichever step failed last; systemShare reports it only when dispatch returns
     * false.
     */
    protected int mErrorCode = 10014;

    public SystemShareHandler(Context context) {
        mContext = context;
    }

    protected abstract String getPackageName();

    @Override
    public boolean share(ShareContent shareContent) {
        return systemShare(shareContent);
    }

    @Override
    public boolean isAvailable() {
        return AppInstallUtils.isAppInstalled(getPackageName());
    }

    /**
     * Reports 10000 once the share is handed on (or its download started), else the failure's code.
     */
    public boolean systemShare(ShareContent shareContent) {
        boolean result = dispatchSystemShare(shareContent);
        // E.g. a LINK share with an empty target URL sets 10022 in shareLink, so 10022 is
        // reported.
        sendShareResult(result ? 10000 : mErrorCode, shareContent);
        return result;
    }

    protected boolean dispatchSystemShare(ShareContent shareContent) {
        // Null context and null content get their own codes before the type switch reads the
        // content.
        if (mContext == null) {
            mErrorCode = 10012;
            return false;
        }
        if (shareContent == null) {
            mErrorCode = 10013;
            return false;
        }
        switch (shareContent.getShareContentType()) {
            case LINK:
                return shareLink(mContext, shareContent);
            case TEXT:
                return shareText(mContext, shareContent);
            case IMAGE:
            case TEXT_IMAGE:
                return shareImage(mContext, shareContent);
            case VIDEO:
                return shareVideo(mContext, shareContent);
            default:
                // Other types try link, image, video, then text, stopping at the first success; if
                // all fail, the codes set by those attempts are replaced by 10014.
                if (shareLink(mContext, shareContent)
                        || shareImage(mContext, shareContent)
                        || shareVideo(mContext, shareContent)
                        || shareText(mContext, shareContent)) {
                    return true;
                }
                mErrorCode = 10014;
                return false;
        }
    }

    protected boolean shareLink(Context context, ShareContent shareContent) {
        if (TextUtils.isEmpty(shareContent.getTargetUrl())) {
            mErrorCode = 10022;
            return false;
        }
        // Empty parts are dropped, so title "Play", no text and a URL give "Play", a newline, then
        // the URL.
        String text = join(shareContent.getTitle(), shareContent.getText(), shareContent.getTargetUrl());
        return send(context, sendIntent("text/plain", text));
    }

    protected boolean shareText(Context context, ShareContent shareContent) {
        String text = join(shareContent.getTitle(), shareContent.getText());
        if (TextUtils.isEmpty(text)) {
            mErrorCode = 10041;
            return false;
        }
        return send(context, sendIntent("text/plain", text));
    }

    /**
     * An image URL is downloaded first; without one, the in-memory image is saved.
     */
    protected boolean shareImage(final Context context, final ShareContent shareContent) {
        // When both are set, the URL wins over the in-memory image.
        if (TextUtils.isEmpty(shareContent.getImageUrl()) && shareContent.getImage() == null) {
            mErrorCode = 10051;
            return false;
        }
        ImageShareHelper helper = new ImageShareHelper();
        if (TextUtils.isEmpty(shareContent.getImageUrl())) {
            String path = helper.saveImage(shareContent.getImage());
            return path != null && sendFile(context, "image/*", path, shareContent);
        }
        helper.downloadImage(shareContent, new ImageDownloadCallback() {
            @Override
            public void onSuccess(String filePath) {
                sendFile(context, "image/*", filePath, shareContent);
            }

            @Override
            public void onFailed() {
            }
        }, false);
        // True once the download has started; the intent is sent later from the callback, and a
        // failed download sends nothing.
        return true;
    }

    protected boolean shareVideo(final Context context, final ShareContent shareContent) {
        if (TextUtils.isEmpty(shareContent.getVideoUrl())) {
            mErrorCode = 10061;
            return false;
        }
        new VideoShareHelper().downloadVideo(shareContent, new VideoDownloadCallback() {
            @Override
            public void onSuccess(String filePath) {
                sendFile(context, "video/*", filePath, shareContent);
            }

            @Override
            public void onFailed() {
            }
        });
        // As with images, true means the download has started, not that the video was sent.
        return true;
    }

    protected void sendShareResult(int errorCode, ShareContent shareContent) {
        ShareManager.getInstance().reportResult(errorCode, shareContent);
    }

    private boolean sendFile(Context context, String type, String path, ShareContent shareContent) {
        Intent intent = sendIntent(type, join(shareContent.getTitle(), shareContent.getText()));
        intent.putExtra(Intent.EXTRA_STREAM, FileUriUtils.toUri(path));
        return send(context, intent);
    }

    private Intent sendIntent(String type, String text) {
        // Binding the intent to getPackageName() sends it to that app only, with no chooser.
        Intent intent = new Intent(Intent.ACTION_SEND).setPackage(getPackageName()).setType(type);
        if (!TextUtils.isEmpty(text)) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
        }
        return intent;
    }

    private boolean send(Context context, Intent intent) {
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            // Only a missing target activity is caught, as 10011; other exceptions reach the
            // caller.
            mErrorCode = 10011;
            return false;
        }
    }

    private static String join(String... parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                // Puts a newline only between kept parts, skipping null or empty ones; all-empty
                // input gives an empty string.
                text.append(text.length() == 0 ? "" : "\n").append(part);
            }
        }
        return text.toString();
    }
}
