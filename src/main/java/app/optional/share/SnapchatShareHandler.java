/*
 * Shares image or video content to Snapchat through the Snap Creative Kit. share runs
 * dispatchShare, which picks a path by content type and records the reason for a failure in
 * errorCode. When the result is false, reportError receives that code. The media paths return true
 * once a send has been started, so for remote media the Creative Kit send happens later in a
 * download callback, after share has returned.
 */
package app.optional.share;

import android.content.Context;
import android.text.TextUtils;

import com.snapchat.kit.sdk.SnapCreative;
import com.snapchat.kit.sdk.creative.api.SnapCreativeKitApi;
import com.snapchat.kit.sdk.creative.exceptions.SnapMediaSizeException;
import com.snapchat.kit.sdk.creative.media.SnapMediaFactory;
import com.snapchat.kit.sdk.creative.media.SnapPhotoFile;
import com.snapchat.kit.sdk.creative.media.SnapVideoFile;
import com.snapchat.kit.sdk.creative.models.SnapPhotoContent;
import com.snapchat.kit.sdk.creative.models.SnapVideoContent;
import com.snapchat.kit.sdk.util.SnapUtils;

import g.main.ShareContent;
import g.main.ShareResult;
import g.main.ImageDownloadCallback;
import g.main.VideoDownloadCallback;
import g.main.ImageShareHelper;
import g.main.VideoShareHelper;
import g.main.ShareManager;
import g.main.ShareHandler;
import g.main.ShareLog;
import g.main.ShareUiHelper;

import java.io.File;

public class SnapchatShareHandler implements ShareHandler {

    private Context appContext;
    /**
     * Failing branches overwrite this before returning false, and share reads it right after
     * dispatchShare returns.
     */
    private int errorCode = 10014;

    public SnapchatShareHandler(Context context) {
        appContext = context;
    }

    private boolean dispatchShare(final ShareContent shareContent) {
        // Checks run in order: installed app (10011), then context (10012), then content (10013).
        // The content type is only inspected once all three pass.
        if (!isAvailable()) {
            errorCode = 10011;
            return false;
        }

        if (appContext == null) {
            errorCode = 10012;
            return false;
        }

        if (shareContent == null) {
            errorCode = 10013;
            return false;
        }

        // Only IMAGE and VIDEO can succeed; link, text-image, text and audio content each fail
        // with a fixed code.
        switch (shareContent.getShareContentType()) {
            case LINK:
                errorCode = 10020;
                return false;
            case TEXT_IMAGE:
                errorCode = 10030;
                return false;
            case TEXT:
                errorCode = 10040;
                return false;
            case IMAGE:
                return shareImage(shareContent);
            case VIDEO:
                return shareVideo(shareContent);
            case AUDIO:
                errorCode = 10070;
                return false;
            default:
                // Unlisted types try image, then video, then fallback. With neither image nor
                // video, the code goes to 10051, then 10061, and fallback leaves 10014 as the
                // reported code.
                return shareImage(shareContent)
                        || shareVideo(shareContent)
                        || fallback();
        }
    }

    @Override
    public boolean share(ShareContent shareContent) {
        // reportError only runs on failure; a true result sends no success report from here.
        boolean ret = dispatchShare(shareContent);
        if (!ret) {
            reportError(errorCode, shareContent);
        }
        return ret;
    }

    private boolean fallback() {
        errorCode = 10014;
        return false;
    }

