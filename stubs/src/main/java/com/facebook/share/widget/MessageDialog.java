// Stand-in for the Facebook SDK (not served by a reachable registry): sends a generic template to a page through the Messenger app.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareMessengerGenericTemplateContent;
import com.facebook.share.model.ShareMessengerGenericTemplateElement;

public class MessageDialog extends DialogBase {
    public static final int REQUEST_CODE = 0xFB02;
    private static final String MESSENGER_PACKAGE = "com.facebook.orca";

    public MessageDialog(Activity activity) {
        super(activity, REQUEST_CODE);
    }

    @Override
    public boolean canShow(ShareContent content) {
        return content instanceof ShareMessengerGenericTemplateContent
                && !TextUtils.isEmpty(((ShareMessengerGenericTemplateContent) content).getPageId())
                && isInstalled(MESSENGER_PACKAGE);
    }

    @Override
    Intent createIntent(ShareContent content) {
        ShareMessengerGenericTemplateContent template = (ShareMessengerGenericTemplateContent) content;
        ShareMessengerGenericTemplateElement element = template.getGenericTemplateElement();
        String buttonUrl = "";
        String title = null;
        String subtitle = null;
        String imageUrl = null;
        if (element != null) {
            if (element.getButton() != null && element.getButton().getUrl() != null) {
                buttonUrl = element.getButton().getUrl().toString();
            }
            title = element.getTitle();
            subtitle = element.getSubtitle();
            imageUrl = element.getImageUrl() == null ? null : element.getImageUrl().toString();
        }
        // The real Facebook SDK hands a Messenger template to the app through its platform
        // protocol intent. This stub instead starts a plain-text ACTION_SEND whose text is the
        // button URL, with the other template fields as extras.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage(MESSENGER_PACKAGE);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, buttonUrl);
        intent.putExtra("page_id", template.getPageId());
        intent.putExtra("title", title);
        intent.putExtra("subtitle", subtitle);
        intent.putExtra("image_url", imageUrl);
        return intent;
    }
}
