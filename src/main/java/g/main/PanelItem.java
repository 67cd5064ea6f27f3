/*
 * One immutable panel row: its channel, icon resource id and label, all fixed in the constructor.
 * ShareChannels builds these rows from each usable channel's own icon and name.
 */
package g.main;

/**
 * One row of the share panel.
 */
public class PanelItem {
    private final ShareItemType channel;
    private final int iconId;
    private final String label;

    public PanelItem(ShareItemType channel, int iconId, String label) {
        this.channel = channel;
        this.iconId = iconId;
        this.label = label;
    }

    public ShareItemType getChannel() {
        return channel;
    }

    public int getIconId() {
        return iconId;
    }

    public String getLabel() {
        return label;
    }
}
