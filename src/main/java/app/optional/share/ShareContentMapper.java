package app.optional.share;

import android.text.TextUtils;

import com.bytedance.ttgame.module.share.api.entity.TTDYAnchorAppInfo;
import com.bytedance.ttgame.module.share.api.entity.TTDYMicroAppInfo;
import com.bytedance.ttgame.module.share.api.entity.TTShareContentType;
import com.bytedance.ttgame.module.share.api.entity.TTShareModel;
import com.bytedance.ttgame.module.share.api.panel.TTPanelContent;
import com.bytedance.ttgame.module.share.api.panel.TTShareItemType;
import com.bytedance.ttgame.sdk.module.core.internal.SdkCoreData;

import g.main.axe;
import g.main.axf;
import g.main.axg;
import g.main.axj;
import g.main.axr;
import g.main.axt;

import java.util.ArrayList;

public class ShareContentMapper {
    private axr panel;

    /**
     * Writes the configured panel id back into the caller's content when it is empty. The SDK
     * config and its shareConfig must be non-null here.
     */
    public ShareContentMapper(TTPanelContent content) {
        if (TextUtils.isEmpty(content.panelId)) {
            content.panelId = SdkCoreData.getInstance().getConfig().shareConfig.panelId;
        }

        panel =
                new axr.a(content.activity)
                        .kc(content.cancelText)
                        .bp(content.disableGetShareInfo)
                        .a(new PanelActionAdapter(content.onPanelActionCallback))
                        .d(toShareContent(content.shareContent))
                        .kd(content.panelId)
                        .ke(content.resourceId)
                        .aG(content.data)
                        .bp(content.disableGetShareInfo)
                        .a(new PanelItemsCallbackAdapter(content.panelItemsCallback))
                        .FN();

    }

    public axr getPanel() {
        return panel;
    }

    /**
     * Null in, null out. The model's panel id may be filled in as a side effect. A null content
     * type throws in toChannelContentType.
     */
    public static axe toShareContent(TTShareModel model) {
        if (model == null) {
            return null;
        }

        if (TextUtils.isEmpty(model.getPanelId())) {
            model.setPanelId(SdkCoreData.getInstance().getConfig().shareConfig.panelId);
        }

        axe.a builder = new axe.a();
        builder.d(model.getImage())
                .jK(model.getHiddenImageUrl())
                .jG(model.getImageUrl())
                .jJ(model.getQrcodeImageUrl())
                .jE(model.getTargetUrl())
                .jD(model.getTitle())
                .jH(model.getVideoUrl())
                .b(ShareContentMapper.toChannelContentType(model.getShareContentType()))
                .jF(model.getText());

        String extraParams = model.getExtraParams();
        ArrayList<String> hashTag = model.getHashTag();
        TTDYMicroAppInfo miniAppInfo = model.getDyMicroAppInfo();
        TTDYAnchorAppInfo appInfo = model.getDyAnchorAppInfo();

        axg shareParamHolder = new axg();
        // Hashtags and mini-app info travel to the library inside an axg holder, not as separate
        // builder fields.
        ShareParamsHelper.fillExtraParams(extraParams, hashTag, miniAppInfo, appInfo, shareParamHolder);
        builder.a(shareParamHolder);

        // The share channel and strategy are only set when present, so unset values keep the
        // library's defaults.
        if (model.getShareType() != null) {
            axt axtShareChannel = axt.kf(TTShareItemType.getChannel(model.getShareType()));
            builder.b(axtShareChannel);
        }

        if (model.getShareStrategy() != null) {
            axj shareStrategy = axj.jR(model.getShareStrategy());
            builder.b(shareStrategy);
        }

        // A wrapper is attached even when the model has no event callback.
        ShareEventCallbackAdapter eventCallbackAdapter = new ShareEventCallbackAdapter(model.getEventCallBack());
        builder.a(eventCallbackAdapter);

        return builder.Fe();
    }

