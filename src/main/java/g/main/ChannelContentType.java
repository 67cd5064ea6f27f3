/*
 * Maps each content type to the pair of types the two kinds of channel read: ShareContentType for
 * ShareChannelConfig channels, and ShareType, which ShareContentModel gives through its ShareModel
 * side.
 */
package g.main;

import app.main.ShareType;

/**
 * Content types. Each names the type that both kinds of channel see.
 */
public enum ChannelContentType {
    H5(ShareContentType.LINK, ShareType.TYPE_LINK),
    TEXT(ShareContentType.TEXT, ShareType.TYPE_TEXT),
    IMAGE(ShareContentType.IMAGE, ShareType.TYPE_IMAGE),
    TEXT_IMAGE(ShareContentType.TEXT_IMAGE, ShareType.TYPE_TEXT_IMAGE),
    VIDEO(ShareContentType.VIDEO, ShareType.TYPE_VIDEO_URL),
    /**
     * FILE and MINI_APP map to ALL on both sides, so no channel can tell them apart from ALL.
     */
    FILE(ShareContentType.ALL, ShareType.TYPE_ALL),
    MINI_APP(ShareContentType.ALL, ShareType.TYPE_ALL),
    ALL(ShareContentType.ALL, ShareType.TYPE_ALL);

    final ShareContentType contentType;
    final ShareType shareType;

    ChannelContentType(ShareContentType contentType, ShareType shareType) {
        this.contentType = contentType;
        this.shareType = shareType;
    }
}
