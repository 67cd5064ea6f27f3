/*
 * Base for share items that keeps the Context and a handler slot for subclasses, and reports each
 * result to the ShareManager singleton.
 */
package app.main;

import android.content.Context;

import g.main.ShareManager;

public abstract class BaseShareItem implements ShareItem {
    protected Context mContext;
    protected ShareHandler shareHandler;

    public BaseShareItem(Context context) {
        mContext = context;
    }

    protected void sendShareResult(int errorCode, ShareModel shareModel) {
        ShareManager.getInstance().reportResult(errorCode, shareModel);
    }
}
