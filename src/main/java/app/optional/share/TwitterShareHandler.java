/*
 * Shares links, text, images and video to Twitter. The constructor initializes the Twitter SDK
 * once per process with the key and secret from ShareConfig. share then runs dispatchShare, which
 * picks a path by content type and leaves a failure reason in errorCode. Link, text and image
 * paths open the SDK's tweet composer and the video path goes through the inherited system share.
 * Unlike the other handlers, share reports a result either way.
 */
package app.optional.share;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.ttgame.module.share.impl.R;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterConfig;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import g.main.ShareContent;
import g.main.ShareResult;
import g.main.ImageDownloadCallback;
import g.main.ShareConfig;
import g.main.ImageShareHelper;
import g.main.ShareManager;
import g.main.SystemShareHandler;
import g.main.ShareLog;
import g.main.FileUriUtils;
import g.main.ShareUiHelper;
import g.main.AppInstallUtils;

import java.net.MalformedURLException;
import java.net.URL;

public class TwitterShareHandler extends SystemShareHandler {

    /**
     * Static and volatile, so all instances share the initialization and it is visible across
     * threads; it is set only after Twitter.initialize returns.
     */
    private volatile static boolean initialized = false;
    private int errorCode = 10014;

    public TwitterShareHandler(Context context) {
        super(context);
        if (!initialized) {
            // Built from the application context, not the context handed to the handler.
            TwitterConfig config = new TwitterConfig.Builder(mContext.getApplicationContext())
                    .twitterAuthConfig(new TwitterAuthConfig(
                            ShareConfig.getInstance().getTwitterKey(),
                            ShareConfig.getInstance().getTwitterSecret()))
                    .build();
            Twitter.initialize(config);
            initialized = true;
        }
    }

    @Override
    protected String getPackageName() {
        return TwitterPlatform.PACKAGE_NAME;
    }

    private boolean dispatchShare(final ShareContent shareContent) {
        // There is no up-front install check here; only the image and video paths check for the
        // app.
        if (mContext == null) {
            errorCode = 10012;
            return false;
        }

        if (shareContent == null) {
            errorCode = 10013;
            return false;
        }

        // Every named type except AUDIO has a path, so 10070 is the only fixed code here.
        switch (shareContent.getShareContentType()) {
            case LINK:
                return shareLink(shareContent);
            case TEXT_IMAGE:
                return shareTextAndImage(shareContent);
            case TEXT:
                return shareTextOnly(shareContent);
            case IMAGE:
                return shareImageOnly(shareContent);
            case VIDEO:
                return shareViaAppSdk(shareContent);
            case AUDIO:
                errorCode = 10070;
                return false;
            default:
                // Unlisted types try each path in turn and stop at the first success. If all fail,
                // fallback makes 10014 the reported code, whichever path failed last.
                return shareLink(shareContent)
                        || shareTextAndImage(shareContent)
                        || shareTextOnly(shareContent)
                        || shareImageOnly(shareContent)
                        || shareViaAppSdk(shareContent)
                        || fallback();
        }
    }

    private boolean fallback(){
        errorCode = 10014;
        return false;
    }

    @Override
    public boolean share(ShareContent shareContent) {
        // A true result only means a composer was shown or a download started, so 10000 is sent
        // even when the image arrives later through the download callback.
        boolean ret = dispatchShare(shareContent);
        if (!ret) {
            sendShareResult(errorCode, shareContent);
        } else {
            sendShareResult(10000, shareContent);
        }
        return ret;
    }

    /**
     * The target URL is checked before the title, so content missing both fails with 10022. A
     * malformed URL fails with 10022 too.
     */
    private boolean shareLink(final ShareContent shareContent) {
        if (TextUtils.isEmpty(shareContent.getTargetUrl())) {
            errorCode = 10022;
            return false;
        } else if (TextUtils.isEmpty(shareContent.getTitle())) {
            errorCode = 10021;
            return false;
        } else {
            try {
                // The URL is parsed here, so a malformed one throws before show is called.
                new TweetComposer.Builder(mContext)
                        .text(shareContent.getTitle())
                        .url(new URL(shareContent.getTargetUrl()))
                        .show();
                return true;
            } catch (MalformedURLException e) {
                e.printStackTrace();
                errorCode = 10022;
            }
            return false;
        }
    }

