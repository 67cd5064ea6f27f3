/*
 * Converts share requests between the app-facing TT model types and the share library's model
 * types, in both directions. The constructor turns a TTPanelContent into a library PanelContent
 * and calls toShareContent for its payload. ShareService uses toShareContent for direct shares,
 * and the permission adapter uses toShareModel to hand library content back to app code. Content
 * types, channels, strategies, extra parameters and callbacks each pass through their own
 * converter or adapter. Empty panel ids are filled from the SDK core config, which writes into the
 * caller's objects.
 */
package app.optional.share;

import android.text.TextUtils;

import com.bytedance.ttgame.module.share.api.entity.TTShareContentType;
import com.bytedance.ttgame.module.share.api.entity.TTShareModel;
import com.bytedance.ttgame.module.share.api.panel.TTPanelContent;
import com.bytedance.ttgame.module.share.api.panel.TTShareItemType;
import com.bytedance.ttgame.sdk.module.core.internal.SdkCoreData;

import g.main.ShareContentModel;
import g.main.ChannelContentType;
import g.main.ShareParamHolder;
import g.main.ShareStrategy;
import g.main.PanelContent;
import g.main.ShareItemType;

public class ShareContentMapper {
    /**
     * Built once in the constructor; getPanel returns this same instance.
     */
    private PanelContent panel;

    public ShareContentMapper(TTPanelContent content) {
        // content must be non-null. An empty or null panelId is replaced in the caller's
        // TTPanelContent itself, so the default set here stays visible on content after the panel
        // is built.
        if (TextUtils.isEmpty(content.panelId)) {
            content.panelId = SdkCoreData.getInstance().getConfig().shareConfig.panelId;
        }

        panel =
                new PanelContent.Builder(content.activity)
                        .setCancelText(content.cancelText)
                        .setDisableGetShareInfo(content.disableGetShareInfo)
                        .setPanelActionListener(new PanelActionAdapter(content.onPanelActionCallback))
                        .setShareContent(toShareContent(content.shareContent))
                        .setPanelId(content.panelId)
                        .setResourceId(content.resourceId)
                        .setRequestData(content.data)
                        .setPanelItemsCallback(new PanelItemsCallbackAdapter(content.panelItemsCallback))
                        .build();

    }

    public PanelContent getPanel() {
        return panel;
    }

    /**
     * Returns null for a null model. Otherwise the model's content type must be non-null, since
     * toChannelContentType switches on it. Share channel and strategy are set only when present,
     * while the extra holder and the callback adapter are always attached, even if the model has
     * no extras or callback.
     */
    public static ShareContentModel toShareContent(TTShareModel model) {
        if (model == null) {
            return null;
        }

        // This changes the caller's model; the panel id itself is not copied into the builder
        // here.
        if (TextUtils.isEmpty(model.getPanelId())) {
            model.setPanelId(SdkCoreData.getInstance().getConfig().shareConfig.panelId);
        }

        ShareContentModel.Builder builder = new ShareContentModel.Builder();
        builder.setImage(model.getImage())
                .setHiddenImageUrl(model.getHiddenImageUrl())
                .setImageUrl(model.getImageUrl())
                .setQrcodeImageUrl(model.getQrcodeImageUrl())
                .setTargetUrl(model.getTargetUrl())
                .setTitle(model.getTitle())
                .setVideoUrl(model.getVideoUrl())
                .setContentType(ShareContentMapper.toChannelContentType(model.getShareContentType()))
                .setText(model.getText());

        ShareParamHolder shareParamHolder = new ShareParamHolder();
        // Hashtags and mini-app info travel to the library inside a ShareParamHolder, not as separate
        // builder fields.
        ShareParamsHelper.fillExtraParams(model.getExtraParams(), model.getHashTag(), model.getDyMicroAppInfo(),
                model.getDyAnchorAppInfo(), shareParamHolder);
        builder.setExtra(shareParamHolder);

        if (model.getShareType() != null) {
            // The channel crosses over as TTShareItemType.getChannel's value and is resolved with
            // ShareItemType.fromChannel, not by enum name.
            builder.setShareChannel(ShareItemType.fromChannel(TTShareItemType.getChannel(model.getShareType())));
        }

        if (model.getShareStrategy() != null) {
            // The strategy string is resolved by name; ShareService.setDefaultStrategy may already
            // have set it to "sys".
            builder.setStrategy(ShareStrategy.fromName(model.getShareStrategy()));
        }

        builder.setCallback(new ShareEventCallbackAdapter(model.getEventCallBack()));

        return builder.build();
    }

