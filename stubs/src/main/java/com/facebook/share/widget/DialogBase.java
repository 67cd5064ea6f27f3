// Stand-in for the Facebook SDK (not served by a reachable registry): shared part of the share dialogs (callback registration, install check, intent start).
package com.facebook.share.widget;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;

abstract class DialogBase {
    final Activity activity;
    private final int requestCode;
    private FacebookCallback<Sharer.Result> callback;

    DialogBase(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    /**
     * A null manager is skipped here; the Facebook SDK rejects it with a FacebookException.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        if (callbackManager != null) {
            ((CallbackManagerImpl) callbackManager).registerCallback(requestCode, callback);
        }
        this.callback = callback;
    }

    public abstract boolean canShow(ShareContent content);

    /**
     * Rejected content is dropped silently; the Facebook SDK reports it to the callback as an
     * error.
     */
    public void show(ShareContent content) {
        if (!canShow(content)) {
            return;
        }
        Intent intent = createIntent(content);
        if (intent == null) {
            return;
        }
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            if (callback != null) {
                callback.onError(new FacebookException(e.getMessage()));
            }
        }
    }

    // Builds the intent for content that passed canShow; null means nothing is started.
    abstract Intent createIntent(ShareContent content);

    boolean isInstalled(String packageName) {
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
