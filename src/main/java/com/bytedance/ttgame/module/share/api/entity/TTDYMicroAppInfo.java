/*
 * Mutable bean of four string fields describing a mini app, each null until set, with one plain
 * getter and setter per field and no checks on any value.
 */
package com.bytedance.ttgame.module.share.api.entity;

/**
 * The mini app that a Douyin/TikTok share links to.
 */
public class TTDYMicroAppInfo {
    private String appId;
    private String appTitle;
    private String description;
    private String appUrl;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppTitle() {
        return appTitle;
    }

    public void setAppTitle(String appTitle) {
        this.appTitle = appTitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }
}
