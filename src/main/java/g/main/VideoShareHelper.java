package g.main;

/**
 * Turns share videos into files that another app can read.
 */
public class VideoShareHelper {

    /**
     * Downloads the content's video URL, reusing an earlier download of it. A local path is handed
     * back as it is.
     */
    public void downloadVideo(ShareContent shareContent, VideoDownloadCallback callback) {
        ImageShareHelper.download(shareContent.getVideoUrl(), ".mp4", false, callback::onSuccess, callback::onFailed);
    }
}
