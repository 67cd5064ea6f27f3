package app.optional.share;

import com.bytedance.ttgame.module.share.api.depend.ITTShareImageConfig;

import g.main.awc;
import g.main.awo;

/**
 * With no image config, a. does nothing and the callback is never invoked.
 */
public class ShareImageConfigAdapter implements awo {

    private ITTShareImageConfig imageConfig;

    public ShareImageConfigAdapter(ITTShareImageConfig imageConfig) {
        this.imageConfig = imageConfig;
    }

    public void a(String url, awc callback) {
        if (imageConfig != null) {
            imageConfig.getImageBitmap(url, new ImageCallbackAdapter(callback));
        }
    }
}
