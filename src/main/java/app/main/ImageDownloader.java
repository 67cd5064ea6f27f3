package app.main;

import android.graphics.Bitmap;
import android.text.TextUtils;

import g.main.ShareExecutor;
import g.main.ShareSdk;
import g.main.ImageLoadCallback;

public class ImageDownloader {

    /**
     * The model's image URL as a bitmap, loaded through the image config off the main thread; without
     * a URL, the model's own image. The result comes back on the main thread.
     */
    public void download(ShareModel shareModel, final ImageDownloadCallback callback) {
        final String url = shareModel.getImageUrl();
        if (TextUtils.isEmpty(url)) {
            callback.onSuccess(shareModel.getImage());
            return;
        }
        ShareExecutor.io(() -> ShareSdk.getConfig().getImageConfig().getImageBitmap(url, new ImageLoadCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                ShareExecutor.main(() -> callback.onSuccess(bitmap));
            }

            @Override
            public void onFailed() {
                ShareExecutor.main(callback::onFailed);
            }
        }));
    }
}