    /**
     * Overwrites only the media, text and link fields, plus the channel and strategy when present.
     * Content type, extra params, callback and panel id stay as they were.
     */
    public static void fillShareContent(TTShareModel model, axe content) {
        if (model == null || content == null) {
            return;
        }

        content.c(model.getImage());
        content.setHiddenImageUrl(model.getHiddenImageUrl());
        content.setImageUrl(model.getImageUrl());
        content.jz(model.getQrcodeImageUrl());
        content.jy(model.getTargetUrl());
        content.setTitle(model.getTitle());
        content.setVideoUrl(model.getVideoUrl());
        content.setText(model.getText());

        if (model.getShareType() != null) {
            axt axtShareChannel = axt.kf(TTShareItemType.getChannel(model.getShareType()));
            content.a(axtShareChannel);
        }

        if (model.getShareStrategy() != null) {
            axj shareStrategy = axj.jR(model.getShareStrategy());
            content.a(shareStrategy);
        }
    }

    /**
     * Reverse mapping. The library's image URL becomes the model's thumbnail URL, and the target
     * URL becomes the link URL.
     */
    public static TTShareModel toShareModel(axe axeContent) {
        if (axeContent == null) {
            return null;
        }

        TTShareModel.Builder builder = new TTShareModel.Builder();
        builder.setImage(axeContent.ES());
        builder.setHiddenImageUrl(axeContent.getHiddenImageUrl());
        builder.setThumbnailUrl(axeContent.getImageUrl());
        builder.setQrcodeImageUrl(axeContent.EY());
        builder.setLinkUrl(axeContent.getTargetUrl());
        builder.setTitle(axeContent.getTitle());
        builder.setVideoUrl(axeContent.getVideoUrl());
        builder.setShareContentType(toShareContentType(axeContent.EX()));
        builder.setText(axeContent.getText());

        if (axeContent.EQ() != null) {
            ShareParamsHelper.applyExtraParams(builder, axeContent.EQ().Ff());
        }

        if (axeContent.EW() != null) {
            // A channel with no TTShareItemType counterpart sets the share type to null.
            builder.setShareType(ShareItemTypeMapper.toShareItemType(axeContent.EW()));
        }

        ShareResultCallbackAdapter eventCallbackAdapter = new ShareResultCallbackAdapter(axeContent.EP());
        builder.setEventCallBack(eventCallbackAdapter);

        axj strategy = axeContent.EU();

        // These strategy names match those handled elsewhere in this module. An unmatched value
        // leaves the builder's strategy unset.
        if (null != strategy) {
            switch (strategy) {
                case aXM:
                    builder.setShareStrategy("sdk");
                    break;
                case aXN:
                    builder.setShareStrategy("third_sdk");
                    break;
                case aXO:
                    builder.setShareStrategy("sys");
                    break;
                case aXP:
                    builder.setShareStrategy("token");
                    break;
                case aXQ:
                    builder.setShareStrategy("sys_opt");
                    break;
                case aXR:
                    builder.setShareStrategy("image");
                    break;
                case aXS:
                    builder.setShareStrategy("video");
                    break;
                default:
                    break;
            }

        }

        return builder.build();
    }

    /**
     * contentType must not be null, since switching on a null enum throws NullPointerException.
     * ALL and any unlisted type map to aWC.
     */
    public static axf toChannelContentType(TTShareContentType contentType) {
        axf type;
        switch (contentType) {
            case H5:
                type = axf.aWu;
                break;
            case TEXT:
                type = axf.aWv;
                break;
            case IMAGE:
                type = axf.aWw;
                break;
            case TEXT_IMAGE:
                type = axf.aWx;
                break;
            case VIDEO:
                type = axf.aWy;
                break;
            case FILE:
                type = axf.aWz;
                break;
            case MINI_APP:
                type = axf.aWA;
                break;
            case ALL:
            default:
                type = axf.aWC;
                break;
        }
        return type;
    }

    /**
     * contentType must not be null. aWC and any unlisted value map to ALL.
     */
    public static TTShareContentType toShareContentType(axf contentType) {
        TTShareContentType type;
        switch (contentType) {
            case aWu:
                type = TTShareContentType.H5;
                break;
            case aWv:
                type = TTShareContentType.TEXT;
                break;
            case aWw:
                type = TTShareContentType.IMAGE;
                break;
            case aWx:
                type = TTShareContentType.TEXT_IMAGE;
                break;
            case aWy:
                type = TTShareContentType.VIDEO;
                break;
            case aWz:
                type = TTShareContentType.FILE;
                break;
            case aWA:
                type = TTShareContentType.MINI_APP;
                break;
            case aWC:
            default:
                type = TTShareContentType.ALL;
                break;
        }
        return type;
    }
}
