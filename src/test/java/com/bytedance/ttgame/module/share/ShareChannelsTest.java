/*
 * Drives the share service for each supported channel and checks the Intent it starts: action,
 * target package, MIME type, text, extras and, for media, the bytes of the streamed file. Media
 * tests serve their content through ROUTES and grant storage first; link and text tests need
 * neither. Some tests also check the last reported result code and channel.
 */
package com.bytedance.ttgame.module.share;

import static com.bytedance.ttgame.module.share.api.entity.TTShareContentType.H5;
import static com.bytedance.ttgame.module.share.api.entity.TTShareContentType.IMAGE;
import static com.bytedance.ttgame.module.share.api.entity.TTShareContentType.TEXT;
import static com.bytedance.ttgame.module.share.api.entity.TTShareContentType.VIDEO;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bytedance.sdk.open.tiktok.api.TiktokOpenApi;
import com.bytedance.ttgame.module.share.api.panel.TTShareItemType;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Each channel, given content it supports, hands its app an Intent that carries the content.
 */
public class ShareChannelsTest extends ShareTestBase {

    /**
     * Checks the three fields every ACTION_SEND channel intent must match: action, target package
     * and exact MIME type.
     */
    private void assertSend(Intent intent, String packageName, String type) {
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals(packageName, intent.getPackage());
        assertEquals(type, intent.getType());
    }

    private byte[] streamBytes(Intent intent) throws Exception {
        // Reads the stream Uri's path as a local file, so it only works when the channel shares a
        // file Uri.
        return Files.readAllBytes(new File(((Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).toPath());
    }

    @Test
    public void facebookPhotoLoadsItsBitmapAndOpensTheShareDialog() throws Exception {
        installMediaReceiver("com.facebook.katana");
        grantStorage();
        ROUTES.put("/fb.png", PNG);
        service.share(activity, model(TTShareItemType.FACEBOOK, IMAGE).setThumbnailUrl(url("/fb.png")).build());
        Intent intent = awaitStarted();
        assertSend(intent, "com.facebook.katana", "image/png");
        assertTrue(streamBytes(intent).length > 0);
    }

    @Test
    public void messengerLinkGoesAsATemplateForThePage() throws Exception {
        install("com.facebook.orca");
        service.share(activity, model(TTShareItemType.MESSENGER, H5).setTitle("Play")
                .setLinkUrl("https://example.com/g").setThumbnailUrl("https://example.com/t.png").build());
        Intent intent = awaitStarted();
        assertSend(intent, "com.facebook.orca", "text/plain");
        // Besides the link text, the intent must carry page_id "page_1"; the title is not part of
        // EXTRA_TEXT here.
        assertEquals("page_1", intent.getStringExtra("page_id"));
        assertEquals("https://example.com/g", intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void instagramImageIsDownloadedThenSent() throws Exception {
        install("com.instagram.android");
        grantStorage();
        ROUTES.put("/ig.png", PNG);
        service.share(activity, model(TTShareItemType.INSTAGRAM, IMAGE).setThumbnailUrl(url("/ig.png")).build());
        Intent intent = awaitStarted();
        assertSend(intent, "com.instagram.android", "image/*");
        // The streamed file must equal the served PNG byte for byte, and the result must be 10000
        // for this channel.
        assertArrayEquals(PNG, streamBytes(intent));
        assertEquals(10000, lastResult().code);
        assertEquals(TTShareItemType.INSTAGRAM, lastResult().shareType);
    }

    @Test
    public void kakaoLinkSendsTitleAndLink() throws Exception {
        install("com.kakao.talk");
        service.share(activity, model(TTShareItemType.KAKAO, H5).setTitle("Play").setLinkUrl("https://example.com/g").build());
        Intent intent = awaitStarted();
        assertSend(intent, "com.kakao.talk", "text/plain");
        // Title and link must be joined by a single newline, with no empty line for the missing
        // text.
        assertEquals("Play\nhttps://example.com/g", intent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(10000, lastResult().code);
    }

    @Test
    public void lineTextSendsTheText() throws Exception {
        install("jp.naver.line.android");
        service.share(activity, model(TTShareItemType.LINE, TEXT).setText("Hello").build());
        Intent intent = awaitStarted();
        assertSend(intent, "jp.naver.line.android", "text/plain");
        // With only text set, EXTRA_TEXT must be exactly that text.
        assertEquals("Hello", intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void whatsAppVideoIsDownloadedThenSent() throws Exception {
        install("com.whatsapp");
        grantStorage();
        ROUTES.put("/wa.mp4", utf8("video bytes"));
        service.share(activity, model(TTShareItemType.WHATSAPP, VIDEO).setVideoUrl(url("/wa.mp4")).build());
        Intent intent = awaitStarted();
        assertSend(intent, "com.whatsapp", "video/*");
        assertArrayEquals(utf8("video bytes"), streamBytes(intent));
    }

    @Test
    public void twitterLinkWithoutTheAppOpensTheWebComposer() throws Exception {
        // No install call here, so the app is absent and the share must fall back to an
        // ACTION_VIEW whose URL carries text and url query parameters.
        service.share(activity, model(TTShareItemType.TWITTER, H5).setTitle("Play").setLinkUrl("https://example.com/g").build());
        Intent intent = awaitStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("Play", intent.getData().getQueryParameter("text"));
        assertEquals("https://example.com/g", intent.getData().getQueryParameter("url"));
        assertEquals(10000, lastResult().code);
    }

    @Test
    public void snapchatImageFromMemoryIsSavedThenSent() throws Exception {
        install("com.snapchat.android");
        grantStorage();
        // No URL is set, so the 4x4 bitmap itself must be written to a file before it is sent.
        service.share(activity, model(TTShareItemType.SNAPCHAT, IMAGE)
                .setImage(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)).build());
        Intent intent = awaitStarted();
        assertSend(intent, "com.snapchat.android", "image/*");
        assertTrue(streamBytes(intent).length > 0);
    }

    @Test
    public void tiktokVideoCarriesHashtagsAndState() throws Exception {
        install("com.ss.android.ugc.trill");
        grantStorage();
        ROUTES.put("/tt.mp4", utf8("tiktok video"));
        ArrayList<String> tags = new ArrayList<>(Arrays.asList("game", "fun"));
        // Hashtags go in as a list and the extra params as the state string.
        service.share(activity, model(TTShareItemType.TIKTOK, VIDEO).setVideoUrl(url("/tt.mp4"))
                .setHashTag(tags).setExtraParams("state_1").build());
        Intent intent = awaitStarted();
        assertSend(intent, "com.ss.android.ugc.trill", "video/*");
        assertArrayEquals(utf8("tiktok video"), streamBytes(intent));
        // Beyond the video bytes, the intent must carry the hashtag list, the state and client key
        // "tt_key" under TiktokOpenApi's extra names.
        assertEquals(tags, intent.getStringArrayListExtra(TiktokOpenApi.EXTRA_HASHTAG_LIST));
        assertEquals("state_1", intent.getStringExtra(TiktokOpenApi.EXTRA_STATE));
        assertEquals("tt_key", intent.getStringExtra(TiktokOpenApi.EXTRA_CLIENT_KEY));
    }
}
