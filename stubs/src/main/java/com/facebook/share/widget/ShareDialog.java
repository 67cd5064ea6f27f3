// Stand-in for the Facebook SDK (not served by a reachable registry): shares links, photos and videos through the Facebook app (web fallback for links).
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.model.ShareVideoContent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ShareDialog extends DialogBase {
    public static final int REQUEST_CODE = 0xFB01;
    private static final String FACEBOOK_PACKAGE = "com.facebook.katana";

    public ShareDialog(Activity activity) {
        super(activity, REQUEST_CODE);
    }

    @Override
    public boolean canShow(ShareContent content) {
        if (content instanceof ShareLinkContent) {
            return ((ShareLinkContent) content).getContentUrl() != null;
        }
        if (content instanceof SharePhotoContent) {
            return firstBitmap((SharePhotoContent) content) != null && isInstalled(FACEBOOK_PACKAGE);
        }
        if (content instanceof ShareVideoContent) {
            ShareVideoContent video = (ShareVideoContent) content;
            return video.getVideo() != null && video.getVideo().getLocalUrl() != null
                    && isInstalled(FACEBOOK_PACKAGE);
        }
        return false;
    }

    @Override
    Intent createIntent(ShareContent content) {
        if (content instanceof ShareLinkContent) {
            return linkIntent((ShareLinkContent) content);
        }
        if (content instanceof SharePhotoContent) {
            return photoIntent(firstBitmap((SharePhotoContent) content));
        }
        Intent intent = sendIntent("video/*");
        intent.putExtra(Intent.EXTRA_STREAM, ((ShareVideoContent) content).getVideo().getLocalUrl());
        return intent;
    }

    private Intent linkIntent(ShareLinkContent link) {
        String url = link.getContentUrl().toString();
        String quote = link.getQuote();
        if (isInstalled(FACEBOOK_PACKAGE)) {
            Intent intent = sendIntent("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, url);
            if (!TextUtils.isEmpty(quote)) {
                intent.putExtra(Intent.EXTRA_SUBJECT, quote);
            }
            return intent;
        }
        String web = "https://www.facebook.com/sharer/sharer.php?u=" + Uri.encode(url);
        if (!TextUtils.isEmpty(quote)) {
            web += "&quote=" + Uri.encode(quote);
        }
        return new Intent(Intent.ACTION_VIEW, Uri.parse(web));
    }

    private Intent photoIntent(Bitmap bitmap) {
        File file = new File(activity.getCacheDir(), "fb_share_" + System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            file.delete();
            return null;
        }
        Intent intent = sendIntent("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        return intent;
    }

    private static Intent sendIntent(String type) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage(FACEBOOK_PACKAGE);
        intent.setType(type);
        return intent;
    }

    /**
     * Only the first photo that has a bitmap is shared, and photos given only by an image URL are
     * skipped; the Facebook SDK shares every photo in the content.
     */
    private static Bitmap firstBitmap(SharePhotoContent content) {
        for (SharePhoto photo : content.getPhotos()) {
            if (photo.getBitmap() != null) {
                return photo.getBitmap();
            }
        }
        return null;
    }
}
