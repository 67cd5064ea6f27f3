package g.main;

/**
 * Receives the outcome of a share.
 */
public interface ShareResultEventCallback {

    void onResult(ShareResultEvent result);
}
