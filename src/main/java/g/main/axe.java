package g.main;

import android.graphics.Bitmap;

import app.main.ShareEventCallback;
import app.main.ShareModel;
import app.main.ShareType;

/**
 * The content of a share, with the channel it goes to and the callback that hears the outcome.
 */
public class axe implements ShareModel {
    private Bitmap image;
    private String title;
    private String text;
    private String targetUrl;
    private String imageUrl;
    private String hiddenImageUrl;
    private String qrcodeImageUrl;
    private String videoUrl;
    private axf contentType;
    private axg extra;
    private axt channel;
    private axj strategy;
    private awi callback;

    public void c(Bitmap image) {
        this.image = image;
    }

    public Bitmap ES() {
        return image;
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

    public void jy(String targetUrl) {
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

    public String EY() {
        return qrcodeImageUrl;
    }

    public void jz(String qrcodeImageUrl) {
        this.qrcodeImageUrl = qrcodeImageUrl;
    }

    @Override
    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public axf EX() {
        return contentType;
    }

    @Override
    public ShareContentType getShareContentType() {
        return contentType == null ? ShareContentType.ALL : contentType.contentType;
    }

    @Override
    public ShareType getShareType() {
        return contentType == null ? ShareType.TYPE_ALL : contentType.shareType;
    }

    public axg EQ() {
        return extra;
    }

    @Override
    public ShareExtra getExtra() {
        return extra;
    }

    public axt EW() {
        return channel;
    }

    public void a(axt channel) {
        this.channel = channel;
    }

    @Override
    public axt getShareChannel() {
        return channel;
    }

    @Override
    public axt getChannelType() {
        return channel;
    }

    public axj EU() {
        return strategy;
    }

    public void a(axj strategy) {
        this.strategy = strategy;
    }

    public awi EP() {
        return callback;
    }

    @Override
    public ShareCallBack getShareCallBack() {
        return callback == null ? null : callback::a;
    }

    @Override
    public ShareEventCallback getEventCallback() {
        return callback == null ? null : callback::a;
    }

    public static class a {
        private final axe content = new axe();

        public a d(Bitmap image) {
            content.image = image;
            return this;
        }

        public a jD(String title) {
            content.title = title;
            return this;
        }

        public a jF(String text) {
            content.text = text;
            return this;
        }

        public a jE(String targetUrl) {
            content.targetUrl = targetUrl;
            return this;
        }

        public a jG(String imageUrl) {
            content.imageUrl = imageUrl;
            return this;
        }

        public a jK(String hiddenImageUrl) {
            content.hiddenImageUrl = hiddenImageUrl;
            return this;
        }

        public a jJ(String qrcodeImageUrl) {
            content.qrcodeImageUrl = qrcodeImageUrl;
            return this;
        }

        public a jH(String videoUrl) {
            content.videoUrl = videoUrl;
            return this;
        }

        public a b(axf contentType) {
            content.contentType = contentType;
            return this;
        }

        public a a(axg extra) {
            content.extra = extra;
            return this;
        }

        public a b(axt channel) {
            content.channel = channel;
            return this;
        }

        public a b(axj strategy) {
            content.strategy = strategy;
            return this;
        }

        public a a(awi callback) {
            content.callback = callback;
            return this;
        }

        public axe Fe() {
            return content;
        }
    }
}
