/*
 * Holds one process-wide record of the share in progress, where start stores its callback and
 * channel and replaces any earlier pair, and clear drops both. Each method locks the single
 * instance, so a getter never runs in the middle of start or clear. After clear, both getters
 * return null until the next start.
 */
package g.main;

/**
 * The share in progress: its callback and channel, kept until the share finishes.
 */
public class CurrentShare {
    private static final CurrentShare INSTANCE = new CurrentShare();
    private ShareResultEventCallback callback;
    private ShareItemType channel;

    public static CurrentShare getInstance() {
        return INSTANCE;
    }

    public synchronized void start(ShareResultEventCallback callback, ShareItemType channel) {
        this.callback = callback;
        this.channel = channel;
    }

    public synchronized ShareResultEventCallback getCallback() {
        return callback;
    }

    public synchronized ShareItemType getChannel() {
        return channel;
    }

    public synchronized void clear() {
        callback = null;
        channel = null;
    }
}