    /**
     * Refreshes an existing library content in place from a model, and does nothing if either
     * argument is null. Content type, extras and callback are left as they were, and channel and
     * strategy keep their old values when the model's are null.
     */
    public static void fillShareContent(TTShareModel model, ShareContentModel content) {
        if (model == null || content == null) {
            return;
        }

        content.setImage(model.getImage());
        content.setHiddenImageUrl(model.getHiddenImageUrl());
        content.setImageUrl(model.getImageUrl());
        content.setQrcodeImageUrl(model.getQrcodeImageUrl());
        content.setTargetUrl(model.getTargetUrl());
        content.setTitle(model.getTitle());
        content.setVideoUrl(model.getVideoUrl());
        content.setText(model.getText());

        if (model.getShareType() != null) {
            content.setShareChannel(ShareItemType.fromChannel(TTShareItemType.getChannel(model.getShareType())));
        }

        if (model.getShareStrategy() != null) {
            content.setStrategy(ShareStrategy.fromName(model.getShareStrategy()));
        }
    }

    /**
     * Reverse of toShareContent: returns null for null input, maps imageUrl to the thumbnail url
     * and targetUrl to the link url, and needs a non-null content type.
     */
    public static TTShareModel toShareModel(ShareContentModel shareContent) {
        if (shareContent == null) {
            return null;
        }

        TTShareModel.Builder builder = new TTShareModel.Builder();
        builder.setImage(shareContent.getImage());
        builder.setHiddenImageUrl(shareContent.getHiddenImageUrl());
        builder.setThumbnailUrl(shareContent.getImageUrl());
        builder.setQrcodeImageUrl(shareContent.getQrcodeImageUrl());
        builder.setLinkUrl(shareContent.getTargetUrl());
        builder.setTitle(shareContent.getTitle());
        builder.setVideoUrl(shareContent.getVideoUrl());
        builder.setShareContentType(toShareContentType(shareContent.getContentType()));
        builder.setText(shareContent.getText());

        if (shareContent.getExtra() != null) {
            // applyExtraParams acts only when the holder's payload is a ShareExtraParams, which is
            // what toShareContent stores through fillExtraParams.
            ShareParamsHelper.applyExtraParams(builder, shareContent.getExtra().getExtraParams());
        }

        if (shareContent.getShareChannel() != null) {
            builder.setShareType(ShareItemTypeMapper.toShareItemType(shareContent.getShareChannel()));
        }

        // The callback is always wrapped, so the resulting model has an event callback adapter
        // even when the library content had none.
        builder.setEventCallBack(new ShareResultCallbackAdapter(shareContent.getCallback()));

        ShareStrategy strategy = shareContent.getStrategy();

        if (null != strategy) {
            // Each listed enum value maps to its lower-case name; for example, SYS_OPT becomes
            // "sys_opt". A value not listed leaves the strategy unset on the builder.
            switch (strategy) {
                case SDK:
                    builder.setShareStrategy("sdk");
                    break;
                case THIRD_SDK:
                    builder.setShareStrategy("third_sdk");
                    break;
                case SYS:
                    builder.setShareStrategy("sys");
                    break;
                case TOKEN:
                    builder.setShareStrategy("token");
                    break;
                case SYS_OPT:
                    builder.setShareStrategy("sys_opt");
                    break;
                case IMAGE:
                    builder.setShareStrategy("image");
                    break;
                case VIDEO:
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
     * ALL and any unlisted type map to ALL.
     */
    public static ChannelContentType toChannelContentType(TTShareContentType contentType) {
        ChannelContentType type;
        // Each of the seven named types maps to the constant with the same name, mirroring
        // toShareContentType; for example, TEXT_IMAGE stays TEXT_IMAGE.
        switch (contentType) {
            case H5:
                type = ChannelContentType.H5;
                break;
            case TEXT:
                type = ChannelContentType.TEXT;
                break;
            case IMAGE:
                type = ChannelContentType.IMAGE;
                break;
            case TEXT_IMAGE:
                type = ChannelContentType.TEXT_IMAGE;
                break;
            case VIDEO:
                type = ChannelContentType.VIDEO;
                break;
            case FILE:
                type = ChannelContentType.FILE;
                break;
            case MINI_APP:
                type = ChannelContentType.MINI_APP;
                break;
            case ALL:
            default:
                type = ChannelContentType.ALL;
                break;
        }
        return type;
    }

    /**
     * contentType must not be null. ALL and any unlisted value map to ALL.
     */
    public static TTShareContentType toShareContentType(ChannelContentType contentType) {
        TTShareContentType type;
        // Inverse of toChannelContentType for the seven named types, so a round trip through both
        // methods leaves them unchanged.
        switch (contentType) {
            case H5:
                type = TTShareContentType.H5;
                break;
            case TEXT:
                type = TTShareContentType.TEXT;
                break;
            case IMAGE:
                type = TTShareContentType.IMAGE;
                break;
            case TEXT_IMAGE:
                type = TTShareContentType.TEXT_IMAGE;
                break;
            case VIDEO:
                type = TTShareContentType.VIDEO;
                break;
            case FILE:
                type = TTShareContentType.FILE;
                break;
            case MINI_APP:
                type = TTShareContentType.MINI_APP;
                break;
            case ALL:
            default:
                type = TTShareContentType.ALL;
                break;
        }
        return type;
    }
}
