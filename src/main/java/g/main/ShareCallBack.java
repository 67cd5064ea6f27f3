package g.main;

/**
 * The share callback as the ShareChannelConfig channels see it (a view of ShareResultEventCallback).
 */
public interface ShareCallBack {

    void onShareResult(ShareResult result);
}
