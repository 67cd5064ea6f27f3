/*
 * Process-wide slot for one CallbackManager: set replaces it, get returns the latest one, release
 * empties it.
 */
package app.optional.share;

import com.facebook.CallbackManager;

/**
 * Holds the CallbackManager that the Facebook dialogs registered on, until their result arrives.
 */
public class FacebookCallbackHolder {
    private static final FacebookCallbackHolder INSTANCE = new FacebookCallbackHolder();
    /**
     * Volatile so a manager set on one thread is seen by reads on another.
     */
    private volatile CallbackManager callbackManager;

    /**
     * Protected so a subclass can keep its own separate instance and slot.
     */
    protected FacebookCallbackHolder() {
    }

    public static FacebookCallbackHolder getInstance() {
        return INSTANCE;
    }

    public CallbackManager getCallbackManager() {
        return callbackManager;
    }

    public void setCallbackManager(CallbackManager callbackManager) {
        this.callbackManager = callbackManager;
    }

    public void release() {
        callbackManager = null;
    }
}
