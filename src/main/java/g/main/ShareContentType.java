package g.main;

/**
 * The content type as the ShareChannelConfig channels see it (a view of ChannelContentType).
 */
public enum ShareContentType {
    LINK,
    TEXT,
    IMAGE,
    TEXT_IMAGE,
    VIDEO,
    AUDIO,
    ALL
}
