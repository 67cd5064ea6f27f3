/*
 * Pins the rules that ShareService and the mappers follow, mostly as tables of inputs and expected
 * outputs. It covers content types and channels mapped out and back, and model fields carried
 * through ShareContentMapper and back. It also covers the defaults share fills in from
 * config.channel and the ttgame.flavor property. Finally, it checks the result code each channel
 * gives for missing apps, unsupported content and missing fields. Most cases go through the code
 * helper, which needs share to report its result before returning.
 */
package com.bytedance.ttgame.module.share;

import static com.bytedance.ttgame.module.share.api.entity.TTShareContentType.FILE;
import static com.bytedance.ttgame.module.share.api.entity.TTShareContentType.H5;
import static com.bytedance.ttgame.module.share.api.entity.TTShareContentType.IMAGE;
import static com.bytedance.ttgame.module.share.api.entity.TTShareContentType.TEXT;
import static com.bytedance.ttgame.module.share.api.entity.TTShareContentType.VIDEO;
import static com.bytedance.ttgame.module.share.api.panel.TTShareItemType.FACEBOOK;
import static com.bytedance.ttgame.module.share.api.panel.TTShareItemType.KAKAO;
import static com.bytedance.ttgame.module.share.api.panel.TTShareItemType.MESSENGER;
import static com.bytedance.ttgame.module.share.api.panel.TTShareItemType.SNAPCHAT;
import static com.bytedance.ttgame.module.share.api.panel.TTShareItemType.TIKTOK;
import static com.bytedance.ttgame.module.share.api.panel.TTShareItemType.TWITTER;
import static com.bytedance.ttgame.module.share.api.panel.TTShareItemType.WX;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bytedance.ttgame.module.share.api.entity.TTDYMicroAppInfo;
import com.bytedance.ttgame.module.share.api.entity.TTShareContentType;
import com.bytedance.ttgame.module.share.api.entity.TTShareModel;
import com.bytedance.ttgame.module.share.api.entity.TTShareResult;
import com.bytedance.ttgame.module.share.api.panel.TTShareItemType;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

import app.optional.share.ShareContentMapper;
import app.optional.share.ShareItemTypeMapper;
import app.main.ShareType;
import g.main.ShareContentType;
import g.main.ShareContentModel;
import g.main.ShareItemType;

/**
 * The rules the jobs rest on: the mappings, the defaults, and each handler's error codes.
 */
public class ShareRulesTest extends ShareTestBase {

    /**
     * Shares once and returns the newest result's code. If share had not reported yet, lastResult
     * would read an older result or throw on an empty list.
     */
    private int code(TTShareModel.Builder model) {
        service.share(activity, model.build());
        return lastResult().code;
    }

    @Test
    public void contentTypesMapBothWaysAndToBothChannelViews() {
        // Every TTShareContentType must come back unchanged after going to the channel type and
        // back.
        for (TTShareContentType type : TTShareContentType.values()) {
            assertEquals(type, ShareContentMapper.toShareContentType(ShareContentMapper.toChannelContentType(type)));
        }
        // The three arrays are read in parallel: H5 maps to LINK and TYPE_LINK, TEXT to TEXT and
        // TYPE_TEXT, VIDEO to VIDEO and TYPE_VIDEO_URL, and FILE to ALL and TYPE_ALL.
        TTShareContentType[] types = {H5, TEXT, VIDEO, FILE};
        ShareContentType[] contentTypes = {ShareContentType.LINK, ShareContentType.TEXT, ShareContentType.VIDEO, ShareContentType.ALL};
        ShareType[] shareTypes = {ShareType.TYPE_LINK, ShareType.TYPE_TEXT, ShareType.TYPE_VIDEO_URL, ShareType.TYPE_ALL};
        for (int i = 0; i < types.length; i++) {
            ShareContentModel content = ShareContentMapper.toShareContent(model(null, types[i]).build());
            assertEquals(contentTypes[i], content.getShareContentType());
            assertEquals(shareTypes[i], content.getShareType());
        }
    }

