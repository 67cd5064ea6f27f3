package app.optional.share;

import android.app.Activity;
import android.content.Context;

import com.bytedance.ttgame.module.share.api.depend.ITTSharePermissionConfig;

import g.main.awh;
import g.main.aws;
import g.main.axe;

public class SharePermissionConfigAdapter implements aws {

    private ITTSharePermissionConfig permissionConfig;

    public SharePermissionConfigAdapter(ITTSharePermissionConfig permissionConfig) {
        this.permissionConfig = permissionConfig;
    }

    public boolean I(Context context, String s) {
        if (permissionConfig != null) {
            return permissionConfig.hasPermission(context, s);
        }
        return false;
    }

    public void a(Activity activity, String[] strings, axe axeContent, awh callback) {
        if (permissionConfig != null) {
            // Library content is converted back to a TTShareModel, so the game's permission
            // handler sees its own model type.
            permissionConfig.requestPermissions(activity, strings, ShareContentMapper.toShareModel(axeContent), new PermissionCallbackAdapter(callback));
        }
    }
}