    private boolean shareImage(final ShareContent shareContent) {
        // An image URL or a bitmap is required, otherwise 10051. When both are set, the URL wins.
        if (TextUtils.isEmpty(shareContent.getImageUrl())
                && shareContent.getImage() == null) {
            errorCode = 10051;
            return false;
        }

        ImageShareHelper helper = new ImageShareHelper();
        if (!TextUtils.isEmpty(shareContent.getImageUrl())) {
            // A local path is sent at once. Any other URL is downloaded first and the photo is
            // sent from the callback. In both cases true is returned before the send's outcome is
            // known.
            if (helper.isLocalFile(shareContent.getImageUrl())) {
                // load pic from sdcard
                sendPhoto(appContext, new File(shareContent.getImageUrl()));
            } else {
                helper.downloadImage(shareContent, new ImageDownloadCallback() {
                    @Override
                    public void onSuccess(String filePath) {
                        sendPhoto(appContext, new File(filePath));
                    }

                    @Override
                    public void onFailed() {
                    }
                }, false);
            }

            return true;
        } else if (shareContent.getImage() != null) {
            // A bitmap is written to a file first; an empty path from saveImage falls through to
            // false.
            String bitmapFilePath = helper.saveImage(shareContent.getImage());
            if (!TextUtils.isEmpty(bitmapFilePath)) {
                sendPhoto(appContext, new File(bitmapFilePath));
                return true;
            }
        }

        return false;
    }

    private boolean shareVideo(final ShareContent shareContent) {
        // Only a video URL is accepted, otherwise 10061. Sending waits for the downloadVideo
        // callback, and true is returned without waiting for it.
        if (TextUtils.isEmpty(shareContent.getVideoUrl())) {
            errorCode = 10061;
            return false;
        }
        VideoShareHelper helper = new VideoShareHelper();
        helper.downloadVideo(shareContent, new VideoDownloadCallback() {
            @Override
            public void onSuccess(String filepath) {
                sendVideo(appContext, new File(filepath), shareContent);
            }

            @Override
            public void onFailed() {

            }
        });
        return true;
    }

    /**
     * 分享图片
     */
    public void sendPhoto(Context context, File imageFile) {
        SnapCreativeKitApi snapCreativeKitApi = SnapCreative.getApi(context);
        SnapMediaFactory snapMediaFactory = SnapCreative.getMediaFactory(context);
        // Stays null when the factory throws SnapMediaSizeException, and the method then returns
        // without sending or reporting.
        SnapPhotoFile snapPhoto = null;
        try {
            snapPhoto = snapMediaFactory.getSnapPhotoFromFile(imageFile);
        } catch (SnapMediaSizeException e) {
            e.printStackTrace();
        }
        if (null == snapPhoto) {
            return;
        }
        SnapPhotoContent snapPhotoContent = new SnapPhotoContent(snapPhoto);
        snapCreativeKitApi.send(snapPhotoContent);
    }

    /**
     * 分享视频
     */
    public void sendVideo(Context context, File videoFile, ShareContent shareContent) {
        SnapCreativeKitApi snapCreativeKitApi = SnapCreative.getApi(context);
        SnapMediaFactory snapMediaFactory = SnapCreative.getMediaFactory(context);
        SnapVideoFile snapVideo = null;
		try {
			// An exception from the factory is reported as 10062 and a null video as 10063. When
			// reached from shareVideo's callback, these reports come after share has already
			// returned true.
			snapVideo = snapMediaFactory.getSnapVideoFromFile(videoFile);
		} catch (Exception e) {
			reportError(10062, shareContent);
			return;
		}
        if (null == snapVideo) {
            reportError(10063, shareContent);
            return;
        }

        SnapVideoContent snapVideoContent = new SnapVideoContent(snapVideo);
        snapCreativeKitApi.send(snapVideoContent);
    }

    @Override
    public boolean isAvailable() {
        // Uses the Snap Kit installed check with the same package constant that SnapchatPlatform
        // exposes.
        return SnapUtils.isSnapchatInstalled(appContext.getPackageManager(), SnapchatPlatform.PACKAGE_NAME);
    }

    /**
     * 分享失败的回调
     */
    protected void reportError(int errorCode, ShareContent shareContent) {
        // Nothing is logged, shown or finished unless the content carries a share callback; when
        // it does, finishShare runs after the callback is told.
        if (shareContent != null && shareContent.getShareCallBack() != null) {
            ShareLog.d("share sdk", "share error code : " + errorCode);
            ShareUiHelper.showMessage("error code : " + errorCode);
            ShareResult error = new ShareResult(errorCode, shareContent.getShareChannel());
            shareContent.getShareCallBack().onShareResult(error);
            ShareManager.getInstance().finishShare();
        }
    }
}
