/*
 * Base for share channels: keeps the context and a ShareHandler, and passes error codes with their
 * content on to ShareManager's result reporting.
 */
package g.main;

import android.content.Context;

public abstract class BaseShareChannel implements ShareChannel {
    protected Context mContext;
    protected ShareHandler shareHandler;

    public BaseShareChannel(Context context) {
        mContext = context;
    }

    protected void reportShareError(int errorCode, ShareContent shareContent) {
        ShareManager.getInstance().reportResult(errorCode, shareContent);
    }
}
