package g.main;

/**
 * Extra settings a channel may give the panel.
 */
public interface ShareChannelExtra {
}
