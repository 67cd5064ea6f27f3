/*
 * Maps the share library's channel enum to the app-facing TTShareItemType by matching constant
 * names. ShareContentMapper.toShareModel uses it when it hands library content back to app code.
 * The opposite direction goes through channel values in ShareContentMapper instead.
 */
package app.optional.share;

import com.bytedance.ttgame.module.share.api.panel.TTShareItemType;

import g.main.ShareItemType;

public class ShareItemTypeMapper {

    public static TTShareItemType toShareItemType(ShareItemType type) {
        // Null input returns null, so callers can pass an absent channel straight through.
        if (type == null) {
            return null;
        }
        TTShareItemType shareItemType;

        // Twenty channels are listed, each mapped to the TT constant of the same name; for
        // example, WX_TIMELINE maps to WX_TIMELINE.
        switch (type) {
            case DOUYIN:
                shareItemType = TTShareItemType.DOUYIN;
                break;
            case TIKTOK:
                shareItemType = TTShareItemType.TIKTOK;
                break;
            case TOUTIAO:
                shareItemType = TTShareItemType.TOUTIAO;
                break;
            case WX:
                shareItemType = TTShareItemType.WX;
                break;
            case WX_TIMELINE:
                shareItemType = TTShareItemType.WX_TIMELINE;
                break;
            case QQ:
                shareItemType = TTShareItemType.QQ;
                break;
            case QZONE:
                shareItemType = TTShareItemType.QZONE;
                break;
            case TWITTER:
                shareItemType = TTShareItemType.TWITTER;
                break;
            case SNAPCHAT:
                shareItemType = TTShareItemType.SNAPCHAT;
                break;
            case FACEBOOK:
                shareItemType = TTShareItemType.FACEBOOK;
                break;
            case KAKAO:
                shareItemType = TTShareItemType.KAKAO;
                break;
            case LINE:
                shareItemType = TTShareItemType.LINE;
                break;
            case MESSENGER:
                shareItemType = TTShareItemType.MESSENGER;
                break;
            case WHATSAPP:
                shareItemType = TTShareItemType.WHATSAPP;
                break;
            case INSTAGRAM:
                shareItemType = TTShareItemType.INSTAGRAM;
                break;
            case WEIBO:
                shareItemType = TTShareItemType.WEIBO;
                break;
            case IMAGE_SHARE:
                shareItemType = TTShareItemType.IMAGE_SHARE;
                break;
            case SYSTEM:
                shareItemType = TTShareItemType.SYSTEM;
                break;
            case DINGDING:
                shareItemType = TTShareItemType.DINGDING;
                break;
            case COPY_LINK:
                shareItemType = TTShareItemType.COPY_LINK;
                break;
            // Any library channel not listed yields null rather than an exception, so the
            // resulting model simply has no share type.
            default:
                shareItemType = null;
                break;
        }

        return shareItemType;
    }
}
