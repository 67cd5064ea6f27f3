package g.main;

import app.main.ShareType;

/**
 * Content types. Each names the type that both kinds of channel see.
 */
public enum axf {
    aWu(ShareContentType.LINK, ShareType.TYPE_LINK),
    aWv(ShareContentType.TEXT, ShareType.TYPE_TEXT),
    aWw(ShareContentType.IMAGE, ShareType.TYPE_IMAGE),
    aWx(ShareContentType.TEXT_IMAGE, ShareType.TYPE_TEXT_IMAGE),
    aWy(ShareContentType.VIDEO, ShareType.TYPE_VIDEO_URL),
    aWz(ShareContentType.ALL, ShareType.TYPE_ALL),
    aWA(ShareContentType.ALL, ShareType.TYPE_ALL),
    aWC(ShareContentType.ALL, ShareType.TYPE_ALL);

    final ShareContentType contentType;
    final ShareType shareType;

    axf(ShareContentType contentType, ShareType shareType) {
        this.contentType = contentType;
        this.shareType = shareType;
    }
}
