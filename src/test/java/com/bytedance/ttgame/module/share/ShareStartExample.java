/*
 * Shows the host's startup steps in one run. The config goes into SdkCoreData, the recording
 * secure service is registered, and ShareService is initialised and registered as IShareService.
 * The service is then fetched back from ServiceManager to share one Twitter link from a plain
 * activity. The result, the started intent and the secure reports are printed, not asserted.
 */
package com.bytedance.ttgame.module.share;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.ttgame.core.SdkConfig;
import com.bytedance.ttgame.framework.module.spi.ServiceManager;
import com.bytedance.ttgame.module.secure.api.ISecureService;
import com.bytedance.ttgame.module.secure.api.RecordingSecureService;
import com.bytedance.ttgame.module.share.api.IShareService;
import com.bytedance.ttgame.module.share.api.entity.TTShareContentType;
import com.bytedance.ttgame.module.share.api.entity.TTShareModel;
import com.bytedance.ttgame.module.share.api.panel.TTShareItemType;
import com.bytedance.ttgame.sdk.module.core.internal.SdkCoreData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: the host's part, then one link shared as a game shares it.
 * Run with: mvn -q test -Dtest=ShareStartExample
 */
@RunWith(RobolectricTestRunner.class)
public class ShareStartExample {

    @Test
    public void start() {
        SdkConfig config = new SdkConfig();
        config.channel = "GooglePlay";
        config.shareConfig = new SdkConfig.ShareConfig();
        config.shareConfig.enable = true;
        config.shareConfig.panelId = "example_panel";
        // Same order as ShareTestBase.startModule: the config goes into SdkCoreData before the
        // service is initialised.
        SdkCoreData.getInstance().setConfig(config);
        RecordingSecureService secure = new RecordingSecureService();
        ServiceManager.get().registerService(ISecureService.class, secure);
        ShareService shareService = new ShareService();
        shareService.onInit(RuntimeEnvironment.getApplication(), config);
        ServiceManager.get().registerService(IShareService.class, shareService);

        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        TTShareModel model = new TTShareModel.Builder()
                .setShareType(TTShareItemType.TWITTER)
                .setShareContentType(TTShareContentType.H5)
                .setTitle("Come and play")
                .setLinkUrl("https://example.com/game")
                .setEventCallBack(result -> System.out.println("result: " + result.code + " " + result.shareType))
                .build();
        // Fetches the service from ServiceManager, the way a game reaches it, instead of using the
        // local reference.
        ServiceManager.get().getService(IShareService.class).share(game, model);

        Intent handedOn = shadowOf(game).getNextStartedActivity();
        // handedOn is null when the share started no activity, so its data is read only otherwise.
        System.out.println("handed on: " + handedOn + " " + (handedOn == null ? "" : handedOn.getData()));
        System.out.println("secure reports: " + secure.getReports());
    }
}
