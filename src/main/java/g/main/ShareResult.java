/*
 * A ShareResultEvent under its own type; the constructor only forwards both values.
 */
package g.main;

public class ShareResult extends ShareResultEvent {

    public ShareResult(int errorCode, ShareItemType channel) {
        super(errorCode, channel);
    }
}
