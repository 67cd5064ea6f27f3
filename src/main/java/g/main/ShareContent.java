/*
 * Lists what a channel reads from a share: type, texts, URLs, image, extras, target channel and
 * result callback. ShareContentModel supplies each of these and adapts its own callback into
 * ShareCallBack.
 */
package g.main;

import android.graphics.Bitmap;

/**
 * Share content as the ShareChannelConfig channels see it.
 */
public interface ShareContent {

    ShareContentType getShareContentType();

    String getTitle();

    String getText();

    String getTargetUrl();

    String getImageUrl();

    Bitmap getImage();

    String getVideoUrl();

    ShareExtra getExtra();

    ShareItemType getShareChannel();

    ShareCallBack getShareCallBack();
}
