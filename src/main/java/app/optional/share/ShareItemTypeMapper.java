package app.optional.share;

import com.bytedance.ttgame.module.share.api.panel.TTShareItemType;

import g.main.axt;

public class ShareItemTypeMapper {

    /**
     * Null in gives null out. Any library channel not listed below also returns null, so callers
     * must accept a null share type.
     */
    public static TTShareItemType toShareItemType(axt type) {
        if (type == null) {
            return null;
        }
        TTShareItemType shareItemType;

        switch (type) {
            case aYF:
                shareItemType = TTShareItemType.DOUYIN;
                break;
            case aYN:
                shareItemType = TTShareItemType.TIKTOK;
                break;
            case aYS:
                shareItemType = TTShareItemType.TOUTIAO;
                break;
            case aYz:
                shareItemType = TTShareItemType.WX;
                break;
            case aYy:
                shareItemType = TTShareItemType.WX_TIMELINE;
                break;
            case aYA:
                shareItemType = TTShareItemType.QQ;
                break;
            case aYB:
                shareItemType = TTShareItemType.QZONE;
                break;
            case aYO:
                shareItemType = TTShareItemType.TWITTER;
                break;
            case aYQ:
                shareItemType = TTShareItemType.SNAPCHAT;
                break;
            case aYJ:
                shareItemType = TTShareItemType.FACEBOOK;
                break;
            case aYP:
                shareItemType = TTShareItemType.KAKAO;
                break;
            case aYK:
                shareItemType = TTShareItemType.LINE;
                break;
            case aYR:
                shareItemType = TTShareItemType.MESSENGER;
                break;
            case aYL:
                shareItemType = TTShareItemType.WHATSAPP;
                break;
            case aYM:
                shareItemType = TTShareItemType.INSTAGRAM;
                break;
            case aYG:
                shareItemType = TTShareItemType.WEIBO;
                break;
            case aYU:
                shareItemType = TTShareItemType.IMAGE_SHARE;
                break;
            case aYC:
                shareItemType = TTShareItemType.SYSTEM;
                break;
            case aYE:
                shareItemType = TTShareItemType.DINGDING;
                break;
            case aYD:
                shareItemType = TTShareItemType.COPY_LINK;
                break;
            default:
                shareItemType = null;
                break;
        }

        return shareItemType;
    }
}
