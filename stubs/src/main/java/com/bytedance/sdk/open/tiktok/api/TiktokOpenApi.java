// Stand-in for the TikTok open SDK (the maker's own, never fetched): shares media to TikTok with an ACTION_SEND Intent and reads the Intent TikTok sends back.
package com.bytedance.sdk.open.tiktok.api;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import com.bytedance.sdk.open.aweme.base.IMediaObject;
import com.bytedance.sdk.open.aweme.base.ImageObject;
import com.bytedance.sdk.open.aweme.base.MicroAppInfo;
import com.bytedance.sdk.open.aweme.base.VideoObject;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.share.Share;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TiktokOpenApi {
    private static final String TIKTOK_PACKAGE = "com.ss.android.ugc.trill";
    public static final String EXTRA_TYPE = "_bytedance_params_type";
    public static final String EXTRA_CLIENT_KEY = "_bytedance_params_client_key";
    public static final String EXTRA_CALLER_PACKAGE = "_bytedance_params_caller_package";
    public static final String EXTRA_STATE = "_bytedance_params_state";
    public static final String EXTRA_HASHTAG_LIST = "_bytedance_params_hashtag_list";
    public static final String EXTRA_MICRO_APP_ID = "_bytedance_params_micro_app_id";
    public static final String EXTRA_MICRO_APP_TITLE = "_bytedance_params_micro_app_title";
    public static final String EXTRA_MICRO_APP_DESCRIPTION = "_bytedance_params_micro_app_description";
    public static final String EXTRA_MICRO_APP_URL = "_bytedance_params_micro_app_url";
    public static final String EXTRA_ERROR_CODE = "_bytedance_params_error_code";
    public static final String EXTRA_ERROR_MSG = "_bytedance_params_error_msg";
    public static final String EXTRA_EXTRAS = "_bytedance_params_extras";
    private static final int TYPE_SHARE_REQUEST = 3;
    private static final int TYPE_SHARE_RESPONSE = 4;
    // errorCode of a share answer that carries no EXTRA_ERROR_CODE: -1, an unknown failure (not success, which is 0).
    private static final int ERROR_CODE_UNKNOWN = -1;

    private final Context context;
    private final String clientKey;

    public TiktokOpenApi(Context context, String clientKey) {
        this.context = context;
        this.clientKey = clientKey;
    }

    public boolean isAppSupportShare() {
        if (context == null) {
            return false;
        }
        PackageManager pm = context.getPackageManager();
        if (pm == null) {
            return false;
        }
        try {
            pm.getPackageInfo(TIKTOK_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean share(Share.Request request) {
        if (context == null || request == null || request.mMediaContent == null) {
            return false;
        }
        IMediaObject media = request.mMediaContent.mMediaObject;
        List<String> paths;
        String mimeType;
        if (media instanceof ImageObject) {
            paths = ((ImageObject) media).mImagePaths;
            mimeType = "image/*";
        } else if (media instanceof VideoObject) {
            paths = ((VideoObject) media).mVideoPaths;
            mimeType = "video/*";
        } else {
            return false;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        if (paths != null) {
            for (String path : paths) {
                if (path != null && !path.isEmpty()) {
                    uris.add(Uri.fromFile(new File(path)));
                }
            }
        }
        if (uris.isEmpty()) {
            return false;
        }
        Intent intent;
        if (uris.size() == 1) {
            intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
        } else {
            intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        }
        intent.setPackage(TIKTOK_PACKAGE);
        intent.setType(mimeType);
        intent.putExtra(EXTRA_TYPE, TYPE_SHARE_REQUEST);
        intent.putExtra(EXTRA_CLIENT_KEY, clientKey);
        intent.putExtra(EXTRA_CALLER_PACKAGE, context.getPackageName());
        intent.putExtra(EXTRA_STATE, request.mState);
        if (request.mHashTagList != null) {
            intent.putStringArrayListExtra(EXTRA_HASHTAG_LIST, request.mHashTagList);
        }
        MicroAppInfo app = request.mMicroAppInfo;
        if (app != null) {
            putIfSet(intent, EXTRA_MICRO_APP_ID, app.getAppId());
            putIfSet(intent, EXTRA_MICRO_APP_TITLE, app.getAppTitle());
            putIfSet(intent, EXTRA_MICRO_APP_DESCRIPTION, app.getDescription());
            putIfSet(intent, EXTRA_MICRO_APP_URL, app.getAppUrl());
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    public boolean handleIntent(Intent intent, IApiEventHandler handler) {
        if (intent == null || handler == null) {
            return false;
        }
        int type = intent.getIntExtra(EXTRA_TYPE, 0);
        if (type == TYPE_SHARE_RESPONSE) {
            Share.Response resp = new Share.Response();
            resp.errorCode = intent.getIntExtra(EXTRA_ERROR_CODE, ERROR_CODE_UNKNOWN);
            resp.errorMsg = intent.getStringExtra(EXTRA_ERROR_MSG);
            resp.mState = intent.getStringExtra(EXTRA_STATE);
            resp.extras = intent.getBundleExtra(EXTRA_EXTRAS);
            handler.onResp(resp);
            return true;
        }
        if (type == TYPE_SHARE_REQUEST) {
            Share.Request req = new Share.Request();
            req.mState = intent.getStringExtra(EXTRA_STATE);
            req.mHashTagList = intent.getStringArrayListExtra(EXTRA_HASHTAG_LIST);
            handler.onReq(req);
            return true;
        }
        handler.onErrorIntent(intent);
        return false;
    }

    private static void putIfSet(Intent intent, String key, String value) {
        if (value != null) {
            intent.putExtra(key, value);
        }
    }
}
