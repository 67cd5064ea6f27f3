/*
 * Drives ShareService end to end under Robolectric the way a game would. Each test builds a model
 * with the base class's model helper and calls share, showPanel, onInit or one of the result
 * hooks. It then reads the recorded results list, the secure service's reports and the intents the
 * activity started. Panel events and started intents appear only after the main looper runs, so
 * the panel tests wait with await. Dialog channels are answered through
 * handleShareResultOnActivityResult, TikTok by launching its entry activity, and storage by
 * onRequestPermissionsResult. The share-info tests point the config at the local HTTP server and
 * check which paths it was asked for.
 */
package com.bytedance.ttgame.module.share;

import static com.bytedance.ttgame.module.share.api.entity.TTShareContentType.H5;
import static com.bytedance.ttgame.module.share.api.entity.TTShareContentType.IMAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.ListView;

import com.bytedance.sdk.open.tiktok.api.TiktokOpenApi;
import com.bytedance.ttgame.module.share.api.entity.TTShareModel;
import com.bytedance.ttgame.module.share.api.panel.ITTPanelItem;
import com.bytedance.ttgame.module.share.api.panel.OnTTPanelActionCallback;
import com.bytedance.ttgame.module.share.api.panel.TTPanelContent;
import com.bytedance.ttgame.module.share.api.panel.TTShareItemType;
import com.bytedance.ug.sdk.share.channel.tiktok.view.BaseTikTokEntryActivity;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.share.widget.MessageDialog;
import com.facebook.share.widget.ShareDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.optional.share.FacebookShareHandler;
import app.optional.share.MessengerShareHandler;
import app.optional.share.ShareContentMapper;
import g.main.ShareSdk;
import g.main.ShareContentModel;
import g.main.CurrentShare;

/**
 * The module's jobs, run through ShareService as a game runs them.
 */
public class ShareJobsTest extends ShareTestBase {

    @Test
    public void onInitStartsTheLibraryOnlyWhenShareIsEnabled() {
        // Keeps the config object ShareSdk holds now, so an identity check can show later whether
        // onInit started the library again.
        Object started = ShareSdk.getConfig();
        config.shareConfig.enable = false;
        // With enable false, and then with a null config, onInit is expected to leave ShareSdk's
        // config object untouched, so assertSame holds.
        service.onInit(app, config);
        service.onInit(app, null);
        assertSame(started, ShareSdk.getConfig());
        config.shareConfig.enable = true;
        // Only with the flag back on does init replace the config object.
        service.onInit(app, config);
        assertNotSame(started, ShareSdk.getConfig());
    }

    @Test
    public void aChannelWithNoChannelClassReports10011() {
        // The test expects WX to end at once with 10011. The secure service still records exactly
        // one "share" report, so a report is sent even when the channel cannot run.
        service.share(activity, model(TTShareItemType.WX, H5).setLinkUrl("https://example.com/g").build());
        assertEquals(10011, lastResult().code);
        assertEquals(TTShareItemType.WX, lastResult().shareType);
        assertEquals(Arrays.asList("share"), secure.getReports());
    }

    @Test
    public void messengerH5WithoutThumbnailStopsWith10023() {
        // A Messenger link without setThumbnailUrl must stop with 10023 before any secure report
        // is made, unlike the WX case above, which makes one report.
        service.share(activity, model(TTShareItemType.MESSENGER, H5).setLinkUrl("https://example.com/g").build());
        assertEquals(10023, lastResult().code);
        assertEquals(0, secure.getReports().size());
    }

    /**
     * Builds a panel for the test activity with no channel set, so the clicked row chooses the
     * channel. Its callback appends "show", "click <type>" and "dismiss <clicked>" to events in
     * the order they fire.
     */
    private TTPanelContent panel(List<String> events) {
        TTPanelContent panel = new TTPanelContent();
        panel.activity = activity;
        panel.cancelText = "Close";
        panel.shareContent = model(null, H5).setTitle("Play").setLinkUrl("https://example.com/g").build();
        panel.onPanelActionCallback = new OnTTPanelActionCallback() {
            public void onPanelShow() {
                events.add("show");
            }

            public void onPanelClick(ITTPanelItem item) {
                events.add("click " + item.getItemType());
            }

            public void onPanelDismiss(boolean isClickItem) {
                events.add("dismiss " + isClickItem);
            }
        };
        return panel;
    }

