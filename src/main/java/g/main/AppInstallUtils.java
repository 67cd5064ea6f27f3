/*
 * Checks whether a package is installed by asking the PackageManager for its info, where a
 * NameNotFoundException means it is absent; a null package name, or a library with no application
 * yet, also gives false.
 */
package g.main;

import android.app.Application;
import android.content.pm.PackageManager;

public final class AppInstallUtils {

    private AppInstallUtils() {
    }

    /**
     * Asks the PackageManager; false before the library is started.
     */
    public static boolean isAppInstalled(String packageName) {
        Application application = ShareSdk.getApplication();
        if (application == null || packageName == null) {
            return false;
        }
        try {
            application.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
