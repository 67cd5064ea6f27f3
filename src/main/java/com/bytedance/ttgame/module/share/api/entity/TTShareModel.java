/*
 * Holds one share request, filled in through the nested Builder and read through getters; the
 * strategy, the panel id and the share-info flag also have model setters, so they can change after
 * building. resourceId, requestData and forceUpdate have neither a Builder nor a model setter, so
 * a model built here keeps them null or false.
 */
package com.bytedance.ttgame.module.share.api.entity;

import android.graphics.Bitmap;

import com.bytedance.ttgame.module.share.api.panel.TTShareItemType;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A game's share request. The thumbnail URL is also the image URL that image shares use, and the
 * link URL is the share's target URL.
 */
public class TTShareModel {
    private TTShareItemType shareType;
    private TTShareContentType shareContentType;
    private String title;
    private String text;
    private String linkUrl;
    private String thumbnailUrl;
    private String hiddenImageUrl;
    private String qrcodeImageUrl;
    private String videoUrl;
    private Bitmap image;
    private String shareStrategy;
    private String panelId;
    private String resourceId;
    private JSONObject requestData;
    /**
     * False by default; only setIsDisableGetShareInfo changes it, and the Builder has no
     * counterpart.
     */
    private boolean disableGetShareInfo;
    private boolean forceUpdate;
    private String extraParams;
    private ArrayList<String> hashTag;
    private TTDYMicroAppInfo dyMicroAppInfo;
    private TTDYAnchorAppInfo dyAnchorAppInfo;
    /**
     * Null when the Builder's setEventCallBack was never called, so readers must allow for no
     * callback.
     */
    private TTShareEventCallback eventCallBack;

    public TTShareItemType getShareType() {
        return shareType;
    }

    public TTShareContentType getShareContentType() {
        return shareContentType;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getTargetUrl() {
        return linkUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getImageUrl() {
        return thumbnailUrl;
    }

    public String getHiddenImageUrl() {
        return hiddenImageUrl;
    }

    public String getQrcodeImageUrl() {
        return qrcodeImageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public Bitmap getImage() {
        return image;
    }

    public String getShareStrategy() {
        return shareStrategy;
    }

    public void setShareStrategy(String shareStrategy) {
        this.shareStrategy = shareStrategy;
    }

    public String getPanelId() {
        return panelId;
    }

    /**
     * The panel id has no Builder setter, so this is the only way to give it a value.
     */
    public void setPanelId(String panelId) {
        this.panelId = panelId;
    }

    public String getResourceId() {
        return resourceId;
    }

    public JSONObject getRequestData() {
        return requestData;
    }

    public boolean isDisableGetShareInfo() {
        return disableGetShareInfo;
    }

    /**
     * Usable after build, unlike most fields, which only the Builder writes.
     */
    public void setIsDisableGetShareInfo(boolean disableGetShareInfo) {
        this.disableGetShareInfo = disableGetShareInfo;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public String getExtraParams() {
        return extraParams;
    }

    public ArrayList<String> getHashTag() {
        return hashTag;
    }

    public TTDYMicroAppInfo getDyMicroAppInfo() {
        return dyMicroAppInfo;
    }

    public TTDYAnchorAppInfo getDyAnchorAppInfo() {
        return dyAnchorAppInfo;
    }

    public TTShareEventCallback getEventCallBack() {
        return eventCallBack;
    }

    /**
     * Each setter writes into the one model made with the Builder and returns this for chaining;
     * nothing is validated, so unset fields stay null, enums included.
     */
    public static class Builder {
        /**
         * Created once per Builder, so every build call returns this same instance.
         */
        private final TTShareModel model = new TTShareModel();

        public Builder setShareType(TTShareItemType shareType) {
            model.shareType = shareType;
            return this;
        }

        public Builder setShareContentType(TTShareContentType shareContentType) {
            model.shareContentType = shareContentType;
            return this;
        }

        public Builder setTitle(String title) {
            model.title = title;
            return this;
        }

        public Builder setText(String text) {
            model.text = text;
            return this;
        }

        public Builder setLinkUrl(String linkUrl) {
            model.linkUrl = linkUrl;
            return this;
        }

        public Builder setThumbnailUrl(String thumbnailUrl) {
            model.thumbnailUrl = thumbnailUrl;
            return this;
        }

        public Builder setHiddenImageUrl(String hiddenImageUrl) {
            model.hiddenImageUrl = hiddenImageUrl;
            return this;
        }

        public Builder setQrcodeImageUrl(String qrcodeImageUrl) {
            model.qrcodeImageUrl = qrcodeImageUrl;
            return this;
        }

        public Builder setVideoUrl(String videoUrl) {
            model.videoUrl = videoUrl;
            return this;
        }

        public Builder setImage(Bitmap image) {
            model.image = image;
            return this;
        }

        /**
         * Same field as the model's own setShareStrategy, so either can set it and the later call
         * wins.
         */
        public Builder setShareStrategy(String shareStrategy) {
            model.shareStrategy = shareStrategy;
            return this;
        }

        public Builder setExtraParams(String extraParams) {
            model.extraParams = extraParams;
            return this;
        }

        /**
         * The list reference is stored as given, so later edits to that list show in the model.
         */
        public Builder setHashTag(ArrayList<String> hashTag) {
            model.hashTag = hashTag;
            return this;
        }

        /**
         * The anchor info has no setter anywhere, so getDyAnchorAppInfo returns null on every
         * model.
         */
        public Builder setTTDYMicroAppInfo(TTDYMicroAppInfo dyMicroAppInfo) {
            model.dyMicroAppInfo = dyMicroAppInfo;
            return this;
        }

        public Builder setEventCallBack(TTShareEventCallback eventCallBack) {
            model.eventCallBack = eventCallBack;
            return this;
        }

        /**
         * Returns the live model rather than a copy, so later Builder calls still change it; e.g.
         * build, then setTitle with b, leaves the built model's title as b.
         */
        public TTShareModel build() {
            return model;
        }
    }
}
