package g.main;

/**
 * The share callback as the ShareChannelConfig channels see it (a view of awi).
 */
public interface ShareCallBack {

    void onShareResult(ShareResult result);
}
