/*
 * Implements the app's share service on top of the share library. onInit runs as an SDK init hook
 * and calls init only in the main process and only when sharing is enabled in the SDK config; init
 * attaches the library and installs the adapters. showPanel and share first adjust the app model
 * for the current channel and reject Messenger H5 content that has no thumbnail. They then convert
 * the model with ShareContentMapper, hand it to ShareSdk and ask the secure service to report a
 * share.
 */
package com.bytedance.ttgame.module.share;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bytedance.ttgame.core.SdkConfig;
import com.bytedance.ttgame.framework.module.spi.ServiceManager;
import com.bytedance.ttgame.framework.module.util.FlavorUtilKt;
import com.bytedance.ttgame.framework.module.util.PermissionMediator;
import com.bytedance.ttgame.module.secure.api.ISecureService;
import com.bytedance.ttgame.module.share.api.IShareService;
import com.bytedance.ttgame.module.share.api.depend.ITTShareConfig;
import com.bytedance.ttgame.module.share.api.entity.TTShareContentType;
import com.bytedance.ttgame.module.share.api.entity.TTShareModel;
import com.bytedance.ttgame.module.share.api.entity.TTShareResult;
import com.bytedance.ttgame.module.share.api.panel.TTPanelContent;
import com.bytedance.ttgame.module.share.api.panel.TTShareItemType;
import com.bytedance.ttgame.sdk.module.core.internal.InitHook;
import com.bytedance.ttgame.sdk.module.core.internal.SdkCoreData;

import g.main.ProcessUtils;
import g.main.ShareSdk;
import g.main.ShareOptions;
import g.main.ShareSdkConfig;
import g.main.ShareContentModel;
import g.main.ShareRequest;
import app.optional.share.DefaultEventHandler;
import app.optional.share.ShareImageConfigAdapter;
import app.optional.share.ShareKeyConfigAdapter;
import app.optional.share.ShareNetworkConfigAdapter;
import app.optional.share.SharePermissionConfigAdapter;
import app.optional.share.ShareContentMapper;
import app.optional.share.ShareParamsHelper;
import app.optional.share.TTShareConfigAdapter;
import app.optional.share.DefaultHttpDependency;
import app.optional.share.DefaultImageLoader;
import app.optional.share.DefaultNetworkConfig;
import app.optional.share.DefaultPermissionConfig;
import app.optional.share.AppConfigAdapter;
import app.optional.share.HttpDependencyAdapter;

import timber.log.Timber;

public class ShareService implements IShareService, InitHook {

    @Override
    public void init(Application application, ITTShareConfig config) {
        // ShareSdk.attach runs before the configuration is built, and ShareSdk.init gets that
        // configuration below.
        // Keep this order when adding steps.
        ShareSdk.attach(application);

        // Only the app and key configs come from the caller's config; HTTP, network, image, event
        // and permission handling always use the default implementations.
        ShareSdkConfig shareConfig = new ShareSdkConfig.Builder()
                .setAppConfig(new AppConfigAdapter(config.getAppConfig()))
                .setHttpDependency(new HttpDependencyAdapter(new DefaultHttpDependency()))
                .setKeyConfig(new ShareKeyConfigAdapter(config.getKeyConfig()))
                .setNetworkConfig(new ShareNetworkConfigAdapter(new DefaultNetworkConfig()))
                .setImageConfig(new ShareImageConfigAdapter(new DefaultImageLoader()))
                .setEventHandler(new DefaultEventHandler())
                .setPermissionConfig(new SharePermissionConfigAdapter(new DefaultPermissionConfig()))
                .build();

        ShareSdk.init(application, shareConfig);

        // The same built configuration object goes to both ShareSdk.init and this helper.
        ShareParamsHelper.initSdk(application, shareConfig);
    }

    public void onInit(Context app, @Nullable SdkConfig config) {
        // Other processes skip init entirely, so the library stays uninitialised there.
        if (!ProcessUtils.isInMainProcess(app)) {
            return;
        }
        if (config == null || config.shareConfig == null || !config.shareConfig.enable) {
            return;
        }

        // The context must be an Application instance, or this cast throws ClassCastException.
        init((Application) app, new TTShareConfigAdapter(config.shareConfig));
    }

    //region **IShareService**

