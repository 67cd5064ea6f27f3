package com.bytedance.ttgame.module.share.api.panel;

import android.app.Activity;

import com.bytedance.ttgame.module.share.api.entity.TTShareModel;

import org.json.JSONObject;

/**
 * What a share panel shows and shares. A click shares shareContent to the clicked channel.
 */
public class TTPanelContent {
    public Activity activity;
    public TTShareModel shareContent;
    public String cancelText;
    public String panelId;
    public String resourceId;
    public JSONObject data;
    public boolean disableGetShareInfo;
    public OnTTPanelActionCallback onPanelActionCallback;
    public OnTTPanelItemsCallback panelItemsCallback;
}
