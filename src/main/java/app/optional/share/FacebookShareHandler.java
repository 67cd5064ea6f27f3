/*
 * Shares a ShareModel through the Facebook SDK share dialog as a link, a downloaded image or a
 * downloaded video. share passes the model to dispatchShare, which picks a path by share type.
 * Each path sets errorCode when it rejects the model, and share reports that code through
 * reportError when the path returns false. Accepted content reaches showShareDialog, which
 * registers facebookCallback with callbackManager on a ShareDialog over the top activity. The SDK
 * later calls facebookCallback, and onShareResult turns the outcome into a ShareResult for the
 * SDK-wide event callback. FacebookActivityResultHandler reaches callbackManager through
 * FacebookCallbackHolder.
 */
package app.optional.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.ttgame.module.share.impl.R;
import com.bytedance.ug.sdk.share.channel.facebook.helper.FacebookShareWrapper;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.model.ShareVideo;
import com.facebook.share.model.ShareVideoContent;
import com.facebook.share.widget.ShareDialog;

import app.main.ShareEventCallback;
import app.main.ShareModel;
import app.main.ShareResult;
import app.main.ShareChannelType;
import app.main.ImageDownloadCallback;
import app.main.VideoDownloadCallback;
import app.main.ShareConfigManager;
import app.main.ImageDownloader;
import app.main.VideoDownloader;
import app.main.ShareSdkManager;
import app.main.ShareHandler;
import app.main.ShareLogger;
import app.main.FileUtils;
import app.main.ToastUtils;
import app.main.PackageUtils;

public class FacebookShareHandler implements ShareHandler {

    /**
     * Holds the code of the latest rejection and starts at 10014. Every path that returns false
     * sets it first, and nothing resets it between calls.
     */
    private int errorCode = 10014;
    private Context shareContext;

    /**
     * Receives the dialog outcome. Each of its three methods hands off to onShareResult with at
     * most one non-null argument, so a cancel arrives as (null, null).
     */
    private FacebookCallback<Sharer.Result> facebookCallback;

    /**
     * Created once per handler and registered with every dialog this handler shows.
     */
    private CallbackManager callbackManager;


    public FacebookShareHandler(Context context) {
        this.shareContext = context;
        facebookCallback = new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                onShareResult(result, null);
            }

            @Override
            public void onCancel() {
                onShareResult(null, null);
            }

