package g.main;

public interface HttpDependency {

    /**
     * Downloads url into dir/fileName, blocking the calling thread.
     */
    void download(String url, String dir, String fileName, DownloadStatusListener listener);
}
