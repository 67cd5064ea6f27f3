// Stand-in for the Facebook SDK (not served by a reachable registry): callback receiving the outcome of a share dialog.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
