package app.main;

/**
 * The content type as the ShareChannelProvider channels see it (a view of ChannelContentType).
 */
public enum ShareType {
    TYPE_LINK,
    TYPE_TEXT,
    TYPE_IMAGE,
    TYPE_TEXT_IMAGE,
    TYPE_VIDEO,
    TYPE_VIDEO_URL,
    TYPE_MUSIC,
    TYPE_PIC_GROUP,
    TYPE_ALL
}
