/*
 * Receives the TikTok open API's callback after a share, reports the result to the pending share
 * callback held by CurrentShare, and closes itself at once. onCreate hands the incoming intent to
 * the API, which calls onReq, onResp or onErrorIntent on this activity; only onResp does any work.
 * When the activity is the task root, the app's launch intent is started after finishing so that
 * the app comes back up.
 */
package com.bytedance.ug.sdk.share.channel.tiktok.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.tiktok.TikTokOpenApiFactory;
import com.bytedance.sdk.open.tiktok.api.TiktokOpenApi;

import g.main.ShareResultEventCallback;
import g.main.ShareResultEvent;
import g.main.ShareItemType;
import g.main.CurrentShare;

public class BaseTikTokEntryActivity extends Activity implements IApiEventHandler {

    public TiktokOpenApi mTTOpenApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mTTOpenApi = TikTokOpenApiFactory.create(this);
        // The open API parses the intent and delivers the result to this activity's handler
        // methods.
        mTTOpenApi.handleIntent(getIntent(), this);

        Intent launchIntent = null;
        // A relaunch is needed only when nothing else is in the task; otherwise finishing returns
        // to the activity below.
        if (isTaskRoot()) {
            launchIntent = getLaunchIntentForPackage(BaseTikTokEntryActivity.this, getPackageName());
        }

        finish();

        if (launchIntent != null) {
            try {
                // Any failure to start the launch intent is swallowed, so the entry activity still
                // closes.
                startActivity(launchIntent);
            } catch (Throwable e) {
            }
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only responses of type 4 are handled, and they are cast to Share.Response; other types
        // are ignored.
        if (baseResp.getType() == 4) {
            Share.Response resp = (Share.Response) baseResp;

            ShareResultEventCallback shareResultEventCallback = CurrentShare.getInstance().getCallback();
            // With no pending share there is nobody to notify, so the activity just finishes.
            if (null == shareResultEventCallback) {
                finish();
                return;
            }

            ShareItemType channelType = CurrentShare.getInstance().getChannel();
            ShareResultEvent shareResultEvent = new ShareResultEvent(10014, channelType);
            // Example: TikTok code 0 becomes 10000, -2 becomes 10001, and any other value becomes
            // 10002. The raw code is also kept in channelErrorCode.
            int errorCode = resp.errorCode;
            if (errorCode == 0) {
                shareResultEvent.errorCode = 10000;
            } else if (errorCode == -2) {
                shareResultEvent.errorCode = 10001;
            } else {
                shareResultEvent.errorCode = 10002;
            }

            shareResultEvent.channelErrorCode = resp.errorCode;
            shareResultEvent.channelExtras = resp.extras;
            shareResultEvent.errorMsg = resp.errorMsg;
            shareResultEventCallback.onResult(shareResultEvent);
            // Cleared after delivery, so a later response cannot reach this share's callback
            // again.
            CurrentShare.getInstance().clear();
        }
    }

    @Override
    public void onErrorIntent(Intent intent) {

    }

    /**
     * 获取包的启动 Intent
     */
    private Intent getLaunchIntentForPackage(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        Intent intent = pm.getLaunchIntentForPackage(packageName);
        // Returns null when the package has no launch activity, and onCreate then starts nothing.
        if (intent == null) {
            return intent;
        }
        if (!intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
        }
        // The package is cleared and the reset-task flag added so that the intent behaves like a
        // launcher start of the app.
        intent.setPackage(null);
        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        return intent;
    }

}
