// Stand-in for the TikTok open SDK (the maker's own, never fetched): marker for media shared to TikTok.
package com.bytedance.sdk.open.aweme.base;

public interface IMediaObject {
}
