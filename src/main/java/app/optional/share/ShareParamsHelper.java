/*
 * Moves extra share data between the app model and the library's ShareParamHolder. fillExtraParams
 * packs the extra string, hashtags and mini-app info into a ShareExtraParams for toShareContent.
 * applyExtraParams unpacks that same object into a TTShareModel builder for toShareModel. Mini-app
 * fields are copied one by one between the two MicroAppInfo types.
 */
package app.optional.share;

import android.app.Application;
import android.text.TextUtils;

import com.bytedance.sdk.open.aweme.base.MicroAppInfo;
import com.bytedance.ttgame.module.share.api.entity.TTDYAnchorAppInfo;
import com.bytedance.ttgame.module.share.api.entity.TTDYMicroAppInfo;
import com.bytedance.ttgame.module.share.api.entity.TTShareModel;

import g.main.ShareSdkConfig;
import g.main.ShareParamHolder;

import java.util.ArrayList;

public class ShareParamsHelper {

    public static void initSdk(Application application, ShareSdkConfig config) {
    }

    public static void applyExtraParams(TTShareModel.Builder builder, Object param) {
        // A null payload, or any payload of another type, leaves the builder untouched.
        if (!(param instanceof ShareExtraParams shareExtraParams)) {
            return;
        }

        // Both values are set even when null, overwriting anything already on the builder.
        builder.setExtraParams(shareExtraParams.getExtraParams());

        builder.setHashTag(shareExtraParams.getHashTag());

        MicroAppInfo microAppInfo = shareExtraParams.getMicroAppInfo();
        if (microAppInfo != null) {
            TTDYMicroAppInfo dyMicroAppInfo = new TTDYMicroAppInfo();
            dyMicroAppInfo.setAppId(microAppInfo.getAppId());
            dyMicroAppInfo.setAppTitle(microAppInfo.getAppTitle());
            dyMicroAppInfo.setDescription(microAppInfo.getDescription());
            dyMicroAppInfo.setAppUrl(microAppInfo.getAppUrl());
            builder.setTTDYMicroAppInfo(dyMicroAppInfo);
        }
    }

    public static void fillExtraParams(
            String extraParam,
            ArrayList<String> hashTag,
            TTDYMicroAppInfo appInfo,
            TTDYAnchorAppInfo dyAnchorAppInfo,
            ShareParamHolder shareParamHolder) {

        ShareExtraParams shareExtraParams = new ShareExtraParams();
        // A null or empty string is not stored, so the extra params keep their default.
        if (!TextUtils.isEmpty(extraParam)) {
            shareExtraParams.setExtraParams(extraParam);
        }
        if (appInfo != null) {
            MicroAppInfo microAppInfo = new MicroAppInfo();
            microAppInfo.setAppId(appInfo.getAppId());
            microAppInfo.setAppTitle(appInfo.getAppTitle());
            microAppInfo.setDescription(appInfo.getDescription());
            microAppInfo.setAppUrl(appInfo.getAppUrl());
            shareExtraParams.setMicroAppInfo(microAppInfo);
        }
        shareExtraParams.setHashTag(hashTag);

        // Without a holder, the built params are dropped and the call has no effect.
        if (shareParamHolder != null) {
            shareParamHolder.setExtraParams(shareExtraParams);
        }
    }
}