    @Test
    public void panelShowsAvailableChannelsAndAClickSharesToIt() throws Exception {
        install("com.kakao.talk", "com.whatsapp", "jp.naver.line.android");
        List<String> events = new ArrayList<>();
        TTPanelContent content = panel(events);
        // Drops LINE and moves the first remaining item to the end. The assertions then expect two
        // rows with KAKAO at row 0.
        content.panelItemsCallback = items -> {
            items.removeIf(item -> item.getItemType() == TTShareItemType.LINE);
            items.add(items.remove(0));
        };
        service.showPanel(activity, content);
        // Waits for "show" so the dialog exists before it is read.
        await(() -> events.size() == 1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView rows = dialog.getListView();
        // Three installed apps minus LINE leaves two rows.
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals("Close", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        rows.performItemClick(null, 0, 0);
        Intent intent = awaitStarted();
        assertEquals("com.kakao.talk", intent.getPackage());
        // Waits for the click and dismiss events; "dismiss true" marks a dismiss caused by
        // clicking an item.
        await(() -> events.size() == 3);
        assertEquals(Arrays.asList("show", "click KAKAO", "dismiss true"), events);
        assertEquals(TTShareItemType.KAKAO, lastResult().shareType);
        assertEquals(Arrays.asList("share"), secure.getReports());
    }

    @Test
    public void panelMessengerLinkWithoutAnImageGoesAsAPlainLink() throws Exception {
        install("com.facebook.orca");
        List<String> events = new ArrayList<>();
        TTPanelContent content = panel(events);
        // Keeps only the Messenger row, so row 0 below is Messenger.
        content.panelItemsCallback = items -> items.removeIf(item -> item.getItemType() != TTShareItemType.MESSENGER);
        service.showPanel(activity, content);
        await(() -> events.size() == 1);
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        Intent intent = awaitStarted();
        assertEquals("com.facebook.orca", intent.getPackage());
        // The panel content has no thumbnail. A direct Messenger share of it stops with 10023, but
        // through the panel it is expected to go out as a plain link with no page_id extra and
        // report 10000.
        assertNull(intent.getStringExtra("page_id"));
        assertEquals(10000, lastResult().code);
    }

    @Test
    public void panelCancelDismissesWithoutSharing() throws Exception {
        List<String> events = new ArrayList<>();
        // Nothing is installed, so the panel has no rows. Pressing the negative button must give
        // only "show" and "dismiss false", and no share result.
        service.showPanel(activity, panel(events));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(0, dialog.getListView().getAdapter().getCount());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        await(() -> events.size() == 2);
        assertEquals(Arrays.asList("show", "dismiss false"), events);
        assertEquals(0, results.size());
    }

    /**
     * Shares three times and answers each activity started for result with one outcome. The
     * outcomes are RESULT_OK with a post id, RESULT_CANCELED with no data, and RESULT_OK with an
     * error extra, which must give codes 10000, 10001 and 10002 (10000 + i).
     */
    private void assertOutcomes(TTShareItemType channel, int requestCode, Runnable share) {
        Intent[] answers = {new Intent().putExtra(CallbackManagerImpl.EXTRA_POST_ID, "post_1"), null,
                new Intent().putExtra(CallbackManagerImpl.EXTRA_ERROR, "refused")};
        int[] resultCodes = {Activity.RESULT_OK, Activity.RESULT_CANCELED, Activity.RESULT_OK};
        for (int i = 0; i < 3; i++) {
            share.run();
            // The share must have started an activity for result under the dialog's own request
            // code; the answer goes back through the service with that same code.
            ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(requestCode, started.requestCode);
            service.handleShareResultOnActivityResult(requestCode, resultCodes[i], answers[i]);
            assertEquals(10000 + i, lastResult().code);
            assertEquals(channel, lastResult().shareType);
        }
        // results.get(0) is the first result of the whole test, the first success answer, so it
        // carries the post id in errorMsg. In the reused-handler test this still reads the
        // Facebook result.
        assertEquals("post_1", results.get(0).errorMsg);
    }

    @Test
    public void facebookDialogOutcomesReachTheGame() {
        assertOutcomes(TTShareItemType.FACEBOOK, ShareDialog.REQUEST_CODE, () -> service.share(activity,
                model(TTShareItemType.FACEBOOK, H5).setLinkUrl("https://example.com/g").build()));
    }

    @Test
    public void messengerDialogOutcomesReachTheGame() {
        install("com.facebook.orca");
        // Messenger needs its app installed and a thumbnail to get past the check that gives
        // 10023.
        assertOutcomes(TTShareItemType.MESSENGER, MessageDialog.REQUEST_CODE, () -> service.share(activity,
                model(TTShareItemType.MESSENGER, H5).setLinkUrl("https://example.com/g")
                        .setThumbnailUrl("https://example.com/t.png").build()));
    }

    /**
     * Calls each handler directly for three shares in a row, to check that one handler instance
     * reports every outcome and not only the first.
     */
    @Test
    public void aReusedDialogHandlerReportsEachOutcome() {
        install("com.facebook.orca");
        FacebookShareHandler facebook = new FacebookShareHandler(activity);
        MessengerShareHandler messenger = new MessengerShareHandler(activity);
        assertOutcomes(TTShareItemType.FACEBOOK, ShareDialog.REQUEST_CODE, () -> facebook.share(
                started(model(TTShareItemType.FACEBOOK, H5).setLinkUrl("https://example.com/g"))));
        assertOutcomes(TTShareItemType.MESSENGER, MessageDialog.REQUEST_CODE, () -> messenger.share(
                started(model(TTShareItemType.MESSENGER, H5).setLinkUrl("https://example.com/g")
                        .setThumbnailUrl("https://example.com/t.png"))));
    }

    /** The share begins as ShareService begins it, before the channel's handler takes it. */
    private ShareContentModel started(TTShareModel.Builder model) {
        ShareContentModel content = ShareContentMapper.toShareContent(model.build());
        // Marks the mapped content's callback and channel as the current share before the handler
        // is called directly.
        CurrentShare.getInstance().start(content.getCallback(), content.getShareChannel());
        return content;
    }

    @Test
    public void tiktokAnswerReachesTheGameThroughTheEntryActivity() throws Exception {
        install("com.ss.android.ugc.trill");
        // Storage is granted so the image share goes straight to TikTok instead of requesting
        // permission.
        grantStorage();
        // Error codes 0, -2 and 7 must map to 10000, 10001 and 10002 in turn.
        int[] answers = {0, -2, 7};
        for (int i = 0; i < 3; i++) {
            service.share(activity, model(TTShareItemType.TIKTOK, IMAGE).setThumbnailUrl("/sdcard/shot.png").build());
            assertEquals("com.ss.android.ugc.trill", awaitStarted().getPackage());
            // Type 4 plus an error code is the answer the entry activity reads. Building and
            // setting up that activity is what delivers the result to the game.
            Intent answer = new Intent(app, BaseTikTokEntryActivity.class)
                    .putExtra(TiktokOpenApi.EXTRA_TYPE, 4).putExtra(TiktokOpenApi.EXTRA_ERROR_CODE, answers[i]);
            Robolectric.buildActivity(BaseTikTokEntryActivity.class, answer).setup();
            assertEquals(10000 + i, lastResult().code);
            assertEquals(TTShareItemType.TIKTOK, lastResult().shareType);
        }
    }

    /**
     * Shares an image URL from the local server to Instagram without storage granted. The only
     * permission requested must be WRITE_EXTERNAL_STORAGE. Draining the started-activity queue
     * means later checks see only what follows the permission answer.
     */
    private ShadowActivity.PermissionsRequest shareImageWithoutStorage() {
        install("com.instagram.android");
        ROUTES.put("/ig.png", PNG);
        service.share(activity, model(TTShareItemType.INSTAGRAM, IMAGE).setThumbnailUrl(url("/ig.png")).build());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE), Arrays.asList(request.requestedPermissions));
        shadowOf(activity).getNextStartedActivity();
        return request;
    }

