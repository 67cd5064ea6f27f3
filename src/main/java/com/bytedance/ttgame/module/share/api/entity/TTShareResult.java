package com.bytedance.ttgame.module.share.api.entity;

import com.bytedance.ttgame.module.share.api.panel.TTShareItemType;

/**
 * code is 10000 on success, 10001 when the user cancelled, and another 100xx code on failure.
 */
public class TTShareResult {
    public int code;
    public TTShareItemType shareType;
    public String errorMsg;

    public TTShareResult(int code, TTShareItemType shareType) {
        this.code = code;
        this.shareType = shareType;
    }
}
