// Stand-in for the TikTok open SDK (the maker's own, never fetched): base of requests exchanged with TikTok.
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseReq {
    public abstract int getType();
}