    @Test
    public void grantedStorageLetsTheMediaShareGoOn() throws Exception {
        ShadowActivity.PermissionsRequest request = shareImageWithoutStorage();
        // Granting lets the paused share go on to Instagram.
        service.onRequestPermissionsResult(activity, request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("com.instagram.android", awaitStarted().getPackage());
    }

    @Test
    public void deniedStorageReports10002() {
        ShadowActivity.PermissionsRequest request = shareImageWithoutStorage();
        // Denying must report 10002 and start nothing.
        service.onRequestPermissionsResult(activity, request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(10002, lastResult().code);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Shares a Kakao link with the share-info host set to the local server. The request with
     * panel_1 and an empty resource_id must be the only one made, and the started intent's
     * EXTRA_TEXT (title, newline, link) is returned.
     */
    private String shareKakaoLinkWithShareInfo() throws Exception {
        install("com.kakao.talk");
        // The GooglePlay channel keeps share info enabled, as ShareRulesTest checks.
        config.channel = "GooglePlay";
        config.shareConfig.shareInfoHost = url("");
        service.share(activity, model(TTShareItemType.KAKAO, H5).setTitle("Local").setLinkUrl("https://example.com/l").build());
        String text = awaitStarted().getStringExtra(Intent.EXTRA_TEXT);
        assertEquals(Arrays.asList("/share_info?panel_id=panel_1&resource_id="), REQUESTS);
        return text;
    }

    @Test
    public void shareInfoOverwritesTheContent() throws Exception {
        // A 200 JSON answer replaces both the title and the link.
        ROUTES.put("/share_info", utf8("{\"title\":\"From server\",\"target_url\":\"https://example.com/s\"}"));
        assertEquals("From server\nhttps://example.com/s", shareKakaoLinkWithShareInfo());
    }

    @Test
    public void failedShareInfoSharesTheContentAsItWas() throws Exception {
        // No route is set, so the server answers 500 and the local title and link go out
        // unchanged.
        assertEquals("Local\nhttps://example.com/l", shareKakaoLinkWithShareInfo());
    }
}
