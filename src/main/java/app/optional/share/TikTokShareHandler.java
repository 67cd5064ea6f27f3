/*
 * Shares video or local images to TikTok through the TikTok open API, which the constructor
 * initializes with the client key from ShareConfig before creating the API object. share runs
 * dispatchShare, which checks availability, context and content, copies optional state, micro-app,
 * hashtag and anchor values from the content's extra parameters, then picks a path by content
 * type; a false result sends errorCode to reportError. Both media paths build a Share.Request
 * holding one path, attach whichever stored extras are set, and hand it to the API.
 */
package app.optional.share;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.open.aweme.base.AnchorObject;
import com.bytedance.sdk.open.aweme.base.ImageObject;
import com.bytedance.sdk.open.aweme.base.MediaContent;
import com.bytedance.sdk.open.aweme.base.MicroAppInfo;
import com.bytedance.sdk.open.aweme.base.VideoObject;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.tiktok.TikTokOpenApiFactory;
import com.bytedance.sdk.open.tiktok.TikTokOpenConfig;
import com.bytedance.sdk.open.tiktok.api.TiktokOpenApi;

import g.main.ShareContent;
import g.main.ShareExtra;
import g.main.ShareResult;
import g.main.VideoDownloadCallback;
import g.main.ShareConfig;
import g.main.VideoShareHelper;
import g.main.ShareManager;
import g.main.ShareHandler;
import g.main.ShareUrlUtils;
import g.main.ShareLog;
import g.main.ShareUiHelper;

import java.util.ArrayList;

public class TikTokShareHandler implements ShareHandler {

    private Context appContext;
    /**
     * isAvailable reports false when this is null.
     */
    private TiktokOpenApi tikTokApi;
    /**
     * These four fields are set from ShareExtraParams in dispatchShare and read when a request is
     * built.
     */
    private String shareState;
    private MicroAppInfo microAppInfo;
    private ArrayList<String> hashTags;
    private AnchorObject anchorInfo;
    private int errorCode = 10014;

    public TikTokShareHandler(Context context) {
        appContext = context;
        TikTokOpenApiFactory.init(new TikTokOpenConfig(ShareConfig.getInstance().getTikTokClientKey()));
        tikTokApi = TikTokOpenApiFactory.create(appContext);
    }


    private boolean dispatchShare(final ShareContent shareContent) {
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

        ShareExtra extra = shareContent.getExtra();
        // The pattern-matching instanceof updates the fields only when the extra parameters are a
        // ShareExtraParams; other extras leave them as they were.
        if(extra != null && extra.getExtraParams() instanceof ShareExtraParams params){
            shareState = params.getExtraParams();
            microAppInfo = params.getMicroAppInfo();
            hashTags = params.getHashTag();
            anchorInfo = params.getAnchorInfo();
        }

        // Only IMAGE and VIDEO can succeed; the other named types fail with fixed codes.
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
                // Unlisted types try video first and then image, the reverse of the Snapchat
                // handler, so a non-empty video URL means shareImage is not tried.
                return shareVideo(shareContent) || shareImage(shareContent) || fallback();
        }
    }

    private boolean fallback(){
        errorCode = 10014;
        return false;
    }

    @Override
    public boolean share(ShareContent shareContent) {
        // Only failures are reported; success sends nothing from here.
        boolean ret = dispatchShare(shareContent);
        if(!ret){
            reportError(errorCode, shareContent);
        }
        return  ret;
    }

    private boolean shareVideo(final ShareContent shareContent){
        // A missing video URL gives 10061. Otherwise true is returned as soon as the download is
        // started, and the request is sent from the download callback, whose return value is
        // dropped.
        if (TextUtils.isEmpty(shareContent.getVideoUrl())) {
            errorCode = 10061;
            return false;
        }

        VideoShareHelper helper = new VideoShareHelper();
        helper.downloadVideo(shareContent, new VideoDownloadCallback() {
            @Override
            public void onSuccess(String filepath) {
                shareVideoPath(filepath);
            }

            @Override
            public void onFailed() {

            }
        });
        return true;
    }

    private boolean shareVideoPath(String filepath) {

        // Guards the callback's path; an empty one skips the request with no error report.
        if (TextUtils.isEmpty(filepath)) {
            return false;
        }
        ArrayList<String> localPathList = new ArrayList<>();
        localPathList.add(filepath);
        // 封装分享视频对象
        VideoObject videoObject = new VideoObject();
        videoObject.mVideoPaths = localPathList;

        // 封装分享内容
        MediaContent mediaContent = new MediaContent();
        mediaContent.mMediaObject = videoObject;

        Share.Request request = new Share.Request();
        request.mMediaContent = mediaContent;
        // Each optional field is set only when present, and the hashtag list only when it has at
        // least one entry.
        if(!TextUtils.isEmpty(shareState)){
            request.mState = shareState;
        }
        if(microAppInfo != null){
            request.mMicroAppInfo = microAppInfo;
        }
        if(anchorInfo != null){
            request.mAnchorInfo = anchorInfo;
        }
        if(hashTags != null && hashTags.size() > 0){
            request.mHashTagList = hashTags;
        }
        return tikTokApi.share(request);
    }

    private boolean shareImage(final ShareContent shareContent){
        String imagepath = shareContent.getImageUrl();
        // An empty image path gives 10051 and a network URL gives 10054, so only local paths reach
        // the API. The content's bitmap is not used here.
        if(TextUtils.isEmpty(imagepath)){
            errorCode = 10051;
            return false;
        }

        if(ShareUrlUtils.isNetworkUrl(imagepath)){
            errorCode = 10054;
            return false;
        }

        ArrayList<String> localPathList = new ArrayList<>();
        localPathList.add(imagepath);
        // 封装分享图片对象
        ImageObject imageObject = new ImageObject();
        imageObject.mImagePaths = localPathList;

        // 封装基础分享内容
        MediaContent mediaContent = new MediaContent();
        mediaContent.mMediaObject = imageObject;

        Share.Request request = new Share.Request();
        request.mMediaContent = mediaContent;
        if(!TextUtils.isEmpty(shareState)){
            request.mState = shareState;
        }
        if(microAppInfo != null){
            request.mMicroAppInfo = microAppInfo;
        }
        if(anchorInfo != null){
            request.mAnchorInfo = anchorInfo;
        }
        if(hashTags != null && hashTags.size() > 0){
            request.mHashTagList = hashTags;
        }
        // Unlike the video path, the API's answer goes straight back to dispatchShare and so
        // decides whether reportError runs.
        return tikTokApi.share(request);
    }

    @Override
    public boolean isAvailable() {
        // Availability is the API's own support check rather than a package lookup, and it needs
        // the API object built in the constructor.
        if(tikTokApi != null){
            return tikTokApi.isAppSupportShare();
        }
        return false;
    }

    /**
     * 分享失败的回调
     */
    protected void reportError(int errorCode, ShareContent shareContent) {
        // Reports only when the content has a share callback. The code is logged, shown as a
        // message and delivered as a ShareResult for the content's channel, then finishShare is
        // called.
        if (shareContent != null && shareContent.getShareCallBack() != null) {
            ShareLog.d("share sdk", "share error code : " + errorCode);
            ShareUiHelper.showMessage("error code : " + errorCode);
            ShareResult error = new ShareResult(errorCode, shareContent.getShareChannel());
            shareContent.getShareCallBack().onShareResult(error);
            ShareManager.getInstance().finishShare();
        }
    }
}
