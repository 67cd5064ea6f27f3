// Stand-in for the Facebook SDK (not served by a reachable registry): keeps the callbacks per request code and maps activity results to them.
package com.facebook.internal;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;

import java.util.HashMap;
import java.util.Map;

public class CallbackManagerImpl implements CallbackManager {
    public static final String EXTRA_ERROR = "error";
    public static final String EXTRA_POST_ID = "post_id";

    private final Map<Integer, FacebookCallback<Sharer.Result>> callbacks = new HashMap<>();

    public synchronized void registerCallback(int requestCode, FacebookCallback<Sharer.Result> callback) {
        if (callback == null) {
            callbacks.remove(requestCode);
        } else {
            callbacks.put(requestCode, callback);
        }
    }

    private synchronized FacebookCallback<Sharer.Result> getCallback(int requestCode) {
        return callbacks.get(requestCode);
    }

    /**
     * This stub stores the FacebookCallback itself and reads plain "error" and "post_id" extras,
     * while the Facebook SDK registers internal per-request handlers that parse its own protocol
     * response.
     */
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        FacebookCallback<Sharer.Result> callback = getCallback(requestCode);
        if (callback == null) {
            return false;
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            callback.onCancel();
        } else if (resultCode == Activity.RESULT_OK) {
            String error = data == null ? null : data.getStringExtra(EXTRA_ERROR);
            if (error != null) {
                callback.onError(new FacebookException(error));
            } else {
                callback.onSuccess(new Sharer.Result(data == null ? null : data.getStringExtra(EXTRA_POST_ID)));
            }
        } else {
            callback.onError(new FacebookException("result code " + resultCode));
        }
        return true;
    }
}
