/*
 * Share item that always reports itself enabled and passes every model straight to a
 * FacebookShareHandler built on the item's context, so availability checks and error reports all
 * happen in that handler.
 */
package app.optional.share;

import android.content.Context;

import app.main.ShareModel;
import app.main.BaseShareItem;

public class FacebookShareItem extends BaseShareItem {

    public FacebookShareItem(Context context) {
        super(context);
        shareHandler = new FacebookShareHandler(context);
    }

    @Override
    public boolean share(ShareModel param) {
        return shareHandler.share(param);
    }

    @Override
    public boolean isEnable() {
        return true;
    }

}
