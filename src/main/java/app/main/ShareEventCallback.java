package app.main;

/**
 * The share callback as the ShareChannelProvider channels see it (a view of ShareResultEventCallback).
 */
public interface ShareEventCallback {

    void onResult(ShareResult result);
}
