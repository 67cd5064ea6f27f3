package app.optional.share;

import com.bytedance.ttgame.module.share.api.depend.ITTShareImageConfig;

import g.main.ImageLoadCallback;
import g.main.ShareImageConfig;

/**
 * With no image config, getImageBitmap does nothing and the callback is never invoked.
 */
public class ShareImageConfigAdapter implements ShareImageConfig {

    private ITTShareImageConfig imageConfig;

    public ShareImageConfigAdapter(ITTShareImageConfig imageConfig) {
        this.imageConfig = imageConfig;
    }

    public void getImageBitmap(String url, ImageLoadCallback callback) {
        if (imageConfig != null) {
            imageConfig.getImageBitmap(url, new ImageCallbackAdapter(callback));
        }
    }
}
