/*
 * Forwards each activity result to the CallbackManager held by FacebookCallbackHolder, which
 * FacebookShareHandler stores there for its share dialogs; when the holder has no manager, the
 * result is dropped.
 */
package app.optional.share;

import android.content.Intent;

import com.facebook.CallbackManager;

import app.main.ActivityResultHandler;

public class FacebookActivityResultHandler implements ActivityResultHandler {
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        CallbackManager callbackManager = FacebookCallbackHolder.getInstance().getCallbackManager();
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }
}
