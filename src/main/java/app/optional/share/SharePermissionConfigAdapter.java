/*
 * Exposes the app's permission config to the share library. It converts the library's share
 * content back into a TTShareModel through ShareContentMapper and wraps the library's callback.
 */
package app.optional.share;

import android.app.Activity;
import android.content.Context;

import com.bytedance.ttgame.module.share.api.depend.ITTSharePermissionConfig;

import g.main.PermissionCallback;
import g.main.SharePermissionConfig;
import g.main.ShareContentModel;

public class SharePermissionConfigAdapter implements SharePermissionConfig {

    private ITTSharePermissionConfig permissionConfig;

    public SharePermissionConfigAdapter(ITTSharePermissionConfig permissionConfig) {
        this.permissionConfig = permissionConfig;
    }

    public boolean hasPermission(Context context, String permission) {
        if (permissionConfig != null) {
            return permissionConfig.hasPermission(context, permission);
        }
        // With no config, every permission reads as not granted.
        return false;
    }

    public void requestPermissions(Activity activity, String[] permissions, ShareContentModel shareContent, PermissionCallback callback) {
        if (permissionConfig != null) {
            // Without a config, the request is dropped and the library's callback is never
            // invoked.
            permissionConfig.requestPermissions(activity, permissions, ShareContentMapper.toShareModel(shareContent), new PermissionCallbackAdapter(callback));
        }
    }
}
