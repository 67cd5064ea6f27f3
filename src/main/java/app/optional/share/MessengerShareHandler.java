/*
 * Shares a ShareModel to the app in MessengerShareProvider.PACKAGE_NAME. It prefers a generic
 * template message shown through the Facebook SDK MessageDialog and falls back to the
 * BaseChannelShareHandler share methods. share runs shareByType and, on false, sends mErrorCode as
 * the result. A template message reports its outcome later: facebookCallback fires through
 * callbackManager, which MessengerActivityResultHandler reaches via MessengerCallbackHolder, and
 * onShareResult passes the outcome to the SDK-wide event callback. Fallback methods that accept
 * are reported as 10000 at once.
 */
package app.optional.share;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareMessengerGenericTemplateContent;
import com.facebook.share.model.ShareMessengerGenericTemplateElement;
import com.facebook.share.model.ShareMessengerURLActionButton;
import com.facebook.share.widget.MessageDialog;

import app.main.ShareEventCallback;
import app.main.ShareModel;
import app.main.ShareResult;
import app.main.ShareChannelType;
import app.main.ShareConfigManager;
import app.main.ShareSdkManager;
import app.main.BaseChannelShareHandler;
import app.main.PackageUtils;

public class MessengerShareHandler extends BaseChannelShareHandler {


    /**
     * Created in the constructor and registered with every MessageDialog this handler shows.
     */
    private CallbackManager callbackManager;

