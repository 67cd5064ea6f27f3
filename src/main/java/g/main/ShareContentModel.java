/*
 * Holds one share, set through its setters or the nested Builder: its texts, URLs, image, content
 * type, extras, target channel, strategy and result callback. The same object serves channels of
 * both kinds. getShareContentType and getShareType translate the single ChannelContentType into
 * each kind's type, and getShareCallBack and getEventCallback wrap the single callback as each
 * kind's callback interface. The Builder writes into one instance and build returns it, so later
 * Builder calls change the model already built.
 */
package g.main;

import android.graphics.Bitmap;

import app.main.ShareEventCallback;
import app.main.ShareModel;
import app.main.ShareType;

/**
 * The content of a share, with the channel it goes to and the callback that hears the outcome.
 */
public class ShareContentModel implements ShareModel {
    private Bitmap image;
    private String title;
    private String text;
    private String targetUrl;
    private String imageUrl;
    private String hiddenImageUrl;
    private String qrcodeImageUrl;
    private String videoUrl;
    /**
     * One value drives both content-type getters, and null makes both report ALL; it can be set
     * only through the Builder.
     */
    private ChannelContentType contentType;
    /**
     * Set only through the Builder; the outer class has no setter for it.
     */
    private ShareParamHolder extra;
    /**
     * Returned by both getShareChannel and getChannelType, so the two kinds of channel see the
     * same target.
     */
    private ShareItemType channel;
    private ShareStrategy strategy;
    /**
     * Set only through the Builder; both callback getters wrap this one object.
     */
    private ShareResultEventCallback callback;

    public void setImage(Bitmap image) {
        this.image = image;
    }

    @Override
    public Bitmap getImage() {
        return image;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getHiddenImageUrl() {
        return hiddenImageUrl;
    }

    public void setHiddenImageUrl(String hiddenImageUrl) {
        this.hiddenImageUrl = hiddenImageUrl;
    }

    public String getQrcodeImageUrl() {
        return qrcodeImageUrl;
    }

    public void setQrcodeImageUrl(String qrcodeImageUrl) {
        this.qrcodeImageUrl = qrcodeImageUrl;
    }

    @Override
    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public ChannelContentType getContentType() {
        return contentType;
    }

    @Override
    public ShareContentType getShareContentType() {
        // For example, VIDEO gives ShareContentType.VIDEO here and ShareType.TYPE_VIDEO_URL from
        // getShareType, while FILE gives ALL in both.
        return contentType == null ? ShareContentType.ALL : contentType.contentType;
    }

    @Override
    public ShareType getShareType() {
        return contentType == null ? ShareType.TYPE_ALL : contentType.shareType;
    }

    @Override
    public ShareParamHolder getExtra() {
        return extra;
    }

    public void setShareChannel(ShareItemType channel) {
        this.channel = channel;
    }

    @Override
    public ShareItemType getShareChannel() {
        return channel;
    }

    @Override
    public ShareItemType getChannelType() {
        return channel;
    }

    public ShareStrategy getStrategy() {
        return strategy;
    }

    public void setStrategy(ShareStrategy strategy) {
        this.strategy = strategy;
    }

    public ShareResultEventCallback getCallback() {
        return callback;
    }

    @Override
    public ShareCallBack getShareCallBack() {
        // Each call makes a new method reference bound to the callback object present at that
        // moment. With no callback set, a channel gets null rather than a wrapper.
        return callback == null ? null : callback::onResult;
    }

    @Override
    public ShareEventCallback getEventCallback() {
        // Same wrapping as getShareCallBack, typed as ShareEventCallback; both forward to the one
        // onResult.
        return callback == null ? null : callback::onResult;
    }

    public static class Builder {
        /**
         * The single instance every setter writes to; build hands out this same object, not a
         * copy.
         */
        private final ShareContentModel content = new ShareContentModel();

        public Builder setImage(Bitmap image) {
            content.image = image;
            return this;
        }

        public Builder setTitle(String title) {
            content.title = title;
            return this;
        }

        public Builder setText(String text) {
            content.text = text;
            return this;
        }

        public Builder setTargetUrl(String targetUrl) {
            content.targetUrl = targetUrl;
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            content.imageUrl = imageUrl;
            return this;
        }

        public Builder setHiddenImageUrl(String hiddenImageUrl) {
            content.hiddenImageUrl = hiddenImageUrl;
            return this;
        }

        public Builder setQrcodeImageUrl(String qrcodeImageUrl) {
            content.qrcodeImageUrl = qrcodeImageUrl;
            return this;
        }

        public Builder setVideoUrl(String videoUrl) {
            content.videoUrl = videoUrl;
            return this;
        }

        public Builder setContentType(ChannelContentType contentType) {
            content.contentType = contentType;
            return this;
        }

        public Builder setExtra(ShareParamHolder extra) {
            content.extra = extra;
            return this;
        }

        public Builder setShareChannel(ShareItemType channel) {
            content.channel = channel;
            return this;
        }

        public Builder setStrategy(ShareStrategy strategy) {
            content.strategy = strategy;
            return this;
        }

        public Builder setCallback(ShareResultEventCallback callback) {
            content.callback = callback;
            return this;
        }

        public ShareContentModel build() {
            return content;
        }
    }
}
