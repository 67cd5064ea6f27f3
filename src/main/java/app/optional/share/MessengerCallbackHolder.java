package app.optional.share;

/**
 * Holds the CallbackManager that the Messenger dialog registered on, until its result arrives.
 */
public class MessengerCallbackHolder extends FacebookCallbackHolder {
    private static final MessengerCallbackHolder INSTANCE = new MessengerCallbackHolder();

    public static MessengerCallbackHolder getInstance() {
        return INSTANCE;
    }
}
