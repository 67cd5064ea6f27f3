package g.main;

/**
 * Ends shares: reports their outcome and clears the share in progress.
 */
public class ShareManager {
    private static final ShareManager INSTANCE = new ShareManager();

    public static ShareManager getInstance() {
        return INSTANCE;
    }

    public void finishShare() {
        CurrentShare.getInstance().clear();
    }

    /**
     * Hands the code to the content's callback, if it has one, and finishes the share.
     */
    public void reportResult(int code, ShareContent shareContent) {
        ShareCallBack callBack = shareContent == null ? null : shareContent.getShareCallBack();
        if (callBack != null) {
            callBack.onShareResult(new ShareResult(code, shareContent.getShareChannel()));
        }
        finishShare();
    }
}
