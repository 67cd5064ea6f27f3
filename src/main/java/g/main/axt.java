package g.main;

/**
 * Share channels, each with the key that TTShareItemType.getChannel gives.
 */
public enum axt {
    aYy("weixin_moments"),
    aYz("weixin"),
    aYA("qq"),
    aYB("qzone"),
    aYC("system"),
    aYD("copy_link"),
    aYE("dingding"),
    aYF("douyin"),
    aYG("weibo"),
    aYJ("facebook"),
    aYK("line"),
    aYL("whatsapp"),
    aYM("instagram"),
    aYN("tiktok"),
    aYO("twitter"),
    aYP("kakao"),
    aYQ("snapchat"),
    aYR("messenger"),
    aYS("toutiao"),
    aYU("image_share");

    private final String channelKey;

    axt(String channelKey) {
        this.channelKey = channelKey;
    }

    /**
     * The channel for a key; null for a null or unknown key.
     */
    public static axt kf(String channelKey) {
        for (axt channel : values()) {
            if (channel.channelKey.equals(channelKey)) {
                return channel;
            }
        }
        return null;
    }
}
