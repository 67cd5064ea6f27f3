// Stand-in for the game SDK core that hosts this module: asks an activity for runtime permissions and
// hands the answer, which the game forwards, to the listener that waits for it.
package com.bytedance.ttgame.framework.module.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class PermissionMediator {
    private static final AtomicInteger NEXT_CODE = new AtomicInteger(0x5A00);
    private static final Map<Integer, PermissionListener> WAITING = new ConcurrentHashMap<>();

    public interface PermissionListener {
        void onGranted();

        void onDenied(String permission);
    }

    private PermissionMediator() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, PermissionListener listener) {
        int requestCode = NEXT_CODE.getAndIncrement();
        WAITING.put(requestCode, listener);
        activity.requestPermissions(permissions, requestCode);
    }

    public static void dispatchPermissionResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        PermissionListener listener = WAITING.remove(requestCode);
        if (listener == null) {
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                listener.onDenied(permissions[i]);
                return;
            }
        }
        listener.onGranted();
    }
}