    /**
     * Needs a title and an image source. When the app is missing, a toast is shown and it fails
     * with 10011.
     */
    private boolean shareTextAndImage(final ShareContent shareContent) {
        // Checks run in order: install, then title (10031), then image source (10033), so a
        // missing app takes precedence over missing content.
        if (!isAvailable()) {
            errorCode = 10011;
            ShareUiHelper.showToast(shareContent,
                    mContext,
                    R.drawable.share_sdk_close_popup_textpage,
                    R.string.share_sdk_toast_twitter_not_install);
            return false;
        }

        if (TextUtils.isEmpty(shareContent.getTitle())) {
            errorCode = 10031;
            return false;
        }

        if (TextUtils.isEmpty(shareContent.getImageUrl())
                && shareContent.getImage() == null) {
            errorCode = 10033;
            return false;
        }

        ImageShareHelper helper = new ImageShareHelper();
        // With an image URL, the tweet is composed from the download callback using the downloaded
        // file's URI, and true is returned before the download ends. The URL is used even when a
        // bitmap is also set.
        if (!TextUtils.isEmpty(shareContent.getImageUrl())) {
            helper.downloadImage(shareContent, new ImageDownloadCallback() {
                        @Override
                        public void onSuccess(String filePath) {
                            shareTextWithImage(shareContent.getTitle(), FileUriUtils.toUri(filePath));
                        }

                        @Override
                        public void onFailed() {
                        }
                    },
                    false);
            return true;
        } else if (shareContent.getImage() != null) {
            // A bitmap is saved to a file and its path is turned into a URI; an empty saved path
            // falls through to false.
            String bitmapFilePath = helper.saveImage(shareContent.getImage());
            if (!TextUtils.isEmpty(bitmapFilePath)) {
                shareTextWithImage(shareContent.getTitle(), FileUriUtils.toUri(bitmapFilePath));
                return true;
            }
        }
        return false;
    }

    private boolean shareImageOnly(final ShareContent shareContent) {
        // Follows the same order as shareTextAndImage without the title check: 10011 for a missing
        // app, 10033 for no image source.
        if (!isAvailable()) {
            errorCode = 10011;
            ShareUiHelper.showToast(shareContent,
                    mContext,
                    R.drawable.share_sdk_close_popup_textpage,
                    R.string.share_sdk_toast_twitter_not_install);
            return false;
        }

        if (TextUtils.isEmpty(shareContent.getImageUrl())
                && shareContent.getImage() == null) {
            errorCode = 10033;
            return false;
        }

        ImageShareHelper helper = new ImageShareHelper();
        // The composer gets only the image URI with no text, either from the download callback or
        // right after the bitmap is saved.
        if (!TextUtils.isEmpty(shareContent.getImageUrl())) {
            helper.downloadImage(shareContent, new ImageDownloadCallback() {
                        @Override
                        public void onSuccess(String filePath) {
                            shareImageUri(FileUriUtils.toUri(filePath));
                        }

                        @Override
                        public void onFailed() {
                        }
                    }, false);
            return true;
        } else if (shareContent.getImage() != null) {
            String bitmapFilePath = helper.saveImage(shareContent.getImage());
            if (!TextUtils.isEmpty(bitmapFilePath)) {
                shareImageUri(FileUriUtils.toUri(bitmapFilePath));
                return true;
            }
        }
        return false;
    }

    /**
     * Each call builds a new composer and shows it at once; the image paths use this and
     * shareImageUri.
     */
    private void shareTextWithImage(String text, Uri uri) {
        new TweetComposer.Builder(mContext)
                .text(text)
                .image(uri)
                .show();
    }

    private void shareImageUri(Uri uri) {
        new TweetComposer.Builder(mContext)
                .image(uri)
                .show();
    }

    private boolean shareTextOnly(final ShareContent shareContent) {
        // Text-only tweets need just a title, 10041 without one, and do not check whether the app
        // is installed.
        if (TextUtils.isEmpty(shareContent.getTitle())) {
            errorCode = 10041;
            return false;
        } else {
            new TweetComposer.Builder(mContext)
                    .text(shareContent.getTitle())
                    .show();
            return true;
        }
    }

    private boolean shareViaAppSdk(final ShareContent shareContent) {
        if (!isAvailable()) {
            errorCode = 10011;
            ShareUiHelper.showToast(shareContent,
                    mContext,
                    R.drawable.share_sdk_close_popup_textpage,
                    R.string.share_sdk_toast_twitter_not_install);
			return false;
		}

		// Video goes through the inherited shareVideo of the system share base class, after the
		// same install check and toast as the image paths.
		return shareVideo(mContext, shareContent);
    }

    @Override
    public boolean isAvailable() {
        // Checks the same package constant that TwitterPlatform exposes.
        return AppInstallUtils.isAppInstalled(TwitterPlatform.PACKAGE_NAME);
    }

    /**
     * 分享结果的回调
     */
	@Override
	protected void sendShareResult(int errorCode, ShareContent shareContent) {
        // Reports only when a share callback is present. The code is logged, shown as a message
        // and passed in a ShareResult for the content's channel before finishShare.
        if (shareContent != null && shareContent.getShareCallBack() != null) {
            ShareLog.d("share sdk", "share error code : " + errorCode);
            ShareUiHelper.showMessage("error code : " + errorCode);
            ShareResult shareResult = new ShareResult(errorCode, shareContent.getShareChannel());
            shareContent.getShareCallBack().onShareResult(shareResult);
			ShareManager.getInstance().finishShare();
        }
    }
}
