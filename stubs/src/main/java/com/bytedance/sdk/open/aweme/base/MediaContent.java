// Stand-in for the TikTok open SDK (the maker's own, never fetched): holds the media object of a share request.
package com.bytedance.sdk.open.aweme.base;

public class MediaContent {
    public IMediaObject mMediaObject;
}
