/*
 * Keeps one factory per channel class and uses them to create a channel, share content through it,
 * list the panel rows, and pass activity results on. Each channel object is either a
 * ShareChannelConfig or a ShareChannelProvider, and every method branches on that. Every call
 * builds fresh channel objects from the factories; no channel object is kept between calls.
 */
package g.main;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import app.main.ActivityResultHandler;
import app.main.ShareChannelProvider;
import app.optional.share.FacebookShareProvider;
import app.optional.share.InstagramShareProvider;
import app.optional.share.KakaoShareProvider;
import app.optional.share.LineShareProvider;
import app.optional.share.MessengerShareProvider;
import app.optional.share.SnapchatPlatform;
import app.optional.share.TikTokPlatform;
import app.optional.share.TwitterPlatform;
import app.optional.share.WhatsAppPlatform;

/**
 * The channel classes, by channel, in panel order. Each is a ShareChannelConfig or a
 * ShareChannelProvider.
 */
final class ShareChannels {
    /**
     * LinkedHashMap keeps insertion order, so panel rows follow the order of the puts below, with
     * Facebook first and TikTok last.
     */
    private static final Map<ShareItemType, Function<Context, Object>> CHANNELS = new LinkedHashMap<>();

    static {
        CHANNELS.put(ShareItemType.FACEBOOK, FacebookShareProvider::new);
        CHANNELS.put(ShareItemType.MESSENGER, MessengerShareProvider::new);
        CHANNELS.put(ShareItemType.INSTAGRAM, InstagramShareProvider::new);
        CHANNELS.put(ShareItemType.WHATSAPP, WhatsAppPlatform::new);
        CHANNELS.put(ShareItemType.TWITTER, TwitterPlatform::new);
        CHANNELS.put(ShareItemType.LINE, LineShareProvider::new);
        CHANNELS.put(ShareItemType.KAKAO, KakaoShareProvider::new);
        CHANNELS.put(ShareItemType.SNAPCHAT, SnapchatPlatform::new);
        CHANNELS.put(ShareItemType.TIKTOK, TikTokPlatform::new);
    }

    private ShareChannels() {
    }

    /**
     * Null when no channel class serves the channel.
     */
    static Object create(ShareItemType channel, Context context) {
        // A null channel, or one with no entry such as WX, gives a null factory and so a null
        // result.
        Function<Context, Object> factory = channel == null ? null : CHANNELS.get(channel);
        return factory == null ? null : factory.apply(context);
    }

    /**
     * Anything that is not a ShareChannelConfig is taken as a ShareChannelProvider, and the
     * boolean from doShare is not passed back.
     */
    static void share(Object channel, Context context, ShareContentModel content) {
        if (channel instanceof ShareChannelConfig) {
            ((ShareChannelConfig) channel).createShareChannel(context).doShare(content);
        } else {
            ((ShareChannelProvider) channel).createShareItem(context).share(content);
        }
    }

    /**
     * A row for each channel that is available on this device.
     */
    static List<PanelItem> availableItems(Context context) {
        List<PanelItem> items = new ArrayList<>();
        // Every factory runs, so each channel is constructed just to ask whether it is usable.
        // Rows keep map order: with only Facebook and TikTok usable, the list is FACEBOOK then
        // TIKTOK.
        for (Map.Entry<ShareItemType, Function<Context, Object>> entry : CHANNELS.entrySet()) {
            Object channel = entry.getValue().apply(context);
            if (channel instanceof ShareChannelConfig) {
                ShareChannelConfig config = (ShareChannelConfig) channel;
                // A config is skipped when isUnavailable is true, and a provider when
                // isNotInstalled is true.
                if (!config.isUnavailable()) {
                    items.add(new PanelItem(entry.getKey(), config.getIconId(), config.getChannelName()));
                }
            } else {
                ShareChannelProvider provider = (ShareChannelProvider) channel;
                if (!provider.isNotInstalled()) {
                    items.add(new PanelItem(entry.getKey(), provider.getIconResId(), provider.getShareLabel()));
                }
            }
        }
        return items;
    }

    static void onActivityResult(Context context, int requestCode, int resultCode, Intent data) {
        // Every provider channel gets every result with the same request code, so each handler has
        // to ignore codes it did not start. ShareChannelConfig channels get none, and a null
        // handler is skipped.
        for (Function<Context, Object> factory : CHANNELS.values()) {
            Object channel = factory.apply(context);
            if (channel instanceof ShareChannelProvider) {
                ActivityResultHandler handler = ((ShareChannelProvider) channel).createActivityResultHandler();
                if (handler != null) {
                    handler.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }
}
