package com.bytedance.ug.sdk.share.channel.facebook.helper;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.Collections;
import java.util.List;

import g.main.ShareSdk;

public final class FacebookShareWrapper {
    private static final String PACKAGE_NAME = "com.facebook.katana";

    private FacebookShareWrapper() {
    }

    /**
     * The Facebook activities that take shared media on this device; empty when Facebook cannot
     * take the share.
     */
    public static List<ResolveInfo> getShareActivities() {
        Application application = ShareSdk.getApplication();
        if (application == null) {
            return Collections.emptyList();
        }
        Intent intent = new Intent(Intent.ACTION_SEND).setType("*/*").setPackage(PACKAGE_NAME);
        return application.getPackageManager().queryIntentActivities(intent, 0);
    }
}
