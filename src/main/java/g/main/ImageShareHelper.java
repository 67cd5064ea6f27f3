package g.main;

import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.Consumer;

/**
 * Turns share images into files that another app can read.
 */
public class ImageShareHelper {
    private static final String TAG = "share sdk";

    public boolean isLocalFile(String path) {
        return !TextUtils.isEmpty(path) && !ShareUrlUtils.isNetworkUrl(path) && new File(path).isFile();
    }

    /**
     * Downloads the content's image URL. Without overwrite, an earlier download of the same URL is
     * reused. A local path is handed back as it is.
     */
    public void downloadImage(ShareContent shareContent, ImageDownloadCallback callback, boolean overwrite) {
        download(shareContent.getImageUrl(), ".jpg", overwrite, callback::onSuccess, callback::onFailed);
    }

    /**
     * Null when the bitmap can't be written.
     */
    public String saveImage(Bitmap bitmap) {
        File file = new File(shareDir(), "share_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getPath();
        } catch (IOException e) {
            ShareLog.e(TAG, "save image failed: " + e);
            return null;
        }
    }

    private static File shareDir() {
        File dir = new File(Environment.getExternalStorageDirectory(), "share_sdk");
        dir.mkdirs();
        return dir;
    }

    /**
     * Downloads through the configured HTTP dependency off the main thread; the result comes back
     * on the main thread.
     */
    static void download(String url, String suffix, boolean overwrite, Consumer<String> onSuccess, Runnable onFailed) {
        if (new ImageShareHelper().isLocalFile(url)) {
            onSuccess.accept(url);
            return;
        }
        String fileName = Integer.toHexString(url.hashCode()) + suffix;
        File target = new File(shareDir(), fileName);
        if (!overwrite && target.isFile()) {
            onSuccess.accept(target.getPath());
            return;
        }
        HttpDependency http = ShareSdk.getConfig().getHttpDependency();
        ShareExecutor.io(() -> http.download(url, target.getParent(), fileName, new DownloadStatusListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess() {
                ShareExecutor.main(() -> onSuccess.accept(target.getPath()));
            }

            @Override
            public void onFailed(Throwable throwable) {
                ShareLog.e(TAG, "download failed: " + url + " " + throwable);
                ShareExecutor.main(onFailed);
            }

            @Override
            public void onCanceled() {
                ShareExecutor.main(onFailed);
            }
        }));
    }
}
