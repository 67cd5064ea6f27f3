package app.main;

import g.main.VideoShareHelper;

public class VideoDownloader {

    /**
     * The model's video URL as a local file path.
     */
    public void download(ShareModel shareModel, VideoDownloadCallback callback) {
        new VideoShareHelper().downloadVideo(shareModel, callback);
    }
}
