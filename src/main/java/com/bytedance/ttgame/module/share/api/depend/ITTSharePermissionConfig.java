/*
 * Game-supplied permission access: a synchronous check for one permission, and an asynchronous
 * request for several that answers through a callback, with the share model passed along.
 */
package com.bytedance.ttgame.module.share.api.depend;

import android.app.Activity;
import android.content.Context;

import com.bytedance.ttgame.module.share.api.callback.OnTTPermissionCallback;
import com.bytedance.ttgame.module.share.api.entity.TTShareModel;

public interface ITTSharePermissionConfig {

    boolean hasPermission(Context context, String permission);

    void requestPermissions(Activity activity, String[] permissions, TTShareModel model, OnTTPermissionCallback callback);
}