    @Override
    public void showPanel(Activity activity, TTPanelContent content) {
        if (content == null) {
            return;
        }
        // Defaults are applied to the nested share model before the mapper reads it, so the
        // panel's content gets the "sys" strategy when one is needed.
        setDefaultStrategy(content.shareContent);
        if (!isToutiaoChannel()) {
            // Outside the Toutiao channel, the panel is told not to fetch share info.
            content.disableGetShareInfo = true;
        }
        // A null shareContent also fails this check, so in that case neither the panel nor the
        // share report happens.
        if (!checkH5ThumbnailUrl(content.shareContent)) {
            return;
        }
        // The mapper also fills an empty panel id from the SDK config before it builds the panel.
        ShareSdk.showPanel(new ShareContentMapper(content).getPanel());
        
        // Reached only after the request has been handed to ShareSdk, so a request rejected above
        // is never reported.
        ServiceManager.get().getService(ISecureService.class).reportNow("share");
    }

    @Override
    public void share(Activity activity, TTShareModel content) {
        if (activity == null || content == null) {
            return;
        }
        setDefaultStrategy(content);
        if (!checkH5ThumbnailUrl(content)) {
            return;
        }
        ShareContentModel shareContent = ShareContentMapper.toShareContent(content);
        // Request fields come straight from the model; log extras are always null, and both option
        // methods return false.
        ShareSdk.share(new ShareRequest.Builder(activity)
                .setRequestData(content.getRequestData())
                .setPanelId(content.getPanelId())
                .setResourceId(content.getResourceId())
                .setShareContent(shareContent)
                .setDisableGetShareInfo(content.isDisableGetShareInfo())
                .setLogExtra(null)
                .setForceUpdate(content.isForceUpdate())
                .setOptions(new ShareOptions() {
                    public boolean Es() {
                        return false;
                    }

                    public boolean Er() {
                        return false;
                    }
                })
                .build());
        
        ServiceManager.get().getService(ISecureService.class).reportNow("share");
    }

    /**
     * Returns false for a null model, or for a Messenger share of H5 content whose thumbnail url
     * is null. In that case the model's event callback, if there is one, receives result code
     * 10023 with the share type before the error is logged.
     */
    private boolean checkH5ThumbnailUrl(TTShareModel content){
        if (content == null) {
            return false;
        }
        //messenger
        if (content.getShareType() == TTShareItemType.MESSENGER) {
            //h5
            if (content.getShareContentType() == TTShareContentType.H5) {
                if (content.getThumbnailUrl() == null) {
                    if (content.getEventCallBack() != null) {
                        TTShareResult result = new TTShareResult(10023, content.getShareType());
                        content.getEventCallBack().onShareResultEvent(result);
                    }
                    Timber.e("ThumbnailUrl is null");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Must be forwarded from the host activity's onActivityResult, or results from the share
     * targets never reach ShareSdk.
     */
    @Override
    public void handleShareResultOnActivityResult(int requestCode, int responseCode, Intent data) {
        ShareSdk.onActivityResult(requestCode, responseCode, data);
    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        PermissionMediator.dispatchPermissionResult(activity, requestCode, permissions, grantResults);
    }

    //endregion

    private void setDefaultStrategy(TTShareModel model) {
        // Both changes apply only outside the Toutiao channel: share-info fetching is disabled and
        // an empty or null strategy becomes "sys", while a strategy the caller set is kept. A null
        // model is ignored.
        boolean isToutiaoChannel = isToutiaoChannel();
        if (!isToutiaoChannel && model != null) {
            model.setIsDisableGetShareInfo(true);
        }
        if (!isToutiaoChannel) {
            if (model != null && TextUtils.isEmpty(model.getShareStrategy())) {
                model.setShareStrategy("sys");
            }
        }
    }

    /**
     * 判断当前头条渠道
     * 如果当前渠道为空,默认返回false
     */
    private boolean isToutiaoChannel() {
        // The accepted channel string depends on the build flavor, and a null SDK config or a null
        // channel counts as not Toutiao.
        SdkConfig sdkConfig = SdkCoreData.getInstance().getConfig();
        if (sdkConfig != null) {
            if (!FlavorUtilKt.isCnFlavor()) {
                return "GooglePlay".equals(sdkConfig.channel);
            } else {
                return "bsdkintl".equals(sdkConfig.channel);
            }
        }
        return false;
    }

}
