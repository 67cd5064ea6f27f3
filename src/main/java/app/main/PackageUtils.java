/*
 * Static, non-instantiable wrapper asking AppInstallUtils whether a package is installed.
 */
package app.main;

import g.main.AppInstallUtils;

public final class PackageUtils {

    private PackageUtils() {
    }

    public static boolean isAppInstalled(String packageName) {
        return AppInstallUtils.isAppInstalled(packageName);
    }
}
