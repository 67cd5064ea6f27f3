/*
 * Receives a grant, or the name of a denied permission.
 */
package com.bytedance.ttgame.module.share.api.callback;

public interface OnTTPermissionCallback {

    void onGranted();

    void onDenied(String permission);
}