    /**
     * Set when the field is initialized, before the constructor body runs. Each method hands off
     * to onShareResult with at most one non-null argument.
     */
    private FacebookCallback<Sharer.Result> facebookCallback = new FacebookCallback<Sharer.Result>() {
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

    public MessengerShareHandler(Context context) {
        super(context);
        // Storing the manager in the holder lets MessengerActivityResultHandler route activity
        // results to it.
        callbackManager = CallbackManager.Factory.create();
        MessengerCallbackHolder.getInstance().setCallbackManager(callbackManager);
    }

    @Override
    protected String getPackageName() {
        return MessengerShareProvider.PACKAGE_NAME;
    }

    /**
     * Builds a ShareResult on the MESSENGER channel: a result gives 10000, an error gives 10002
     * and a cancel gives 10001. The outcome is dropped when no SDK event callback is set.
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
                state, ShareChannelType.MESSENGER);

        // On success, errorMsg holds the post id. On error, it holds error.toString().
        String error_message = null;
        if(result != null){
            error_message = result.getPostId();
        }

        if(error != null){
            error_message = error_message == null ? error.toString() : error_message + error.toString();
        }
        shareResult.errorMsg = error_message;
        eventCallback.onResult(shareResult);
        // After sending, the SDK callback is cleared and release() is called on the holder.
        // shareAsMessage stores the manager in the holder again before its next dialog.
        ShareSdkManager.getInstance().clearEventCallback();

        MessengerCallbackHolder.getInstance().release();
    }
    /**
     * A false result is reported here with mErrorCode, so each failing path of shareByType must
     * leave the code to report in mErrorCode.
     */
    @Override
    public boolean share(ShareModel shareModel) {
        boolean result = shareByType(shareModel);

        if (!result) {
            sendShareResult(mErrorCode, shareModel);
        }

        return result;
    }

    @Override
    protected boolean shareByType(ShareModel shareModel){
        // The install check runs first, so an uninstalled app reports 10011 even when the context
        // or model is null.
        if (!isAvailable()) {
            mErrorCode = 10011;
            return false;
        }

        if (mContext == null) {
            mErrorCode = 10012;
            return false;
        }

        if (shareModel == null) {
            mErrorCode = 10013;
            return false;
        }

        // Fallback acceptance is reported as 10000 right here. An accepted template message
        // returns true without a report, because its outcome arrives through facebookCallback.
        switch (shareModel.getShareType()) {
            case TYPE_LINK:
                // For links, the template message is tried first. If it returns false, the base
                // shareLink runs, and mErrorCode may still hold 10022 from shareAsMessage.
                if(shareAsMessage(shareModel)){
                   return true;
                }
                if (shareLink(mContext, shareModel)) {
                    sendShareResult(10000, shareModel);
                    return true;
                }
                break;
            case TYPE_VIDEO:
                if (shareVideo(mContext, shareModel)) {
                    sendShareResult(10000, shareModel);
                    return true;
                }
                break;
            case TYPE_IMAGE:
                if (shareImage(mContext, shareModel)) {
                    sendShareResult(10000, shareModel);
                    return true;
                }
                break;
            case TYPE_MUSIC:
                // This calls the base class shareUnsupported, because this class does not override
                // it.
                if (shareUnsupported(mContext, shareModel)) {
                    sendShareResult(10000, shareModel);
                    return true;
                }
                break;

            case TYPE_VIDEO_URL:
                if (shareVideoUrl(mContext, shareModel)) {
                    sendShareResult(10000, shareModel);
                    return true;
                }
                break;

            case TYPE_PIC_GROUP:
                // Picture groups are refused without trying any share method.
                mErrorCode = 10070;
                return false;

            default:
                // Other types try a template message, then each base method in turn.
                // reportUnknownType always returns false, so when every method declines,
                // mErrorCode ends at 10014 and the switch falls through to return false.
                if (shareAsMessage(shareModel)) {
                    return true;
                }
                if (shareLink(mContext, shareModel)
                        || shareVideo(mContext, shareModel)
                        || shareUnsupported(mContext, shareModel)
                        || shareImage(mContext, shareModel)
                        || shareVideoUrl(mContext, shareModel)
                        || reportUnknownType()) {
                    sendShareResult(10000, shareModel);
                    return true;
                }
                break;
        }

        // Reached when the chosen method declined; share then reports mErrorCode.
        return false;
    }


    /**
     * Needs a target URL (else 10022), an image URL and a top activity. Returns true only when the
     * dialog can show the content, so false lets the caller fall back.
     */
    private boolean shareAsMessage(ShareModel shareModel){
        if (TextUtils.isEmpty(shareModel.getTargetUrl())) {
            mErrorCode = 10022;
            return false;
        }
        if (TextUtils.isEmpty(shareModel.getImageUrl())) {
            return false;
        }

        Activity activity = ShareConfigManager.getInstance().getTopActivity();
        if (activity == null) {
            return false;
        }

        // The title serves both as the button title and as the element title, and the button opens
        // the target URL.
        ShareMessengerURLActionButton button = new ShareMessengerURLActionButton.Builder()
                .setTitle(shareModel.getTitle())
                .setUrl(Uri.parse(shareModel.getTargetUrl()))
                .build();

        ShareMessengerGenericTemplateElement element = new ShareMessengerGenericTemplateElement.Builder()
                .setTitle(shareModel.getTitle())
                .setSubtitle(shareModel.getText())
                .setImageUrl(Uri.parse(shareModel.getImageUrl()))
                .setButton(button)
                .build();

        ShareMessengerGenericTemplateContent content = new ShareMessengerGenericTemplateContent.Builder()
                .setGenericTemplateElement(element)
                .setPageId(ShareConfigManager.getInstance().getPageId())
                .build();

        MessageDialog dialog = new MessageDialog(activity);
        // The callback is registered and the manager stored in the holder again before showing,
        // since onShareResult released the holder after the previous outcome.
        dialog.registerCallback(callbackManager, facebookCallback);
        MessengerCallbackHolder.getInstance().setCallbackManager(callbackManager);
        if (dialog.canShow(content)) {
            dialog.show(content);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean isAvailable() {
        return PackageUtils.isAppInstalled(MessengerShareProvider.PACKAGE_NAME);
    }


    /**
     * Closes the || chain in the default case by setting 10014 and returning false.
     */
    private boolean reportUnknownType() {
        mErrorCode = 10014;
        return false;
    }

}
