package g.main;

/**
 * Told of each share the library starts.
 */
public interface ShareEventHandler {

    void onShareStart(ShareItemType channel, ShareContentModel content);
}
