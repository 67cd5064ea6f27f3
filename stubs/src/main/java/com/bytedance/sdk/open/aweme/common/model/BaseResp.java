// Stand-in for the TikTok open SDK (the maker's own, never fetched): base of answers TikTok sends back (error code, message, extras).
package com.bytedance.sdk.open.aweme.common.model;

import android.os.Bundle;

public abstract class BaseResp {
    public int errorCode;
    public String errorMsg;
    public Bundle extras;

    public abstract int getType();
}
