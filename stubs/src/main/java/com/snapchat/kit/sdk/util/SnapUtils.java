// Stand-in for Snap Kit (not served by a reachable registry): asks the PackageManager whether a Snapchat package is installed.
package com.snapchat.kit.sdk.util;

import android.content.pm.PackageManager;

public final class SnapUtils {
    private SnapUtils() {
    }

    public static boolean isSnapchatInstalled(PackageManager pm, String packageName) {
        if (pm == null || packageName == null) {
            return false;
        }
        try {
            pm.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
