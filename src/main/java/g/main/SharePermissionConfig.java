/*
 * Host-supplied runtime permission checks and requests; a request reports back through a
 * PermissionCallback rather than a return value.
 */
package g.main;

import android.app.Activity;
import android.content.Context;

/**
 * Runtime permissions.
 */
public interface SharePermissionConfig {

    boolean hasPermission(Context context, String permission);

    void requestPermissions(Activity activity, String[] permissions, ShareContentModel content, PermissionCallback callback);
}
