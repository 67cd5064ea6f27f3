/*
 * Answers permission checks from the Context's own grant state, and relays each outcome of a
 * permission request from the mediator's listener to the share callback, one method to its
 * matching one.
 */
package app.optional.share;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.bytedance.ttgame.framework.module.util.PermissionMediator;
import com.bytedance.ttgame.module.share.api.callback.OnTTPermissionCallback;
import com.bytedance.ttgame.module.share.api.depend.ITTSharePermissionConfig;
import com.bytedance.ttgame.module.share.api.entity.TTShareModel;

/**
 * Runtime permissions, asked through the host's PermissionMediator; the game forwards the answer.
 */
public class DefaultPermissionConfig implements ITTSharePermissionConfig {

    @Override
    public boolean hasPermission(Context context, String permission) {
        // Context.checkSelfPermission needs API level 23; any result other than granted counts as
        // missing.
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void requestPermissions(Activity activity, String[] permissions, TTShareModel model, final OnTTPermissionCallback callback) {
        PermissionMediator.requestPermissions(activity, permissions, new PermissionMediator.PermissionListener() {
            @Override
            public void onGranted() {
                callback.onGranted();
            }

            @Override
            public void onDenied(String permission) {
                callback.onDenied(permission);
            }
        });
    }
}