    @Test
    public void channelsMapBothWays() {
        for (TTShareItemType type : TTShareItemType.values()) {
            // Each item type goes to its channel name, then to ShareItemType, then back. The check
            // after the loop expects a null type to end at null.
            assertEquals(type, ShareItemTypeMapper.toShareItemType(ShareItemType.fromChannel(TTShareItemType.getChannel(type))));
        }
        assertNull(ShareItemType.fromChannel(TTShareItemType.getChannel(null)));
    }

    @Test
    public void extrasUrlsStrategyAndCallbackSurviveTheRoundTrip() {
        TTDYMicroAppInfo app = new TTDYMicroAppInfo();
        app.setAppId("id");
        app.setAppTitle("title");
        app.setDescription("about");
        app.setAppUrl("https://example.com/app");
        ArrayList<String> tags = new ArrayList<>(Arrays.asList("a", "b"));
        // Every field set on this TikTok image model must survive the trip out and back, the
        // micro-app info and hash tags included.
        TTShareModel back = ShareContentMapper.toShareModel(ShareContentMapper.toShareContent(model(TIKTOK, IMAGE)
                .setExtraParams("state").setHashTag(tags).setTTDYMicroAppInfo(app).setShareStrategy("sys")
                .setThumbnailUrl("https://example.com/t.png").setLinkUrl("https://example.com/l").build()));
        assertEquals("state", back.getExtraParams());
        assertEquals(tags, back.getHashTag());
        assertEquals(Arrays.asList("id", "title", "about", "https://example.com/app"), Arrays.asList(
                back.getDyMicroAppInfo().getAppId(), back.getDyMicroAppInfo().getAppTitle(),
                back.getDyMicroAppInfo().getDescription(), back.getDyMicroAppInfo().getAppUrl()));
        assertEquals("https://example.com/t.png", back.getImageUrl());
        assertEquals("https://example.com/l", back.getTargetUrl());
        assertEquals("sys", back.getShareStrategy());
        assertEquals(TIKTOK, back.getShareType());
        assertEquals(IMAGE, back.getShareContentType());
        // The callback that comes back must still feed the test's results list.
        back.getEventCallBack().onShareResultEvent(new TTShareResult(10001, TIKTOK));
        assertEquals(10001, lastResult().code);
        assertEquals(TIKTOK, lastResult().shareType);
        // An empty extras string comes back as null.
        assertNull(ShareContentMapper.toShareModel(ShareContentMapper.toShareContent(
                model(TIKTOK, IMAGE).setExtraParams("").build())).getExtraParams());
    }

    @Test
    public void onlyAToutiaoChannelKeepsShareInfoAndAnEmptyStrategy() {
        // With config.channel "other", a model with no strategy gets "sys" and has share info
        // disabled, while an explicit "sdk" is kept.
        TTShareModel other = model(WX, H5).build();
        TTShareModel chosen = model(WX, H5).setShareStrategy("sdk").build();
        service.share(activity, other);
        service.share(activity, chosen);
        assertEquals("sys", other.getShareStrategy());
        assertTrue(other.isDisableGetShareInfo());
        assertEquals("sdk", chosen.getShareStrategy());
        // With GooglePlay, the strategy stays null and share info stays enabled. The exception is
        // when ttgame.flavor is "cn", which fills in "sys" again.
        config.channel = "GooglePlay";
        TTShareModel toutiao = model(WX, H5).build();
        service.share(activity, toutiao);
        assertNull(toutiao.getShareStrategy());
        assertFalse(toutiao.isDisableGetShareInfo());
        System.setProperty("ttgame.flavor", "cn");
        try {
            TTShareModel cn = model(WX, H5).build();
            service.share(activity, cn);
            assertEquals("sys", cn.getShareStrategy());
        } finally {
            // Cleared in finally so no later test runs with the flavor set.
            System.clearProperty("ttgame.flavor");
        }
    }

