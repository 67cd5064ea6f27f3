package g.main;

/**
 * The share in progress: its callback and channel, kept until the share finishes.
 */
public class aza {
    private static final aza INSTANCE = new aza();
    private awi callback;
    private axt channel;

    public static aza Hc() {
        return INSTANCE;
    }

    public synchronized void start(awi callback, axt channel) {
        this.callback = callback;
        this.channel = channel;
    }

    public synchronized awi Hl() {
        return callback;
    }

    public synchronized axt Hn() {
        return channel;
    }

    public synchronized void Hm() {
        callback = null;
        channel = null;
    }
}
