package com.bytedance.ttgame.module.share.api.panel;

/**
 * The share targets a game can name. Each has the channel key the share library knows it by.
 */
public enum TTShareItemType {
    DOUYIN("douyin"),
    TIKTOK("tiktok"),
    TOUTIAO("toutiao"),
    WX("weixin"),
    WX_TIMELINE("weixin_moments"),
    QQ("qq"),
    QZONE("qzone"),
    TWITTER("twitter"),
    SNAPCHAT("snapchat"),
    FACEBOOK("facebook"),
    KAKAO("kakao"),
    LINE("line"),
    MESSENGER("messenger"),
    WHATSAPP("whatsapp"),
    INSTAGRAM("instagram"),
    WEIBO("weibo"),
    IMAGE_SHARE("image_share"),
    SYSTEM("system"),
    DINGDING("dingding"),
    COPY_LINK("copy_link");

    private final String channel;

    TTShareItemType(String channel) {
        this.channel = channel;
    }

    /**
     * Null in, null out.
     */
    public static String getChannel(TTShareItemType type) {
        return type == null ? null : type.channel;
    }
}