    @Test
    public void aMissingAppReports10011AndSaysSo() {
        // None of these apps is installed here, so each share must give 10011 and a toast naming
        // the app. The arrays are read in parallel.
        TTShareItemType[] channels = {TTShareItemType.INSTAGRAM, KAKAO, TTShareItemType.LINE, MESSENGER,
                TTShareItemType.WHATSAPP, SNAPCHAT, TIKTOK};
        String[] names = {"Instagram", "KakaoTalk", "LINE", "Messenger", "WhatsApp", "Snapchat", "TikTok"};
        for (int i = 0; i < channels.length; i++) {
            assertEquals(10011, code(model(channels[i], H5).setLinkUrl("https://example.com/l").setThumbnailUrl("t")));
            assertTrue(toasted(names[i] + " is not installed"));
        }
    }

    @Test
    public void systemShareCodes() {
        // For Kakao the expected codes are 10022 for a link model with no URL, then 10041, 10051,
        // 10061 and 10014 for empty text, image, video and file shares.
        install("com.kakao.talk");
        assertEquals(10022, code(model(KAKAO, H5).setTitle("no link")));
        assertEquals(10041, code(model(KAKAO, TEXT)));
        assertEquals(10051, code(model(KAKAO, IMAGE)));
        assertEquals(10061, code(model(KAKAO, VIDEO)));
        assertEquals(10014, code(model(KAKAO, FILE)));
    }

    @Test
    public void twitterCodes() {
        // For Twitter the expected codes are 10022 for a title with no link and 10021 for a link
        // with no title. An empty text gives 10041, and an image gives 10011 with the
        // not-installed toast.
        assertEquals(10022, code(model(TWITTER, H5).setTitle("no link")));
        assertEquals(10021, code(model(TWITTER, H5).setLinkUrl("https://example.com/l")));
        assertEquals(10041, code(model(TWITTER, TEXT)));
        assertEquals(10011, code(model(TWITTER, IMAGE)));
        assertTrue(toasted("Twitter is not installed"));
    }

    @Test
    public void facebookCodes() throws Exception {
        // Storage is granted first, so the image cases reach Facebook's own checks rather than a
        // permission request.
        grantStorage();
        assertEquals(10022, code(model(FACEBOOK, H5)));
        assertEquals(10011, code(model(FACEBOOK, IMAGE).setThumbnailUrl("https://example.com/t.png")));
        assertTrue(toasted("Facebook is not installed"));
        // The package is added with install, not installMediaReceiver, so no activity answers
        // image ACTION_SEND. An image with a URL then still gives 10011, with the "cannot take
        // this share" toast.
        install("com.facebook.katana");
        assertEquals(10051, code(model(FACEBOOK, IMAGE)));
        assertEquals(10011, code(model(FACEBOOK, IMAGE).setThumbnailUrl("https://example.com/t.png")));
        assertTrue(toasted("Facebook cannot take this share. Open Facebook and try again"));
    }

    @Test
    public void snapchatTikTokAndMessengerCodes() {
        grantStorage();
        // All three apps are installed and storage is granted, so these codes come from each
        // channel's content checks rather than the not-installed 10011.
        install("com.snapchat.android", "com.ss.android.ugc.trill", "com.facebook.orca");
        assertEquals(10020, code(model(SNAPCHAT, H5).setLinkUrl("https://example.com/l")));
        assertEquals(10051, code(model(SNAPCHAT, IMAGE)));
        assertEquals(10061, code(model(SNAPCHAT, VIDEO)));
        assertEquals(10040, code(model(TIKTOK, TEXT).setTitle("text")));
        assertEquals(10054, code(model(TIKTOK, IMAGE).setThumbnailUrl("https://example.com/t.png")));
        assertEquals(10061, code(model(MESSENGER, VIDEO)));
        assertEquals(10014, code(model(MESSENGER, TEXT)));
    }
}
