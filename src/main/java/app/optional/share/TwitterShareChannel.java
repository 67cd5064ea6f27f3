/*
 * Share channel for Twitter that hands every share straight to TwitterShareHandler. isEnable is
 * always true, so install checks are left to the handler's individual paths.
 */
package app.optional.share;

import android.content.Context;

import g.main.ShareContent;
import g.main.BaseShareChannel;

public class TwitterShareChannel extends BaseShareChannel {

    public TwitterShareChannel(Context context) {
        super(context);
        shareHandler = new TwitterShareHandler(context);
    }

    @Override
    public boolean doShare(final ShareContent shareContent) {
        return shareHandler.share(shareContent);
    }

    @Override
    public boolean isEnable() {
        return true;
    }
}
