// Stand-in for Snap Kit (not served by a reachable registry): sends content to Snapchat with an ACTION_SEND Intent.
package com.snapchat.kit.sdk.creative.api;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import com.snapchat.kit.sdk.creative.models.SnapContent;

public class SnapCreativeKitApi {
    private static final String SNAPCHAT_PACKAGE = "com.snapchat.android";

    private final Context context;

    public SnapCreativeKitApi(Context context) {
        this.context = context;
    }

    public void send(SnapContent content) {
        if (context == null || content == null || content.getMediaFile() == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage(SNAPCHAT_PACKAGE);
        intent.setType(content.getMimeType());
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(content.getMediaFile()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // No activity can take it: nothing is sent.
        }
    }
}