            @Override
            public void onError(FacebookException error) {
                onShareResult(null, error);
            }
        };
        // FacebookActivityResultHandler reads the manager from this holder, so it must be stored
        // there for dialog results to reach facebookCallback.
        callbackManager = CallbackManager.Factory.create();
        FacebookCallbackHolder.getInstance().setCallbackManager(callbackManager);
    }

    /**
     * Maps the outcome to a state: a result gives 10000, an error gives 10002, and neither (a
     * cancel) gives 10001. Nothing is sent when no SDK event callback is set.
     */
    private void onShareResult(Sharer.Result result, FacebookException error){
        ShareEventCallback eventCallback = ShareSdkManager.getInstance().getEventCallback();
        if (eventCallback == null) {
            return;
        }

        int state;
        if(result != null){
            state = 10000;
        }else if(error != null){
            state = 10002;
        }else {
            state = 10001;
        }

        ShareResult shareResult = new ShareResult(
                state, ShareChannelType.FACEBOOK);

        // On success, errorMsg carries the post id rather than an error text. On error, it is
        // error.toString(), appended to any post id already present.
        String error_message = null;
        if(result != null){
            error_message = result.getPostId();
        }

        if(error != null){
            error_message = error_message == null ? error.toString() : error_message + error.toString();
        }
        shareResult.errorMsg = error_message;
        eventCallback.onResult(shareResult);
        // Once the outcome is sent, the SDK callback is cleared and release() is called on the
        // holder. showShareDialog stores the manager in the holder again before the next dialog.
        ShareSdkManager.getInstance().clearEventCallback();

        FacebookCallbackHolder.getInstance().release();
    }
    /**
     * On false, reportError receives the code the failing path just set. For example, a TYPE_LINK
     * model with an empty target URL makes shareLink set 10022, and 10022 is reported.
     */
    @Override
    public boolean share(ShareModel shareModel) {
        boolean result = dispatchShare(shareModel);
        if (!result) {
            reportError(errorCode, shareModel);
        }
        return result;
    }

    /**
     * Context (10012) is checked before the model (10013), so a null model never reaches
     * getShareType.
     */
    private boolean dispatchShare(ShareModel shareModel){
        if (shareContext == null) {
            errorCode = 10012;
            return false;
        }
        if (shareModel == null) {
            errorCode = 10013;
            return false;
        }
        // Music, video and picture-group types set their own codes and fall through to the final
        // return false.
        switch (shareModel.getShareType()) {
            case TYPE_LINK:
                return shareLink(shareModel);
            case TYPE_MUSIC:
                errorCode = 10030;
                break;
            case TYPE_VIDEO:
                errorCode = 10040;
                break;
            case TYPE_IMAGE:
                return shareImage(shareModel);
            case TYPE_VIDEO_URL:
                return shareVideoUrl(shareModel);
            case TYPE_PIC_GROUP:
                errorCode = 10070;
                break;
            // Other types try link, image and video URL in turn and stop at the first that
            // accepts. When all three fail, reportUnknownType runs last, so the reported code is
            // always 10014, whatever the earlier attempts set. A failed image or video attempt may
            // already have shown a toast.
            default:
                return shareLink(shareModel)
                        || shareImage(shareModel)
                        || shareVideoUrl(shareModel)
                        || reportUnknownType();
        }
        return false;
    }

    /**
     * Returns false so it can close the || chain in dispatchShare while setting 10014.
     */
    private boolean reportUnknownType() {
        errorCode = 10014;
        return false;
    }

    /**
     * Unlike the image and video paths, this does not check whether the app is installed. It
     * returns true once the dialog is requested, even if showShareDialog then shows nothing.
     */
    private boolean shareLink(ShareModel shareModel){
        if (TextUtils.isEmpty(shareModel.getTargetUrl())) {
            errorCode = 10022;
            return false;
        }

        ShareLinkContent.Builder builder = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(shareModel.getTargetUrl()));

        // The title becomes the quote only when it is non-empty.
        if(!TextUtils.isEmpty(shareModel.getTitle())){
            builder.setQuote(shareModel.getTitle());
        }

        showShareDialog(builder.build());
        return true;
    }

    private boolean shareImage(final ShareModel shareModel){
        // The install check runs before the content check, so a missing app reports 10011 with the
        // not-installed toast, whatever the model holds.
        if(!PackageUtils.isAppInstalled(FacebookShareProvider.PACKAGE_NAME)){
            errorCode = 10011;
            ToastUtils.showShareToast(shareModel, shareContext, R.drawable.share_sdk_close_popup_textpage,
                    R.string.share_sdk_toast_facebook_not_install);
            return false;
        }
        if (TextUtils.isEmpty(shareModel.getImageUrl()) && shareModel.getImage() == null) {
            errorCode = 10051;
            return false;
        }

        // Even with the app installed, the share fails with 10011 and a different toast when the
        // wrapper lists no share activities.
        if (FacebookShareWrapper.getShareActivities().size() <= 0) {
            errorCode = 10011;
            ToastUtils.showShareToast(shareModel, shareContext, R.drawable.share_sdk_close_popup_textpage,
                    R.string.share_sdk_toast_facebook_not_open);
            return false;
        }

        // The download completes later, and true is returned as soon as it starts. A failed
        // download, or a null or recycled bitmap, ends with neither a result nor an error report
        // from this handler.
        new ImageDownloader().download(shareModel, new ImageDownloadCallback() {
            @Override
            public void onFailed() {
            }

            @Override
            public void onSuccess(Bitmap bitmap) {
                if(bitmap == null || bitmap.isRecycled()){
                    return;
                }

                sharePhoto(bitmap);
            }
        });

        return true;
    }

    /**
     * The gates run in the same order as in shareImage: installed app, non-empty video URL (else
     * 10061), then available share activities. The downloaded file is then shared by its local
     * URI.
     */
    private boolean shareVideoUrl(final ShareModel shareModel){

        if(!PackageUtils.isAppInstalled(FacebookShareProvider.PACKAGE_NAME)){
            errorCode = 10011;
            ToastUtils.showShareToast(shareModel, shareContext, R.drawable.share_sdk_close_popup_textpage,
                    R.string.share_sdk_toast_facebook_not_install);
            return false;
        }

        if (TextUtils.isEmpty(shareModel.getVideoUrl())) {
            errorCode = 10061;
            return false;
        }

        if (FacebookShareWrapper.getShareActivities().size() <= 0) {
            errorCode = 10011;
            ToastUtils.showShareToast(shareModel, shareContext, R.drawable.share_sdk_close_popup_textpage,
                    R.string.share_sdk_toast_facebook_not_open);
            return false;
        }

        new VideoDownloader().download(shareModel, new VideoDownloadCallback() {
            @Override
            public void onFailed() {
            }

            @Override
            public void onSuccess(String path) {
                // An empty path ends the share silently, like a failed download.
                if(TextUtils.isEmpty(path)){
                    return;
                }

                shareVideo(FileUtils.getFileUri(path));
            }
        });

        return true;
    }

    /**
     * The bitmap becomes the only photo of the content and goes through the same dialog path as
     * links.
     */
    public void sharePhoto(Bitmap bitmap) {

        SharePhoto photo = new SharePhoto.Builder()
                .setBitmap(bitmap)
                .build();

        SharePhotoContent content = new SharePhotoContent.Builder().addPhoto(photo).build();

        showShareDialog(content);
    }

    /**
     * A null URI ends the share with no dialog and no report.
     */
    public void shareVideo(Uri fileUrl) {
        if (fileUrl == null) {
            return;
        }

        ShareVideo video = new ShareVideo.Builder()
                .setLocalUrl(fileUrl)
                .build();
        ShareVideoContent content = new ShareVideoContent.Builder().setVideo(video).build();
        showShareDialog(content);
    }

    /**
     * Nothing is shown when there is no top activity or the dialog cannot show the content.
     * Neither case sets errorCode or reports anything, and shareLink has still returned true.
     */
    private void showShareDialog(ShareContent content){
        Activity activity = ShareConfigManager.getInstance().getTopActivity();
        if (activity == null) {
            return;
        }

        ShareDialog dialog = new ShareDialog(activity);
        // The manager is stored in the holder on every show, because onShareResult calls release()
        // on the holder after each outcome.
        dialog.registerCallback(callbackManager, facebookCallback);
        FacebookCallbackHolder.getInstance().setCallbackManager(callbackManager);
        if (dialog.canShow(content)) {
            dialog.show(content);
        }
    }

    /**
     * Always true; the install check sits inside shareImage and shareVideoUrl instead.
     */
    @Override
    public boolean isAvailable() {
        return true;
    }

    /**
     * Reports only when the model carries its own event callback. In that case it logs, toasts the
     * code, sends a ShareResult with the model's channel type and clears the SDK-wide callback.
     * Without a model callback, the failure goes unreported.
     */
    protected void reportError(int error, ShareModel shareModel) {
        if (shareModel != null && shareModel.getEventCallback() != null) {
            ShareLogger.d("share sdk", "share error code : " + error);
            ToastUtils.showToast("error code : " + error);
            ShareResult shareError = new ShareResult(error, shareModel.getChannelType());
            shareModel.getEventCallback().onResult(shareError);
            ShareSdkManager.getInstance().clearEventCallback();
        }
    }

}
