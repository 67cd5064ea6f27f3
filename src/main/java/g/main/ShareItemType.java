package g.main;

/**
 * Share channels, each with the key that TTShareItemType.getChannel gives.
 */
public enum ShareItemType {
    WX_TIMELINE("weixin_moments"),
    WX("weixin"),
    QQ("qq"),
    QZONE("qzone"),
    SYSTEM("system"),
    COPY_LINK("copy_link"),
    DINGDING("dingding"),
    DOUYIN("douyin"),
    WEIBO("weibo"),
    FACEBOOK("facebook"),
    LINE("line"),
    WHATSAPP("whatsapp"),
    INSTAGRAM("instagram"),
    TIKTOK("tiktok"),
    TWITTER("twitter"),
    KAKAO("kakao"),
    SNAPCHAT("snapchat"),
    MESSENGER("messenger"),
    TOUTIAO("toutiao"),
    IMAGE_SHARE("image_share");

    private final String channelKey;

    ShareItemType(String channelKey) {
        this.channelKey = channelKey;
    }

    /**
     * The channel for a key; null for a null or unknown key.
     */
    public static ShareItemType fromChannel(String channelKey) {
        for (ShareItemType channel : values()) {
            if (channel.channelKey.equals(channelKey)) {
                return channel;
            }
        }
        return null;
    }
}
