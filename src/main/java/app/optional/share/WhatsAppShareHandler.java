/*
 * Shares to WhatsApp by passing the content to the inherited systemShare, with the WhatsApp
 * package returned from the getPackageName hook. Availability is a plain installed check on that
 * package.
 */
package app.optional.share;

import android.content.Context;

import g.main.ShareContent;
import g.main.SystemShareHandler;
import g.main.AppInstallUtils;

public class WhatsAppShareHandler extends SystemShareHandler {

	public WhatsAppShareHandler(Context context) {
		super(context);
	}

	@Override
	public boolean share(ShareContent shareContent) {
		 return systemShare(shareContent);
	}

	@Override
	protected String getPackageName() {
        return WhatsAppPlatform.PACKAGE_NAME;
    }

	@Override
	public boolean isAvailable() {
		return AppInstallUtils.isAppInstalled(WhatsAppPlatform.PACKAGE_NAME);
	}
}
