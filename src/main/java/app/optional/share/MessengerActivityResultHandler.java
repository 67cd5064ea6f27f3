/*
 * Forwards each activity result to the CallbackManager that MessengerShareHandler stored in
 * MessengerCallbackHolder; when the holder has none, the result is dropped.
 */
package app.optional.share;

import android.content.Intent;

import com.facebook.CallbackManager;

import app.main.ActivityResultHandler;

public class MessengerActivityResultHandler implements ActivityResultHandler {
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        CallbackManager callbackManager = MessengerCallbackHolder.getInstance().getCallbackManager();
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }
}
